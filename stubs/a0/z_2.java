/* Stand-in for the shrunk name of Compose foundation's ColumnScope: the receiver of a column's content. */
package a0;

public final class z_2 {
  public static final z_2 a = new z_2();

  private z_2() {}
}
