/* Stand-in for the shrunk name of Compose foundation text's SelectionHandleInfo: a plain value of the handle, its position (packed), anchor and visibility. */
package t0;

public final class l0_2 {
  public final i0.q0_2 a;
  public final long b;
  public final k0_2 c;
  public final boolean d;

  public l0_2(i0.q0_2 handle, long position, k0_2 anchor, boolean visible) {
    this.a = handle;
    this.b = position;
    this.c = anchor;
    this.d = visible;
  }
}
