/* Stand-in for the shrunk name of Compose animation's Transition: a plain value (nothing animates here); g its animations. */
package s;

public final class e1_2 {
  /** Its animations. */
  public final java.util.ArrayList g = new java.util.ArrayList();
}
