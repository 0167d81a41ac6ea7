/* Stand-in for the shrunk name of Compose foundation's MouseSelectionObserver: b a press at an offset (with its click count), c a drag, a the drag's end. */
package t0;

public interface n_2 {
  void a();

  boolean b(long offset, z_2 adjustment, int clickCount);

  boolean c(long offset, z_2 adjustment);
}
