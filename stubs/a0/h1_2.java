/* Stand-in for a shrunk default-value lambda of a composition local: no value is provided by default. */
package a0;

public final class h1_2 implements kotlin.jvm.functions.Function0<Object> {
  public h1_2(int kind) {}

  @Override
  public Object invoke() {
    return null;
  }
}
