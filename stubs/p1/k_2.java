/* Stand-in for the shrunk name of Compose ui's FocusOwnerImpl, the FocusManager it provides (k2.k1_2.i): f moves focus in a direction and b clears it; the views move their focus themselves, so it moves none and there is none to clear. */
package p1;

public final class k_2 implements i {
  public boolean f(int direction) {
    return false;
  }

  public final boolean b(int focusDirection, boolean force, boolean refreshFocusEvents) {
    return true;
  }
}
