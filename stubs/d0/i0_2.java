/* Stand-in for the shrunk name of Compose ui's Remeasurement: a asks for a remeasure (the views measure themselves). */
package d0;

public interface i0_2 {
  void a(int page);
}
