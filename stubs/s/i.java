/* Stand-in for the shrunk name of Compose animation's AnimationScope, a plain value: e its value as a runtime state, f its velocity vector. */
package s;

public final class i {
  public final y0.w0_2 e;
  public Object f;

  public i(Object value, Object velocity) {
    this.e = y0.b_2.t(value);
    this.f = velocity;
  }

  /** cancelAnimation: the stand-in runs no frames, so nothing to stop. */
  public void a() {}

  /** Its type converter. */
  public final k1_2 a = new k1_2();
}
