/* Stand-in for the shrunk name of Compose ui's SemanticsPropertyReceiver: holds the properties set on it. */
package r2;

public final class j_2 {
  public boolean selected;
  public String contentDescription;
  public boolean heading;
  /** Other properties, by key (f sets one). */
  public final java.util.Map<Object, Object> properties = new java.util.HashMap<>();

  public void f(Object key, Object value) {
    properties.put(key, value);
  }
}
