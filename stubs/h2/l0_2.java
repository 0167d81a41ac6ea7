/* Stand-in for the shrunk name of Compose ui's Measurable: e is measure, m the parent data. */
package h2;

public interface l0_2 {
  w0_2 e(long constraints);

  Object m();
}
