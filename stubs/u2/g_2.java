/* Stand-in for the shrunk name of Compose ui text's AnnotatedString: a plain value. */
package u2;

public final class g_2 {
  private g_2() {}
}
