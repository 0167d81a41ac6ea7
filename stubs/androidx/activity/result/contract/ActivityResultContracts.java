// Stand-in for androidx.activity's ActivityResultContracts: taking a picture, picking content and asking for a permission.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

public final class ActivityResultContracts {
  private ActivityResultContracts() {}

  /** Takes a picture into the given Uri; true when one was saved. */
  public static final class TakePicture extends ActivityResultContract<Uri, Boolean> {
    @Override
    public Intent createIntent(Context context, Uri output) {
      return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
      return resultCode == Activity.RESULT_OK;
    }
  }

  /** Picks content of a MIME type; its Uri, or null when none was picked. */
  public static final class GetContent extends ActivityResultContract<String, Uri> {
    @Override
    public Intent createIntent(Context context, String mimeType) {
      return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
          .setType(mimeType);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
      return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
    }
  }

  /** Asks for one permission; true when it is granted. */
  public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
    public static final String ACTION_REQUEST_PERMISSIONS =
        "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS =
        "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    @Override
    public Intent createIntent(Context context, String permission) {
      return new Intent(ACTION_REQUEST_PERMISSIONS)
          .putExtra(EXTRA_PERMISSIONS, new String[] {permission});
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
      int[] grants = intent == null ? null : intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
      return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
    }
  }
}
