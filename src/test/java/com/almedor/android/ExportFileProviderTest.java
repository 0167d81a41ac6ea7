/*
 * Checks that the exports content provider opens a file in the cache's exported_notes folder only
 * for reading, and only when its name begins with a millisecond time that has not yet passed.
 * export writes a short file there and returns the content URI that points at it.
 */
package com.almedor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExportFileProviderTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private Uri export(String name) throws IOException {
    File folder = new File(context.getCacheDir(), "exported_notes");
    folder.mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
      out.write("note".getBytes());
    }
    return Uri.parse("content://com.almedor.android.exports/exported_notes/" + name);
  }

  @Test
  public void refusesExpiredWritableAndUnprefixedNames() throws IOException {
    // fresh expires a minute from now, expired a millisecond ago, and unprefixed has no leading
    // time at all.
    Uri fresh = export((System.currentTimeMillis() + 60_000) + "-board.pdf");
    Uri expired = export((System.currentTimeMillis() - 1) + "-board.pdf");
    Uri unprefixed = export("board.pdf");

    // Opening without an exception is the check; the descriptor is closed so it is not left open.
    context.getContentResolver().openFileDescriptor(fresh, "r").close();
    assertThrows(FileNotFoundException.class, () -> context.getContentResolver().openFileDescriptor(expired, "r"));
    // Even an unexpired file is refused for "w" and for "rw".
    assertThrows(FileNotFoundException.class, () -> context.getContentResolver().openFileDescriptor(fresh, "w"));
    assertThrows(FileNotFoundException.class, () -> context.getContentResolver().openFileDescriptor(fresh, "rw"));
    assertThrows(FileNotFoundException.class, () -> context.getContentResolver().openFileDescriptor(unprefixed, "r"));
  }
}
