/* The shrunk name of kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker. */
package m9;

public final class a_2 {
  public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

  private a_2() {}
}
