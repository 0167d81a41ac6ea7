/*
 * Computes a pool size once, at class load, from a system property.
 */
package app.json;

public abstract class JsonDefaults {
    /** Read from a system property; falls back to 2097152 when absent or unparsable. */
    public static final int poolSize;

    static {
        Object propertyOrNull;
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                propertyOrNull = fa.t_2.b0(property);
            } else {
                propertyOrNull = null;
            }
            result = propertyOrNull;
        } catch (Throwable th) {
            // Any failure while reading or parsing is captured as a result instead of being
            // thrown, so class loading never fails here.
            result = h9.a_2.b(th);
        }
        // A captured failure, or a missing value, becomes null and so falls back to the default.
        Integer num = (Integer) (result instanceof h9.l_2 ? null : result);
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
