/* Stand-in for a shrunk Kotlin string-template helper: m(prefix, number) is prefix followed by the number. */
package g5;

public final class k_2 {
  private k_2() {}

  public static String m(String prefix, int number) {
    return prefix + number;
  }
}
