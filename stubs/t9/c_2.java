/* Stand-in for kotlin.io.encoding.Base64: g the default scheme, a url-safe, b MIME, d the MIME line length, f the MIME line separator, a(n) the encoded size of n bytes. */
package t9;

public final class c_2 {
  public static final c_2 g = new c_2(false, false);
  public static final byte[] f = {13, 10};

  public final boolean a;
  public final boolean b;
  public final int d = 76;

  private c_2(boolean urlSafe, boolean mime) {
    this.a = urlSafe;
    this.b = mime;
  }

  public final int a(int sourceSize) {
    long size = (sourceSize + 2L) / 3 * 4;
    if (b) {
      size += (size - 1) / d * 2;
    }
    if (size > Integer.MAX_VALUE) {
      throw new IllegalArgumentException("Input is too big");
    }
    return (int) size;
  }
}
