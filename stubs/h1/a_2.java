/* Stand-in for the shrunk name of Compose runtime saveable's SaveableHolder (rememberSaveable's remembered value): a plain value; e the saver, f the registry, g the key, h the value, i the inputs, j its registry entry; a() registers it, and nothing is registered here (nothing is saved). */
package h1;

public final class a_2 {
  public p5.d_2 e;
  public e_2 f;
  public String g;
  public Object h;
  public Object[] i;
  public p5.j_2 j;

  public void a() {
  }
}
