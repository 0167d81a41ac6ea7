/* Stand-in for a shrunk kotlin helper (TuplesKt, ResultKt, LazyKt): each member hands on to the Kotlin function it stands for. */
package h9;

public final class a_2 {
  private a_2() {}

  /** first to second */
  public static j_2 g(Object second, Object first) {
    return new j_2(first, second);
  }

  /** createFailure(exception) */
  public static Object b(Throwable exception) {
    return new l_2(exception);
  }

  /** lazy(initializer) */
  public static o d(kotlin.jvm.functions.Function0 initializer) {
    return new o(initializer);
  }

  /** throwOnFailure(result) */
  public static void f(Object result) {
    if (result instanceof l_2) {
      result = kotlin.ResultKt.createFailure(((l_2) result).e);
    }
    kotlin.ResultKt.throwOnFailure(result);
  }

  /** value.toString(radix) */
  public static String i(int radix, long value) {
    return Long.toString(value, radix);
  }
}
