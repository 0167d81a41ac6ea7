/* Stand-in for the shrunk name of Compose ui's SemanticsPropertyKey: a(receiver, value) sets it on the receiver. */
package r2;

public final class v_2 {
  public final String name;

  public v_2(String name) {
    this.name = name;
  }

  public void a(j_2 receiver, Object value) {
    receiver.f(this, value);
  }
}
