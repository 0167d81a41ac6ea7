/* Stand-in for the shrunk name of Compose's listSaver: b makes the Saver value. */
package h1;

public final class j_2 {
  private j_2() {
  }

  public static p5.d_2 b(w9.e_2 save, w9.c_2 restore) {
    return new p5.d_2(save, restore);
  }
}
