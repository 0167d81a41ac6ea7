/* Stand-in for the shrunk name of Material3's CardColors: a plain value. */
package v0;

public final class z_2 {
  public final long containerColor;

  public z_2(long containerColor) {
    this.containerColor = containerColor;
  }
}
