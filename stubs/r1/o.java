/* Stand-in for the shrunk name of Compose ui graphics' Canvas: a holds the platform canvas. */
package r1;

public final class o {
  public final android.graphics.Canvas a;

  public o(android.graphics.Canvas a) {
    this.a = a;
  }

  /** save */
  public void l() {
    a.save();
  }

  /** restore */
  public void j() {
    a.restore();
  }

  /** clipRect(rect) */
  public static void q(o canvas, q1.c_2 rect) {
    canvas.a.clipRect(rect.a, rect.b, rect.c, rect.d);
  }

  /** drawPath(path, paint) */
  public void s(h_2 path, j6.m_2 paint) {
    a.drawPath(path.a, paint.a);
  }
}
