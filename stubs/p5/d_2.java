/* Stand-in for the shrunk name of Compose's Saver: a plain value of its save and restore functions (nothing is saved here). */
package p5;

public final class d_2 {
  public final Object save;
  public final Object restore;

  public d_2(Object save, Object restore) {
    this.save = save;
    this.restore = restore;
  }
}
