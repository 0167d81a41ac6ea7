/* Stand-in for the shrunk name of Compose foundation's text context-menu keys: b copy, d select all (plain values). */
package l0;

public final class e_2 {
  public static final e_2 b = new e_2();
  public static final e_2 d = new e_2();

  private e_2() {}

  /** cut */
  public static final e_2 a = new e_2();
  /** paste */
  public static final e_2 c = new e_2();
}
