/* Stand-in for the shrunk name of a Compose foundation gesture's velocity tracker, made from the scope's density: a plain value. */
package r0;

public final class i {
  public i(Object density) {}
}
