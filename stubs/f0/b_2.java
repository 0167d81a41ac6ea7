/* Stand-in for the shrunk name of Compose foundation's BringIntoViewRequester: a asks for a rect to be brought into view; a focused view scrolls itself into view here (Android's own). */
package f0;

public final class b_2 {
  public Object a(q1.c_2 rect) {
    return kotlin.Unit.INSTANCE;
  }
}
