/* Stand-in for the shrunk name of androidx.arch's SafeIterableMap entry: its key, f its value, g the next entry and h the previous. */
package n;

public final class c_2 {
  public final Object key;
  public final Object f;
  public c_2 g;
  public c_2 h;

  public c_2(Object key, Object value) {
    this.key = key;
    this.f = value;
  }
}
