/* Stand-in for the shrunk name of Compose foundation's PagerScope, the receiver of a pager's page content: a is the one scope. */
package e0;

public final class w_2 {
  public static final w_2 a = new w_2();

  private w_2() {}
}
