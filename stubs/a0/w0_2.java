/* Stand-in for the shrunk name of Compose foundation's RowKt: a is rowMeasurePolicy. */
package a0;

public final class w0_2 {
  private w0_2() {}

  private static final y0_2 ROW = new y0_2();

  public static y0_2 a(h_2 arrangement, k1.i alignment, y0.r_2 composer, int changed) {
    return ROW;
  }

  /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) of a horizontal arrangement */
  public static y0_2 a(c_2 arrangement, k1.i alignment, y0.r_2 composer, int changed) {
    return ROW;
  }
}
