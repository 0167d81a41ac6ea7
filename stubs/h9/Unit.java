/* Stand-in for a made-up name of kotlin.Unit: a and INSTANCE hold Unit.INSTANCE; a merge joins it with the Kotlin names' helper. */
package h9;

public final class Unit {
  public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
  public static final kotlin.Unit INSTANCE = a;

  private Unit() {}
}
