/* Stand-in for the shrunk name of Compose ui's FocusOwnerImpl, the FocusManager it provides (k2.k1_2.i): b clears the focus, which the views move themselves, so there is none to clear. */
package p1;

public final class k_2 implements i {
    public final boolean b(int focusDirection, boolean force, boolean refreshFocusEvents) {
        return true;
    }
}
