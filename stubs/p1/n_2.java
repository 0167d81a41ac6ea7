/* Stand-in for the shrunk name of Compose ui's FocusRequester: b is requestFocus, which the views take themselves. */
package p1;

public final class n_2 {
  public static void b(n_2 requester) {}
}
