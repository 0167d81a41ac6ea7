/* Stand-in for the shrunk name of Compose foundation's scroll node: a plain value. */
package w;

public final class d_2 {}
