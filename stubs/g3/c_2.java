/* Stand-in for the shrunk name of Compose ui's Density: r0 is Int.toDp (views measure in dp here: density 1). */
package g3;

public interface c_2 {
  default float r0(int px) {
    return px;
  }

  /** density: 1 here. */
  default float a() {
    return 1f;
  }
}
