/* Stand-in for the shrunk name of ktor's URL codecs (CodecsKt, whose sets are private in the jar): a_3 the URL alphabet, c the unreserved symbols, g percent-encodes a byte. */
package s8;

import java.util.HashSet;
import java.util.Set;

public final class a_2 {
  /** The bytes of a-z, A-Z and 0-9. */
  public static final Set<Byte> a_3 = new HashSet<>();
  /** The bytes of - . _ ~ */
  public static final Set<Byte> c = new HashSet<>();

  static {
    for (char ch = 'a'; ch <= 'z'; ch++) {
      a_3.add((byte) ch);
      a_3.add((byte) Character.toUpperCase(ch));
    }
    for (char ch = '0'; ch <= '9'; ch++) {
      a_3.add((byte) ch);
    }
    for (char ch : new char[] {'-', '.', '_', '~'}) {
      c.add((byte) ch);
    }
  }

  private a_2() {}

  /** "%" and the byte's two upper-case hex digits. */
  public static String g(byte value) {
    return String.format("%%%02X", value & 0xff);
  }
}
