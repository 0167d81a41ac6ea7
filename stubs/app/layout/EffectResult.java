/* Stand-in for the DisposableEffectResult that Compose internals (window insets, lazy-layout items, transitions) return, by kind with its pair: a plain value, as no stand-in composable runs a DisposableEffect to dispose it. */
package app.layout;

public final class EffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectResult(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
