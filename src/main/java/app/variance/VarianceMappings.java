/*
 * Turns a Variance ordinal into a 1-based case label, so INVARIANT gives 1, IN 2 and OUT 3; the
 * array is sized by values(), and each store is guarded on its own.
 */
package app.variance;

public abstract class VarianceMappings {
    public static final int[] $SwitchMap$app$variance$Variance;

    // Maps Variance ordinals to switch labels.
    static {
        int[] mapping = new int[Variance.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$variance$Variance = mapping;
    }
}
