/* Stand-in for the shrunk name of Compose animation's InfiniteTransition: a plain value; a its animations, b its refresh flag. */
package s;

public final class e0_2 {
  /** Whether a child animation needs a refresh (set when an animation's bounds change). */
  public final y0.w0_2 b = y0.b_2.t(Boolean.FALSE);

  /** Its animations; c adds one. */
  public final Animations a = new Animations();

  public static final class Animations {
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public void c(Object animation) {
      items.add(animation);
    }
  }
}
