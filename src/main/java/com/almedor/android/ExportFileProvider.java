/*
 * Lets other apps open exported files only in read mode and only before an expiry time stored in
 * the file name. Any other request fails as if the file did not exist.
 */
package com.almedor.android;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.content.FileProvider;

import java.io.FileNotFoundException;

/** Serves exported files read-only until the expiry time at the start of their file name. */
public final class ExportFileProvider extends FileProvider {
  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    String name = uri.getLastPathSegment();
    try {
      // The name begins with the expiry time in epoch milliseconds, followed by '-'.
      if (!"r".equals(mode) || name == null
          || Long.parseLong(name.split("-", 2)[0]) <= System.currentTimeMillis()) {
        // The exception is caught just below, so a wrong mode, a missing name, an unparsable
        // prefix and an expired time all end in the same FileNotFoundException. For example,
        // "5000-a.txt" stops opening once the clock passes epoch millisecond 5000.
        throw new NumberFormatException();
      }
    } catch (RuntimeException __) {
      throw new FileNotFoundException("Export expired or read-only");
    }
    return super.openFile(uri, mode);
  }
}
