/* Stand-in for the shrunk name of Compose animation's TwoWayConverter: a plain value. */
package s;

public final class k1_2 {}
