/* Stand-in for the shrunk name of Material3's ButtonDefaults: a is the button's content padding, b the text button's; padded gives a button's modifier its content padding. */
package v0;

public final class q_2 {
  private q_2() {}

  public static final a0.s0_2 a = new a0.s0_2(24, 8, 24, 8), b = new a0.s0_2(12, 8, 12, 8);

  /** modifier (none: the empty one) padded by contentPadding, else by otherwise, as a button pads its content. */
  static k1.r_2 padded(k1.r_2 modifier, Object contentPadding, a0.s0_2 otherwise) {
    return (modifier == null ? k1.o.a : modifier).then((contentPadding != null ? (a0.s0_2) contentPadding : otherwise).padding());
  }
}
