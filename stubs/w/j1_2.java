/* Stand-in for the shrunk name of Compose foundation's ScrollScope: a plain value (views scroll themselves). */
package w;

public final class j1_2 {}
