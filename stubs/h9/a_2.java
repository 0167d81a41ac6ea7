/* Stand-in for a shrunk kotlin helper: g(second, first) is first to second; f(result) is throwOnFailure; a merge joins it with the Kotlin names' helper. */
package h9;

public final class a_2 {
  private a_2() {}

  public static j_2 g(Object second, Object first) {
    return new j_2(first, second);
  }

  public static void f(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
  }
}
