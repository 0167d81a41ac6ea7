/* Stand-in for the shrunk name of kotlin.jvm.internal.Ref.BooleanRef: e is the element. */
package x9;

public final class r_2 implements java.io.Serializable {
  public boolean e;

  public r_2() {}

  /** The shrinker's merged constructor; the argument selects nothing here. */
  public r_2(int unused) {}

  @Override
  public String toString() {
    return String.valueOf(e);
  }
}
