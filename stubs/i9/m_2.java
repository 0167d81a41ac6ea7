/* Stand-in for a shrunk kotlin.collections helper: X is collectionSizeOrDefault. */
package i9;

public final class m_2 {
  private m_2() {}

  /** iterable.collectionSizeOrDefault(default) */
  public static int X(Iterable iterable, int defaultSize) {
    return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
  }
}
