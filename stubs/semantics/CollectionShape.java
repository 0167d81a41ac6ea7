// Stand-in for Compose ui's semantics CollectionInfo under a made-up name: a plain value of rows and columns.
package semantics;

public final class CollectionShape {
  public final int rowCount;
  public final int columnCount;

  public CollectionShape(int rowCount, int columnCount) {
    this.rowCount = rowCount;
    this.columnCount = columnCount;
  }
}
