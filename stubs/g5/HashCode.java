/* Stand-in for a made-up name of g5.k_2, the outlined hashCode and toString helpers: hands on to it. */
package g5;

public final class HashCode {
  private HashCode() {}

  public static int mixString(int acc, int factor, String value) {
    return k_2.h(acc, factor, value);
  }

  public static int mixInt(int value, int acc, int factor) {
    return k_2.x(value, acc, factor);
  }

  public static int mixLong(int acc, int factor, long value) {
    return k_2.g(acc, factor, value);
  }

  public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
    return k_2.s(a, b, c, d, e);
  }

  public static int hashString(int acc, int factor, String value) {
    return k_2.h(acc, factor, value);
  }

  public static int hashLong(int acc, int factor, long value) {
    return k_2.g(acc, factor, value);
  }

  public static int mixBoolean(int acc, int factor, boolean value) {
    return k_2.i(acc, factor, value);
  }

  public static int combineLong(int acc, int factor, long value) {
    return k_2.g(acc, factor, value);
  }

  public static int combineBoolean(int acc, int factor, boolean value) {
    return k_2.i(acc, factor, value);
  }

  public static int combineString(int acc, int factor, String value) {
    return k_2.h(acc, factor, value);
  }
}
