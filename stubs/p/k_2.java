/* Stand-in for a shrunk androidx.collection helper that the int-object map's maker calls first: nothing to prepare here. */
package p;

public final class k_2 {
  private k_2() {}

  public static void a() {}
}
