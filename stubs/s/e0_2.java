/* Stand-in for the shrunk name of Compose animation's InfiniteTransition: a plain value. */
package s;

public final class e0_2 {}
