/* Stand-in for the shrunk name of Compose foundation's collectors over four captures (kind 2 counts an indication's presses, hovers and focuses; kind 0 a text field's layout changes): plain values, as nothing is emitted to them here. */
package i0;

public final class g0_2 {
  public g0_2(Object first, Object second, Object third, Object fourth, int kind) {}
}
