/* Stand-in for a Compose foundation layout modifier under a made-up name (base, the text block's column modifier): a plain value. */
package style;

public final class BlockModifiers {
  private BlockModifiers() {}

  public static k1.r_2 base(k1.r_2 modifier) {
    return modifier;
  }
}
