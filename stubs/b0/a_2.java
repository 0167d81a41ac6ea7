/* Stand-in for a shrunk precondition helper: a throws IllegalArgumentException. */
package b0;

public final class a_2 {
  private a_2() {}

  public static void a(String message) {
    throw new IllegalArgumentException(message);
  }
}
