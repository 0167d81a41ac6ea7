/* Stand-in for a shrunk kotlin.collections helper (ArraysKt): each member hands on to the Kotlin function it stands for. */
package i9;

public final class k_2 {
  private k_2() {}

  /** listOf(array) */
  public static java.util.List Q(Object... elements) {
    return kotlin.collections.ArraysKt.asList(elements);
  }

  /** source.copyInto(destination, destinationOffset, startIndex, endIndex) */
  public static byte[] T(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
    return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
  }

  /** array.fill(element, fromIndex, toIndex) */
  public static void c0(int fromIndex, int toIndex, Object element, Object[] array) {
    kotlin.collections.ArraysKt.fill(array, element, fromIndex, toIndex);
  }

  /** bytes.fill(0) */
  public static void d0(byte[] bytes) {
    kotlin.collections.ArraysKt.fill(bytes, (byte) 0, 0, bytes.length);
  }

  /** bytes.joinToString(separator, transform = transform) */
  public static String k0(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1 transform, int defaults) {
    return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
  }

  /** first + second */
  public static byte[] l0(byte[] first, byte[] second) {
    return kotlin.collections.ArraysKt.plus(first, second);
  }
}
