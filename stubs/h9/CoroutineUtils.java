/* Stand-in for a shrunk name of Kotlin's Result helpers: b hands on to kotlin.ResultKt.createFailure. */
package h9;

public final class CoroutineUtils {
  private CoroutineUtils() {}

  public static Object b(Throwable error) {
    return kotlin.ResultKt.createFailure(error);
  }
}
