/*
 * Lists three variance kinds; their declaration order fixes the ordinals VarianceMappings depends
 * on.
 */
package app.variance;

public enum Variance {
    INVARIANT,
    IN,
    OUT
}
