/* Stand-in for the shrunk name of kotlin.jvm.internal.Ref.FloatRef: e is the element. */
package x9;

public final class s_2 implements java.io.Serializable {
  public float e;

  public s_2() {}

  /** The shrinker's merged constructor; the argument selects nothing here. */
  public s_2(int unused) {}

  @Override
  public String toString() {
    return String.valueOf(e);
  }
}
