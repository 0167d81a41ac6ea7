/* Stand-in for the shrunk name of Compose foundation's context-menu separator (a): a plain value. */
package v;

public final class b_2 {
  public static final b_2 a = new b_2();

  private b_2() {}
}
