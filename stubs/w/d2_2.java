/* Stand-in for the shrunk name of Compose foundation's scroll session: a plain value. */
package w;

public final class d2_2 {}
