/* Stand-in for the shrunk name of Compose foundation's SelectionLayout: a whether the start handle is dragged, k the ends' cross status (the views select themselves: not crossed). */
package t0;

public final class n0_2 {
  public final boolean startHandle;

  public n0_2(boolean startHandle) {
    this.startHandle = startHandle;
  }

  public boolean a() {
    return startHandle;
  }

  public k_2 k() {
    return k_2.NOT_CROSSED;
  }
}
