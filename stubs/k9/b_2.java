/* Stand-in for the shrunk name of kotlin.comparisons' Comparator.then: orders by the first comparator, and by the second where the first ties. */
package k9;

import java.util.Comparator;

public final class b_2 implements Comparator {
  private final Comparator both;

  public b_2(Comparator first, Comparator second) {
    this.both = kotlin.comparisons.ComparisonsKt.then(first, second);
  }

  @Override
  public int compare(Object a, Object b) {
    return both.compare(a, b);
  }
}
