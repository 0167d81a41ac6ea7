// Stand-in for androidx.activity's ComponentActivity: result launchers over startActivityForResult and requestPermissions, and the back press through the app's back dispatcher.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.belverix.BackDispatcher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import java.util.ArrayList;
import java.util.List;

import f.b_2;

public class ComponentActivity extends Activity {
  /** Request codes of the launchers start here, one per registration. */
  private static final int FIRST_CODE = 0xA000;
  private final List<ActivityResultContract<?, ?>> contracts = new ArrayList<>();
  private final List<b_2<?>> callbacks = new ArrayList<>();
  /** The back dispatcher (the app's copy of androidx's); with no enabled callback a press finishes. */
  private final BackDispatcher onBackPressedDispatcher = new BackDispatcher(() -> super.onBackPressed());

  public final BackDispatcher getOnBackPressedDispatcher() {
    return onBackPressedDispatcher;
  }

  @Override
  public void onBackPressed() {
    onBackPressedDispatcher.handleBackPress();
  }

  /**
   * Unlike androidx, which throws IllegalStateException when a launcher is registered after the
   * activity is STARTED, this stub makes no lifecycle check. Its request codes also count up from
   * FIRST_CODE, one per registration, where androidx draws random ones.
   */
  public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
      ActivityResultContract<I, O> contract, b_2<? super O> callback) {
    int code = FIRST_CODE + contracts.size();
    contracts.add(contract);
    callbacks.add(callback);
    return input -> {
      Intent intent = contract.createIntent(this, input);
      if (RequestPermission.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
        requestPermissions(intent.getStringArrayExtra(RequestPermission.EXTRA_PERMISSIONS), code);
      } else {
        startActivityForResult(intent, code);
      }
    };
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private boolean deliver(int requestCode, int resultCode, Intent data) {
    int index = requestCode - FIRST_CODE;
    if (index < 0 || index >= contracts.size()) return false;
    ((b_2) callbacks.get(index)).d(contracts.get(index).parseResult(resultCode, data));
    return true;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (!deliver(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intent data = new Intent().putExtra(RequestPermission.EXTRA_PERMISSIONS, permissions)
        .putExtra(RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
    if (!deliver(requestCode, RESULT_OK, data)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
}
