/* Stand-in for the shrunk name of the Compose runtime's remember-event dispatcher (the real runtime dispatches its own): f the node callbacks deactivated (c adds one), e forgets a remembered observer. */
package g1;

public class k_2 {
  public final Deactivated f = new Deactivated();

  public void e(y0.w1_2 holder) {}

  public static final class Deactivated {
    public final java.util.List<Object> items = new java.util.ArrayList<>();

    public void c(Object callback) {
      items.add(callback);
    }
  }
}
