/* Stand-in for the shrunk name of Compose ui's SemanticsProperties: b StateDescription, h a Unit-valued property. */
package r2;

public final class s_2 {
  private s_2() {}

  public static final v_2 b = new v_2("StateDescription");
  /** A property that is set to Unit (LambdaSwitch kinds 15 and 16). */
  public static final v_2 h = new v_2("h");
}
