/* Stand-in for a shrunk kotlin.collections helper (CollectionsKt): each member hands on to the Kotlin function it stands for. */
package i9;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
  private l_2() {}

  /** iterable.contains(element) */
  public static boolean b0(Iterable iterable, Object element) {
    return CollectionsKt.contains(iterable, element);
  }

  /** iterable.drop(1), its one count taken in (DropdownMenuContent kind 1: a list's entries after its heading) */
  public static List c0(Iterable iterable) {
    return CollectionsKt.drop(iterable, 1);
  }

  /** list.getOrNull(index) */
  public static Object g0(int index, List list) {
    return CollectionsKt.getOrNull(list, index);
  }

  /** iterable.joinToString(separator, prefix, postfix, transform = transform) */
  public static String j0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
      kotlin.jvm.functions.Function1 transform, int defaults) {
    return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1,
        "...", transform);
  }

  /** list.last() */
  public static Object k0(List list) {
    return CollectionsKt.last(list);
  }

  /** collection + elements */
  public static List o0(Collection collection, Iterable elements) {
    return CollectionsKt.plus(collection, elements);
  }

  /** iterable.singleOrNull() */
  public static Object s0(Iterable iterable) {
    return CollectionsKt.singleOrNull(iterable);
  }

  /** iterable.sortedWith(comparator) */
  public static List u0(Iterable iterable, java.util.Comparator comparator) {
    return CollectionsKt.sortedWith(iterable, comparator);
  }

  /** collection.toMutableList() */
  public static java.util.ArrayList y0(Collection collection) {
    return (java.util.ArrayList) CollectionsKt.toMutableList(collection);
  }
}
