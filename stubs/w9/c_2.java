/* Stand-in for the shrunk name of kotlin's Function1 (g(p): invoke); a merge joins it with the Kotlin names' helper. */
package w9;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
  Object g(Object p1);

  @Override
  default Object invoke(Object p1) {
    return g(p1);
  }
}
