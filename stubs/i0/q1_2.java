/* Stand-in for the shrunk name of Compose foundation's text field delegate helpers: b is the size of a default line of text (style, density, font resolver), packed; nothing is measured here (views lay their text out themselves): zero. */
package i0;

public final class q1_2 {
  public static long b(Object style, Object density, Object fontResolver) {
    return 0L;
  }
}
