/* Stand-in for the shrunk name of Compose ui's SemanticsModifierKt: a is Modifier.semantics (a SemanticsElement), b clearAndSetSemantics (a plain value). */
package r2;

public final class k_2 {
  private k_2() {}

  public static k1.r_2 a(k1.r_2 modifier, boolean mergeDescendants, w9.c_2 properties) {
    return modifier.then(new SemanticsElement(properties));
  }

  /** clearAndSetSemantics */
  public static k1.r_2 b(k1.r_2 modifier, w9.c_2 properties) {
    return modifier;
  }
}
