/* Stand-in for the shrunk name of a Compose foundation text context-menu kind: a plain value; e its item key, f its label's string resource, g its icon (none). */
package i0;

public enum k1_2 {
  Autofill(android.R.string.autofill, 0);

  public final Object e = this;
  public final int f;
  public final int g;

  k1_2(int f, int g) {
    this.f = f;
    this.g = g;
  }
}
