/* Stand-in for the shrunk name of the Compose runtime's holder of a remembered observer in a slot: a the object it holds. */
package y0;

public final class w1_2 {
  public final Object a;

  public w1_2(Object a) {
    this.a = a;
  }
}
