/*
 * Continuation state for MainActivity.pickDocument: invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls pickDocument again with this object, so the call can carry on
 * from where it suspended.
 */
package app.ui2;

import com.almedor.android.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
   public final MainActivity activity;
   public int label;
   public Object result;

   public MainActivityContinuation(MainActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MainActivity.pickDocument(this.activity, null, this);
   }
}
