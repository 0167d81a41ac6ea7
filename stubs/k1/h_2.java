/* Stand-in for the shrunk name of Compose ui's Alignment.Horizontal: a plain value. */
package k1;

public interface h_2 {}
