/* Stand-in for a shrunk merged kotlin.collections helper: J throws the index overflow. */
package h5;

public final class s_2 {
  private s_2() {}

  /** throwIndexOverflow */
  public static void J() {
    throw new ArithmeticException("Index overflow has happened.");
  }
}
