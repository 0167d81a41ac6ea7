// Stand-in for Compose foundation's pager defaults under their shrunk name: a is the positional threshold in dp.
package app.scroll;

public final class k0_2 {
  public static final float a = 56.0F;

  private k0_2() {
  }
}
