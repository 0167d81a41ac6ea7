/* Stand-in for the shrunk name of Compose runtime saveable's SaveableStateRegistry.Entry: D unregisters it. */
package p5;

public interface j_2 {
  void D();
}
