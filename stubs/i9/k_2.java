/* Stand-in for a shrunk kotlin.collections helper: Q is listOf(array); a merge joins it with the Kotlin names' helper. */
package i9;

public final class k_2 {
  private k_2() {}

  public static java.util.List Q(Object[] elements) {
    return kotlin.collections.ArraysKt.asList(elements);
  }
}
