/* Stand-in for the shrunk name of Compose ui's ClipEntry: a its platform ClipData. */
package k2;

public final class e1_2 {
  public final android.content.ClipData a;

  public e1_2(android.content.ClipData a) {
    this.a = a;
  }
}
