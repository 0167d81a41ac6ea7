/* Stand-in for kotlin.time's monotonic time source: a() reads it now (nanoseconds). */
package ga;

public final class i {
  private i() {}

  public static long a() {
    return System.nanoTime();
  }
}
