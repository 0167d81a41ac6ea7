/* Stand-in for the shrunk name of Compose ui text's TextForegroundStyle: c() its brush (none), a() its alpha, b() its colour. */
package f3;

public interface o {
  r1.m_2 c();

  float a();

  long b();
}
