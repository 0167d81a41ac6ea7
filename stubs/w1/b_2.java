/* Stand-in for the shrunk name of Compose ui's Painter: a plain value holding the drawable it shows (painterResource's id; 0, none). */
package w1;

public abstract class b_2 {
  public final int id;

  protected b_2(int id) {
    this.id = id;
  }
}
