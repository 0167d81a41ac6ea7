/* Stand-in for the shrunk name of Compose ui's ContentScale companion: a and b are scales, plain values. */
package h2;

public final class i {
  public static final i a = new i();
  public static final i b = new i();

  private i() {}
}
