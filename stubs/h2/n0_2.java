/* Stand-in for the shrunk name of Compose ui's MeasureResult, with the member names its first-commit implementers use. */
package h2;

public interface n0_2 {
  java.util.Map alignmentLines();

  void placeChildren();

  int width();

  int height();
}
