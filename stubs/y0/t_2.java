/* Stand-in for the shrunk name of the Compose runtime's recompose-scope owner: a plain type. */
package y0;

public interface t_2 {}
