/* Stand-in for the shrunk name of Compose foundation's press gesture scope (detectTapGestures' PressGestureScope): a plain value. */
package w;

public final class s0_2 {
  public s0_2() {}

  /** Over a pointer-input scope. */
  public s0_2(d2.y_2 scope) {}
}
