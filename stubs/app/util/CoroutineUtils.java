/* Stand-in for a made-up name of kotlin's LazyKt: lazyOf(mode, initializer) is lazy(mode, initializer). */
package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class CoroutineUtils {
  private CoroutineUtils() {}

  public static LazyValue lazyOf(LazyThreadSafetyMode mode, Function0 initializer) {
    Lazy lazy = LazyKt.lazy(mode, initializer);
    return new LazyValue() {
      @Override
      public Object getValue() {
        return lazy.getValue();
      }

      @Override
      public boolean isInitialized() {
        return lazy.isInitialized();
      }
    };
  }
}
