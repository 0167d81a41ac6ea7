/* Stand-in for a shrunk kotlin.io helper (FilesKt): p0 is source.copyTo(target). */
package s9;

import java.io.File;

public final class c_2 {
  private c_2() {}

  public static File p0(File source, File target) {
    return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
  }
}
