/* Stand-in for the shrunk name of the place a text context menu opens at (a node and a packed position): a plain value. */
package o0;

public final class d_2 {
  public final e_2 node;
  public final long position;

  public d_2(e_2 node, long position) {
    this.node = node;
    this.position = position;
  }
}
