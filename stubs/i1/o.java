/* Stand-in for the shrunk name of the Compose runtime's SnapshotKt internals: c its lock, e the next snapshot id. */
package i1;

public final class o {
  public static final Object c = new Object();
  public static long e = 1;

  private o() {}
}
