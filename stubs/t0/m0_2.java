/* Stand-in for the shrunk name of Compose foundation text's selection semantics keys: c is SelectionHandleInfoKey, a plain key. */
package t0;

public final class m0_2 {
  public static final String c = "SelectionHandleInfo";

  private m0_2() {}
}
