/* Stand-in for the shrunk name of Compose foundation text's TextSubstitutionValue: a the original text, b the substitution, c whether the substitution shows. */
package s0;

public final class m_2 {
  public final u2.g_2 a;
  public final u2.g_2 b;
  public final boolean c;

  private m_2(u2.g_2 a, u2.g_2 b, boolean c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
