/* Stand-in for the shrunk name of the Compose runtime's ReusableRememberObserver: a plain type. */
package y0;

public interface p_2 {}
