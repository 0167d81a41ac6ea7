/* Stand-in for the shrunk name of Compose ui's SemanticsProperties: b StateDescription. */
package r2;

public final class s_2 {
  private s_2() {}

  public static final v_2 b = new v_2("StateDescription");
}
