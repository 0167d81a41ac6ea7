/* Stand-in for the shrunk name of Compose foundation's TextPreparedSelectionState: a the remembered horizontal position of vertical moves. */
package t0;

public final class u1_2 {
  public Object a;
}
