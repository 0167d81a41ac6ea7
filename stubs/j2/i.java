/* Stand-in for the shrunk name of ComposeUiNode's companion. */
package j2;

public final class i {
  public static final i a = new i();

  private i() {}
}
