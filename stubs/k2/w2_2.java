/* Stand-in for the shrunk name of Compose ui's animator duration scale setting as a state (a(context)): 1, the system's default, as nothing animates here. */
package k2;

public final class w2_2 {
  private w2_2() {}

  public static y0.n2_2 a(android.content.Context context) {
    return () -> 1f;
  }
}
