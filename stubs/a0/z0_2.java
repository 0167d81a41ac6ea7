/* Stand-in for the shrunk name of Compose foundation's RowScope: the receiver of a row's content. */
package a0;

public final class z0_2 {
  public static final z0_2 a = new z0_2();

  private z0_2() {}
}
