/*
 * Stand-in for the shrunk name of Compose foundation's clickable node as its focus callback
 * (CallbackAdapter's default kind) reads it: H the presses under way by key, u_3 its interaction
 * source (none here), T0 and U0 the focus gained and lost, z0() its coroutine scope; plain values,
 * as views take their own focus and touches.
 */
package u;

public class f_2 {
  public final p.z_2 H = new p.z_2();
  public y.i u_3;
  private final kotlinx.coroutines.CoroutineScope scope = ia.y_2.c(l9.i.e);

  public void T0() {}

  public void U0() {}

  public kotlinx.coroutines.CoroutineScope z0() {
    return scope;
  }
}
