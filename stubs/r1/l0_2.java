/* Stand-in for the shrunk name of Compose ui graphics' SolidColor (a one-colour brush): a plain value. */
package r1;

public final class l0_2 {
  public final long a;

  public l0_2(long color) {
    this.a = color;
  }
}
