/* Stand-in for the shrunk name of Compose ui's LayoutModifierNode: e is measure. */
package j2;

public interface x_2 {
  h2.n0_2 e(h2.o0_2 scope, h2.l0_2 measurable, long constraints);
}
