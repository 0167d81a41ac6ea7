/*
 * Stand-in for the shrunk name of ktor's URL codec tables (io.ktor.http Codecs), private in ktor:
 * a_3 the URL alphabet, c the URL protocol part, d the special symbols, g a byte's percent encoding.
 */
package s8;

import java.util.HashSet;
import java.util.Set;

public final class a_2 {
  public static final Set<Byte> a_3 = bytes("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
  public static final Set<Byte> c = bytes(":/?#[]@!$&'()*,;=-._~+");
  public static final Set<Byte> d = bytes("-._~");

  private a_2() {}

  private static Set<Byte> bytes(String chars) {
    Set<Byte> set = new HashSet<>();
    for (char ch : chars.toCharArray()) {
      set.add((byte) ch);
    }
    return set;
  }

  /** percentEncode: "%" and the byte's two upper-case hex digits. */
  public static String g(byte value) {
    return String.format("%%%02X", value & 0xff);
  }
}
