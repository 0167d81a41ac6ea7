/* Stand-in for the shrunk name of Compose ui graphics' GraphicsLayerScope: k sets its shape, e its clip; nothing is drawn on a plain view. */
package r1;

public interface g0_2 {
  void k(Object shape);

  void e(boolean clip);
}
