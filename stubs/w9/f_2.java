/* Stand-in for the shrunk name of kotlin's Function3 (c(p1, p2, p3): invoke); a merge joins it with the Kotlin names' helper. */
package w9;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
  Object c(Object p1, Object p2, Object p3);

  @Override
  default Object invoke(Object p1, Object p2, Object p3) {
    return c(p1, p2, p3);
  }
}
