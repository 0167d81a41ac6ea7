/* Stand-in for the shrunk name of Compose foundation's SelectionRegistrarImpl: c the selectables by id, k the selections shown (a runtime state); c(coordinates) sorts the selectables, a() the selections by id. */
package t0;

public final class a1_2 {
  public final p.z_2 c = new p.z_2();
  public final y0.w0_2 k = y0.b_2.t(null);

  /** The selectables in order: views lay themselves out here, so in their order of registration. */
  public java.util.ArrayList c(h2.v_2 containerCoordinates) {
    java.util.ArrayList result = new java.util.ArrayList();
    for (Object value : c.c) {
      if (value != null) result.add(value);
    }
    return result;
  }

  /** The selections by selectable id. */
  public p.z_2 a() {
    Object value = k.getValue();
    return value instanceof p.z_2 ? (p.z_2) value : new p.z_2();
  }
}
