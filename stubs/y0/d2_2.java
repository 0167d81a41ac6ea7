/* Stand-in for the shrunk name of the Compose runtime's SlotWriter: a plain value (the real runtime keeps its own slots). */
package y0;

public final class d2_2 {}
