/* Stand-in for the shrunk name of Compose ui text's TextForegroundStyle.Unspecified (a): no brush, unspecified colour. */
package f3;

public final class n_2 implements o {
  public static final n_2 a = new n_2();

  private n_2() {}

  @Override
  public r1.m_2 c() {
    return null;
  }

  @Override
  public float a() {
    return Float.NaN;
  }

  @Override
  public long b() {
    return 16L;
  }
}
