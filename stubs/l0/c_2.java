/* Stand-in for the shrunk name of Compose foundation's text context-menu style: a plain value. */
package l0;

public final class c_2 {

  /** Its components (l0.b_2). */
  public final java.util.List a = new java.util.ArrayList();
}
