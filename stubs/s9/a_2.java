/* Stand-in for kotlin.io's byte stream whose buffer is handed out: a() is the buffer itself. */
package s9;

public final class a_2 extends java.io.ByteArrayOutputStream {
  public a_2(int size) {
    super(size);
  }

  public final byte[] a() {
    return buf;
  }
}
