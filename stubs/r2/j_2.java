/* Stand-in for the shrunk name of Compose ui's SemanticsPropertyReceiver: holds the properties set on it. */
package r2;

public final class j_2 {
  public boolean selected;
  public String contentDescription;
  public boolean heading;
}
