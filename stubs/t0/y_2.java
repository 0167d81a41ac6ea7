/* Stand-in for the shrunk name of a Material drawer's state: a plain value. */
package t0;

public interface y_2 {}
