/* Stand-in for the shrunk name of Material3's FilledCardTokens: a the container elevation, c the disabled container colour token, e its opacity. */
package x0;

public final class g_2 {
  private g_2() {}

  public static final float a = 0.0F;
  public static final int c = 0;
  public static final float e = 0.38F;
}
