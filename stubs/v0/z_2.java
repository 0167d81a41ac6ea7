/* Stand-in for the shrunk name of Material3's CardColors: a plain value. */
package v0;

/**
 * Unlike Material3's CardColors, which compares its four colours, two of these with equal colours
 * are unequal, as equals isn't overridden.
 */
public final class z_2 {
  public final long containerColor;
  public final long contentColor;
  public final long disabledContainerColor;
  public final long disabledContentColor;

  public z_2(long containerColor) {
    this(containerColor, r1.q_2.g, r1.q_2.g, r1.q_2.g);
  }

  public z_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.disabledContainerColor = disabledContainerColor;
    this.disabledContentColor = disabledContentColor;
  }

  /** copy(containerColor, contentColor, disabledContainerColor, disabledContentColor): an unspecified colour keeps this one's. */
  public z_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
    return new z_2(containerColor != r1.q_2.g ? containerColor : this.containerColor,
        contentColor != r1.q_2.g ? contentColor : this.contentColor,
        disabledContainerColor != r1.q_2.g ? disabledContainerColor : this.disabledContainerColor,
        disabledContentColor != r1.q_2.g ? disabledContentColor : this.disabledContentColor);
  }
}
