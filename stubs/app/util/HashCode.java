/* Stand-in for a made-up name of g5.k_2, the outlined hashCode helpers: hands on to it. */
package app.util;

public final class HashCode {
  private HashCode() {}

  public static int combineLong(int acc, int factor, long value) {
    return g5.k_2.g(acc, factor, value);
  }

  public static int combineBoolean(int acc, int factor, boolean value) {
    return g5.k_2.i(acc, factor, value);
  }

  public static int combineString(int acc, int factor, String value) {
    return g5.k_2.h(acc, factor, value);
  }
}
