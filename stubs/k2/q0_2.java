/* Stand-in for the shrunk name of Compose ui's pointer-input scope: a plain value (views take their touches themselves). */
package k2;

public final class q0_2 {}
