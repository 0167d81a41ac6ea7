/*
 * Stand-in for g5.k_2, small helpers that the shrinker outlined from generated hashCode, toString
 * and string concatenation code: each folds one value into a hash or joins strings.
 */
package g5;

public final class k_2 {
  private k_2() {}

  /** (acc + hash of a float) * factor. */
  public static int d(float value, int acc, int factor) {
    return (acc + Float.hashCode(value)) * factor;
  }

  /** (acc + hash of a long) * factor. */
  public static int g(int acc, int factor, long value) {
    return (acc + Long.hashCode(value)) * factor;
  }

  /** (acc + hash of a string) * factor. */
  public static int h(int acc, int factor, String value) {
    return (acc + value.hashCode()) * factor;
  }

  /** (acc + hash of a boolean) * factor. */
  public static int i(int acc, int factor, boolean value) {
    return (acc + Boolean.hashCode(value)) * factor;
  }

  public static String m(String text, int number) {
    return text + number;
  }

  public static String n(String first, String second) {
    return first + second;
  }

  public static String q(StringBuilder builder, String first, String second) {
    builder.append(first);
    builder.append(second);
    return builder.toString();
  }

  public static StringBuilder s(String a, String b, String c, String d, String e) {
    return new StringBuilder(a).append(b).append(c).append(d).append(e);
  }

  /** (acc + hash of an int) * factor. */
  public static int x(int value, int acc, int factor) {
    return (acc + Integer.hashCode(value)) * factor;
  }

  public static String y(String first, String second) {
    return first + second;
  }

  /** text + first + more + second (kotlin.io.encoding's capacity message). */
  public static String l(int first, int second, String text, String more) {
    return text + first + more + second;
  }
}
