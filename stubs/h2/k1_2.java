/* Stand-in for the shrunk name of Compose ui's SubcomposeLayoutState: a plain value. */
package h2;

public final class k1_2 {}
