/* Stand-in for the shrunk name of DataStore's MutablePreferences: a() its values by key, e(key, value) sets one. */
package i4;

public final class b_2 {
  private final java.util.LinkedHashMap<d_2, Object> values = new java.util.LinkedHashMap<>();

  /** asMap */
  public java.util.Map a() {
    return java.util.Collections.unmodifiableMap(values);
  }

  /** set(key, value) */
  public void e(d_2 key, Object value) {
    values.put(key, value);
  }
}
