/* Stand-in for the shrunk name of Room's ObserverWrapper: an observer with the ids and names of its tables, a plain value. */
package t4;

public final class h_2 {
  public final Object observer;
  public final int[] ids;
  public final String[] names;

  public h_2(Object observer, int[] ids, String[] names) {
    this.observer = observer;
    this.ids = ids;
    this.names = names;
  }
}
