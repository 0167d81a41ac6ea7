/* Stand-in for the shrunk name of Compose foundation's internal checks: c throws an IllegalStateException with its message. */
package z;

public final class b_2 {
  private b_2() {}

  public static void c(String message) {
    throw new IllegalStateException(message);
  }
}
