// Stand-in for Compose foundation's pager defaults under their shrunk name: a is the positional threshold in dp, b the fling velocity under which a fling snaps by position, in dp per second.
package app.scroll;

public final class k0_2 {
  public static final float a = 56.0F;
  public static final float b = 400.0F;

  private k0_2() {
  }
}
