/* Stand-in for the shrunk name of Compose ui's content draw scope: a draws the content; nothing is drawn on a plain view. */
package j2;

public class j0_2 extends t1.d_2 {
  public void a() {}
}
