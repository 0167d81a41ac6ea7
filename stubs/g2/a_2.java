/* Stand-in for the shrunk name of Compose ui's InlineClassHelper: b throws an IllegalArgumentException with the message. */
package g2;

public final class a_2 {
  private a_2() {}

  public static void b(String message) {
    throw new IllegalArgumentException(message);
  }
}
