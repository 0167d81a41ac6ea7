/* Stand-in for the shrunk name of Compose foundation text's field callbacks (value change, IME action): a plain value. */
package i0;

public final class e0_2 {

  /** Its keyboard actions (f), whose runner (r) runs an IME action (v): the views' own keyboards run theirs, so none runs here. */
  public final Actions f = new Actions();

  public static final class Actions {
    public final Runner r = new Runner();
  }

  public static final class Runner {
    /** runAction(imeAction): whether one ran. */
    public boolean v(int imeAction) {
      return false;
    }
  }
}
