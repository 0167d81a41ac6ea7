/* Stand-in for the shrunk name of kotlin.jvm.internal.Ref.IntRef: e is the element. */
package x9;

public final class t_2 implements java.io.Serializable {
  public int e;

  public t_2() {}

  /** The shrinker's merged constructor; the argument selects nothing here. */
  public t_2(int unused) {}

  @Override
  public String toString() {
    return String.valueOf(e);
  }
}
