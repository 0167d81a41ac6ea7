/* Stand-in for the shrunk name of kotlin.Pair (first e, second f), for pairs that stay in Java code; a pair that crosses into Kotlin code is the real kotlin.Pair. */
package h9;

public final class j_2 {
  public final Object e;
  public final Object f;

  public j_2(Object first, Object second) {
    this.e = first;
    this.f = second;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof j_2 && java.util.Objects.equals(e, ((j_2) other).e) && java.util.Objects.equals(f, ((j_2) other).f);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(e) * 31 + java.util.Objects.hashCode(f);
  }

  @Override
  public String toString() {
    return "(" + e + ", " + f + ")";
  }
}
