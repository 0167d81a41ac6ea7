/* Stand-in for the shrunk name of Compose ui's FocusOwnerImpl (the FocusManager): f moves focus in a direction; the views move focus themselves, so it moves none. */
package p1;

public final class k_2 implements i {
  public boolean f(int direction) {
    return false;
  }
}
