/* Stand-in for the shrunk name of kotlin's Function2 (f(p1, p2): invoke); a merge joins it with the Kotlin names' helper. */
package w9;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
  Object f(Object p1, Object p2);

  @Override
  default Object invoke(Object p1, Object p2) {
    return f(p1, p2);
  }
}
