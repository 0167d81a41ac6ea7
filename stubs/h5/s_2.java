/* Stand-in for a shrunk merged kotlin.collections helper: J throws the index overflow, C is listOf(array). */
package h5;

public final class s_2 {
  private s_2() {}

  /** throwIndexOverflow */
  public static void J() {
    throw new ArithmeticException("Index overflow has happened.");
  }

  /** listOf(elements) */
  public static java.util.List C(Object[] elements) {
    return kotlin.collections.CollectionsKt.listOf(elements);
  }
}
