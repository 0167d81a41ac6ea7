/*
 * Activity-result callback bound to a MainActivity: kind 0 passes a camera capture's Boolean to
 * the pending camera result, and any other kind passes a picked Uri to the pending pick result.
 */
package app.ui2;

import android.net.Uri;

import com.almedor.android.MainActivity;

import f.b_2;

import kotlinx.coroutines.CompletableDeferred;

public final class MainActivityResultCallback implements b_2 {
   public final int kind;
   public final MainActivity activity;

   public MainActivityResultCallback(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void d(Object result) {
      MainActivity activity = this.activity;
      switch (this.kind) {
         case 0:
            Boolean success = (Boolean)result;
            CompletableDeferred cameraResult = activity.pendingCameraResult;
            if (cameraResult != null) {
               cameraResult.complete(success);
            }

            // The slot is cleared even when it was already null, so each waiter gets at most one
            // result, and a later result with no new waiter is dropped.
            activity.pendingCameraResult = null;
            break;
         default:
            Uri uri = (Uri)result;
            CompletableDeferred pickResult = activity.pendingPickResult;
            if (pickResult != null) {
               pickResult.complete(uri);
            }

            activity.pendingPickResult = null;
      }
   }
}
