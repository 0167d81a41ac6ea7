/*
 * Declares one method that maps a c0_2 scope and constraints to an h2.n0_2.
 */
package d0;

public interface b0_2 {
    h2.n0_2 a(c0_2 scope, long constraints);
}
