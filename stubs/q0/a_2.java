/* Stand-in for the shrunk name of the Compose foundation node whose gestures PointerHandler kind 2 runs (e0.e_2): a plain value. */
package q0;

public final class a_2 {}
