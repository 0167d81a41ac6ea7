/* Stand-in for kotlin.io.encoding's Base64 tables: a and c the standard and url-safe symbols, b and d their reverse maps (-1 for no symbol, -2 for padding). */
package t9;

public final class d_2 {
  private d_2() {}

  public static final byte[] a = symbols("+/");
  public static final int[] b = reverse(a);
  public static final byte[] c = symbols("-_");
  public static final int[] d = reverse(c);

  private static byte[] symbols(String last) {
    return ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" + last).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
  }

  private static int[] reverse(byte[] symbols) {
    int[] map = new int[256];
    java.util.Arrays.fill(map, -1);
    map['='] = -2;
    for (int i = 0; i < symbols.length; i++) {
      map[symbols[i]] = i;
    }
    return map;
  }
}
