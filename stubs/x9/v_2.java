/* Stand-in for the shrunk name of kotlin.jvm.internal.Ref.ObjectRef: e is the element. */
package x9;

public final class v_2 implements java.io.Serializable {
  public Object e;

  public v_2() {}

  /** The shrinker's merged constructor; the argument selects nothing here. */
  public v_2(int unused) {}

  @Override
  public String toString() {
    return String.valueOf(e);
  }
}
