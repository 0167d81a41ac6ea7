/*
 * Checks ShareTask's results by calling invokeSuspend directly. A sealed text share must decrypt
 * only with its own token, an image must come out scaled down, and an image URI must show only
 * when it is a WebP data URI. open decrypts a SealedPayload with AES-GCM using the payload's key
 * and token. png makes blank PNG images of a given size, and count finds the image views that
 * actually hold a drawable.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import app.board.BackupExportKt;
import app.board.SealedPayload;
import com.almedor.android.MainActivity;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTaskTest {
  /**
   * The key is base64url text. The first 12 bytes of `bytes` are the GCM nonce, and the remaining
   * bytes are the ciphertext followed by its 128-bit tag.
   */
  private static byte[] open(SealedPayload sealed, String token) throws Exception {
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(BackupExportKt.decodeBase64Url(sealed.key), "AES"),
        new GCMParameterSpec(128, Arrays.copyOf(sealed.bytes, 12)));
    // The token goes into the additional authenticated data behind a fixed prefix. A different
    // token therefore fails the tag check rather than yielding wrong text.
    cipher.updateAAD(("PostisPop/share/v1/" + token).getBytes(StandardCharsets.UTF_8));
    return cipher.doFinal(sealed.bytes, 12, sealed.bytes.length - 12);
  }

  private static byte[] png(int width, int height) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  @Test
  public void sealedShareOpensOnlyWithItsToken() throws Exception {
    JsonObject share = new JsonObject(Map.of("text", JsonElementKt.JsonPrimitive("Lista de la compra")));
    SealedPayload sealed = (SealedPayload) new ShareTask(share, null, 1).invokeSuspend(Unit.INSTANCE);
    assertEquals(share.toString(), new String(open(sealed, sealed.token), StandardCharsets.UTF_8));
    // Adding one character to the token changes the authenticated data, so doFinal throws
    // AEADBadTagException.
    assertThrows(AEADBadTagException.class, () -> open(sealed, sealed.token + "x"));
  }

  @Test
  public void imageIsDownsampledToAtMost1600Px() {
    r1.f_2 image = (r1.f_2) new ShareTask(png(3300, 40), null, 0).invokeSuspend(Unit.INSTANCE);
    // 825 is 3300 / 4. Halving once gives 1650, still above 1600, so the expected width matches
    // halving twice.
    assertEquals(825, image.a.getWidth());
  }

  @Test
  public void onlyWebpDataUrisShowAnImage() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    String body = Base64.encodeToString(png(8, 8), Base64.NO_WRAP);
    activity.setContent((composer, changed) -> {
      // Both URIs carry the same PNG bytes, so only the webp prefix distinguishes them. The count
      // of 1 shows the decision rests on the prefix.
      new ToolbarSlotLambda(0).invoke("data:image/webp;base64," + body, k1.o.a, composer, 0);
      new ToolbarSlotLambda(0).invoke("data:image/png;base64," + body, k1.o.a, composer, 0);
      return Unit.INSTANCE;
    });
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertEquals(1, count(content));
  }

  private static int count(View view) {
    // An ImageView without a drawable is not counted. Child views are counted recursively.
    int images = view instanceof ImageView && ((ImageView) view).getDrawable() != null ? 1 : 0;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        images += count(((ViewGroup) view).getChildAt(i));
      }
    }
    return images;
  }
}
