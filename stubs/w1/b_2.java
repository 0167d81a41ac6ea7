/* Stand-in for the shrunk name of Compose ui's Painter: a plain value, drawn as a placeholder. */
package w1;

public abstract class b_2 {}
