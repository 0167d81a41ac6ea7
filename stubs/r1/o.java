/* Stand-in for the shrunk name of Compose ui graphics' Canvas: a holds the platform canvas. */
package r1;

public final class o {
  public final android.graphics.Canvas a;

  public o(android.graphics.Canvas a) {
    this.a = a;
  }
}
