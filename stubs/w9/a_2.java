/* Stand-in for the shrunk name of kotlin's Function0 (a(): invoke); a merge joins it with the Kotlin names' helper. */
package w9;

public interface a_2 extends kotlin.jvm.functions.Function0 {
  Object a();

  @Override
  default Object invoke() {
    return a();
  }
}
