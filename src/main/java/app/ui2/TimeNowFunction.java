/*
 * Function reference to System.currentTimeMillis: invoke returns the current wall-clock time in
 * milliseconds, boxed as a Long, and CURRENT_TIME is a shared instance.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimeNowFunction extends FunctionReferenceImpl implements Function0 {
   public static final TimeNowFunction CURRENT_TIME = new TimeNowFunction(
      0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0
   );

   public TimeNowFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
