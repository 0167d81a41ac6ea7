/* Stand-in for the shrunk name of the Compose runtime's SnapshotStateObserver, a plain value: g its lock, i the scope map being observed (none until one is). */
package i1;

public final class v_2 {
  public final Object g = new Object();
  public u_2 i;
}
