/* Stand-in for a shrunk kotlin.collections helper (SetsKt): each member hands on to the Kotlin function it stands for. */
package i9;

import java.util.Set;

public final class x_2 {
  private x_2() {}

  /** set + element */
  public static Set T(Set set, Object element) {
    return kotlin.collections.SetsKt.plus(set, element);
  }

  /** setOf(elements) */
  public static Set U(Object[] elements) {
    return kotlin.collections.SetsKt.setOf(elements);
  }
}
