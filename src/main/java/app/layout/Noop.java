/* The measure policy of a layout with no children (ModifierKt.layout's node). */
package app.layout;

public final class Noop implements h2.m0_2 {
    public static final Noop INSTANCE = new Noop();

    private Noop() {}
}
