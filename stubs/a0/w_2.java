/* Stand-in for the shrunk name of Compose foundation's ColumnKt: a is columnMeasurePolicy. */
package a0;

public final class w_2 {
  private w_2() {}

  private static final y_2 COLUMN = new y_2();

  public static y_2 a(h_2 arrangement, k1.h_2 alignment, y0.r_2 composer, int changed) {
    return COLUMN;
  }
}
