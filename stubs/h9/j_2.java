/* Stand-in for the shrunk name of kotlin.Pair (first a, second b); a merge joins it with the Kotlin names' helper. */
package h9;

public final class j_2 {
  public final Object a;
  public final Object b;

  public j_2(Object first, Object second) {
    this.a = first;
    this.b = second;
  }
}
