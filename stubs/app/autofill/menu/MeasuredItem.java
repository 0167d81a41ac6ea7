// Stand-in for Compose foundation's measured lazy-list item under a made-up name: a plain value of its index and main-axis size.
package app.autofill.menu;

public final class MeasuredItem {
  public final int index;
  public final int size;

  public MeasuredItem(int index, int size) {
    this.index = index;
    this.size = size;
  }

  /** place(scope): views place themselves, so nothing. */
  public void b(h2.v0_2 scope) {}
}
