/* Stand-in for the shrunk name of kotlin.jvm.internal.Ref.LongRef: e is the element. */
package x9;

public final class u_2 implements java.io.Serializable {
  public long e;

  public u_2() {}

  /** The shrinker's merged constructor; the argument selects nothing here. */
  public u_2(int unused) {}

  @Override
  public String toString() {
    return String.valueOf(e);
  }
}
