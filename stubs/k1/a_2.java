/* Stand-in for the shrunk name of Compose ui's ComposedModifierKt: c (materialize) gives the plain modifier back. */
package k1;

public final class a_2 {
  private a_2() {}

  public static r_2 c(r_2 modifier, y0.r_2 composer) {
    return modifier;
  }
}
