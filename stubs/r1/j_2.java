/* Stand-in for the shrunk name of Compose ui graphics' AndroidPath_androidKt: a is Path(). */
package r1;

public final class j_2 {
  private j_2() {}

  public static h_2 a() {
    return new h_2();
  }
}
