/* Stand-in for the shrunk name of Compose ui text's TextDecoration: b is None, a plain value. */
package f3;

public final class l_2 {
  public static final l_2 b = new l_2();

  private l_2() {}
}
