/* Stand-in for the shrunk name of Compose foundation's Interaction: a plain value. */
package y;

public interface h_2 {}
