/* Stand-in for the shrunk name of Compose ui's Alignment (2-D): a plain value. */
package k1;

public interface d_2 {}
