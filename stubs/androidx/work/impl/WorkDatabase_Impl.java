/* Stand-in for androidx.work's generated Room database: no work runs here, so no table changes; j its field map and its query executor, d its invalidation tracker. */
package androidx.work.impl;

public final class WorkDatabase_Impl extends WorkDatabase {
  public final androidx.room.InvalidationTracker d = new androidx.room.InvalidationTracker(this);

  /** Room's backing field map (its query dispatcher is kept under "QueryDispatcher"). */
  public final java.util.Map<String, Object> j = new java.util.HashMap<>();

  private final java.util.concurrent.Executor queryExecutor = java.util.concurrent.Executors.newCachedThreadPool();

  /** The executor Room runs queries on. */
  public java.util.concurrent.Executor getInternalQueryExecutor() {
    return queryExecutor;
  }
}
