/* Stand-in for the shrunk name of a merged ktor lambda: kind 16, the one built (SwitchFunction case 8), makes the concurrent Attributes that holds a client's installed plugins. */
package app.layout;

public final class h1_2 implements w9.a_2 {
  public final int kind;

  public h1_2(int kind) {
    this.kind = kind;
  }

  @Override
  public Object a() {
    return new w8.d_2();
  }
}
