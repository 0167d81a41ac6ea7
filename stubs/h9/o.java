/* Stand-in for the shrunk name of kotlin's SynchronizedLazyImpl, the lazy(initializer) value: hands on to a real Lazy. */
package h9;

public final class o implements g_2 {
  private final kotlin.Lazy real;

  public o(kotlin.jvm.functions.Function0 initializer) {
    real = kotlin.LazyKt.lazy(initializer);
  }

  @Override
  public Object getValue() {
    return real.getValue();
  }

  @Override
  public boolean isInitialized() {
    return real.isInitialized();
  }

  @Override
  public String toString() {
    return real.toString();
  }
}
