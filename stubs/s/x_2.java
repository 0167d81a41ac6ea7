/* Stand-in for the shrunk name of Compose animation's FiniteAnimationSpec: a plain value. */
package s;

public interface x_2 extends q0_2 {}
