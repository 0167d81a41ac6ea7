/* Stand-in for the shrunk name of kotlin.Unit: a holds Unit.INSTANCE; a merge joins it with the Kotlin names' helper. */
package h9;

public final class a0_2 {
  public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

  private a0_2() {}
}
