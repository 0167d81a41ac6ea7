/* Stand-in for the shrunk name of Compose's internal checks (foundation's, and ui's that DispatchingFunction calls as checks.InternalChecks.fail): c throws an IllegalStateException with its message. */
package z;

public final class b_2 {
  private b_2() {}

  public static void c(String message) {
    throw new IllegalStateException(message);
  }
}
