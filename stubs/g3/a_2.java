/* Stand-in for the shrunk name of Compose ui's Constraints readers: the stand-in's constraints carry no minimum size and no bound. */
package g3;

public final class a_2 {
  /** A Constraints value passed boxed (its packed value). */
  public final long a;

  public a_2(long value) {
    this.a = value;
  }

  /** minWidth */
  public static int j(long constraints) {
    return 0;
  }

  /** minHeight */
  public static int i(long constraints) {
    return 0;
  }

  /** maxWidth: the stand-in's constraints set no bound */
  public static int h(long constraints) {
    return Integer.MAX_VALUE;
  }

  /** maxHeight */
  public static int g(long constraints) {
    return Integer.MAX_VALUE;
  }
}
