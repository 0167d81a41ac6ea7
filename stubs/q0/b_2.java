/* Stand-in for the shrunk name of a Compose foundation feature flag (a gesture session's extra velocity job): off. */
package q0;

public final class b_2 {
  public static boolean a = false;
}
