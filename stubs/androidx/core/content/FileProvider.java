/*
 * Stand-in for androidx.core's FileProvider, which has no jar here: it serves the files under the
 * folders named in the provider's android.support.FILE_PROVIDER_PATHS XML, as
 * content://<authority>/<name>/<path within that folder>, and getUriForFile gives that URI.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
  private final Map<String, File> roots = new HashMap<>();

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public void attachInfo(Context context, ProviderInfo info) {
    super.attachInfo(context, info);
    // androidx.core throws a SecurityException here for an exported provider or one that does not
    // grant URI permissions; this stub checks neither.
    roots.putAll(rootsOf(context, info));
  }

  /** The folders of the provider's paths XML, by name. */
  private static Map<String, File> rootsOf(Context context, ProviderInfo info) {
    Map<String, File> roots = new HashMap<>();
    try (XmlResourceParser xml =
        info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
      while (xml != null && xml.next() != XmlResourceParser.END_DOCUMENT) {
        if (xml.getEventType() != XmlResourceParser.START_TAG) continue;
        // Other tags are skipped here; androidx.core also reads root-path, external-path,
        // external-files-path and external-media-path.
        File base = switch (xml.getName()) {
          case "cache-path" -> context.getCacheDir();
          case "files-path" -> context.getFilesDir();
          case "external-cache-path" -> context.getExternalCacheDir();
          default -> null;
        };
        String path = xml.getAttributeValue(null, "path");
        if (base != null) {
          roots.put(xml.getAttributeValue(null, "name"), new File(base, path == null ? "" : path));
        }
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS", e);
    }
    return roots;
  }

  /** The content URI under which the provider of authority serves file. */
  public static Uri getUriForFile(Context context, String authority, File file) {
    ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
    if (info == null) throw new IllegalArgumentException("No provider for " + authority);
    try {
      String path = file.getCanonicalPath();
      // Answers the first containing root in map order; androidx.core picks the most specific one.
      for (Map.Entry<String, File> root : rootsOf(context, info).entrySet()) {
        String rootPath = root.getValue().getCanonicalPath() + File.separator;
        if (path.startsWith(rootPath)) {
          return new Uri.Builder().scheme("content").authority(authority)
              .appendPath(root.getKey()).appendEncodedPath(Uri.encode(path.substring(rootPath.length()), "/")).build();
        }
      }
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve " + file, e);
    }
    throw new IllegalArgumentException("Failed to find configured root that contains " + file);
  }

  private File fileFor(Uri uri) throws FileNotFoundException {
    String path = uri.getEncodedPath();
    int slash = path == null ? -1 : path.indexOf('/', 1);
    File root = slash < 0 ? null : roots.get(Uri.decode(path.substring(1, slash)));
    if (root == null) throw new FileNotFoundException("No root for " + uri);
    try {
      File file = new File(root, Uri.decode(path.substring(slash + 1))).getCanonicalFile();
      if (!file.getPath().startsWith(root.getCanonicalPath() + File.separator)) {
        throw new SecurityException("Resolved path is outside the configured root");
      }
      return file;
    } catch (IOException e) {
      throw new FileNotFoundException(e.getMessage());
    }
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public String getType(Uri uri) {
    String name = uri.getLastPathSegment();
    String ext = name == null ? "" : name.substring(name.lastIndexOf('.') + 1);
    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    return type != null ? type : "application/octet-stream";
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    // Gives null; androidx.core answers a cursor of the file's display name and size.
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No external inserts");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    throw new UnsupportedOperationException("No external updates");
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    // Throws; androidx.core deletes the file.
    throw new UnsupportedOperationException("No external deletes");
  }
}
