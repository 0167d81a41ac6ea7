/* Stand-in for the shrunk name of the Compose runtime's SnapshotStateObserver scope map, a plain value: b the scope being observed, d its read token, c its read values, f the values by scope; c(...) records a read, which nothing observes here. */
package i1;

public final class u_2 {
  public Object b;
  public int d;
  public p.b0_2 c;
  public final p.g0_2 f = new p.g0_2(0);

  /** recordRead */
  public void c(Object value, int token, Object scope, p.b0_2 values) {
  }
}
