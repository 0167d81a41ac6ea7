/* Stand-in for the shrunk name of Compose ui text's TextInputSession: a plain value. */
package z2;

public final class c0_2 {
  public c0_2(y_2 service, s_2 platform) {}

  /** updateState(oldValue, newValue): the views' own input connections keep their state. */
  public void a(Object oldValue, x_2 newValue) {}
}
