/* Stand-in for the shrunk name of Compose foundation's ScrollState: a plain value, as scrolling is. */
package u;

public final class o1_2 {
  /** The scroll value and its maximum (ListStateCheck reads them); the views scroll themselves, so both stay as they start. */
  public final y0.b1_2 a;
  public final y0.b1_2 d = new y0.b1_2(0);

  /** ScrollState(initial) */
  public o1_2(int initial) {
    a = new y0.b1_2(initial);
  }
}
