/* Stand-in for the shrunk name of Compose ui's PointerInputChange: a plain value (views take their touches themselves). */
package d2;

public final class u_2 {}
