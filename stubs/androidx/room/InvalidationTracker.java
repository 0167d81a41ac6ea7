/*
 * Stand-in for Room's InvalidationTracker, with the shrunk members its table flow (SuspendTaskLambda
 * variant 6) reads: a its database, c the tables behind each view, d each table's id (and d(db)
 * syncs its triggers: none here), i the observed tables' counts, j the observers (entries n.c_2),
 * b(observer) removes one. androidx.work's database here has no tables, so no table changes.
 */
package androidx.room;

public final class InvalidationTracker {
  public final androidx.work.impl.WorkDatabase a;
  public final java.util.Map<String, java.util.Set<String>> c = new java.util.HashMap<>();
  public final java.util.Map<String, Integer> d = new java.util.HashMap<>();
  public final Counts i = new Counts();
  public final Observers j = new Observers();

  public InvalidationTracker(androidx.work.impl.WorkDatabase database) {
    this.a = database;
  }

  public void d(Object database) {}

  /** Removes an observer: unlinks its entry. */
  public void b(Object observer) {
    synchronized (j) {
      n.c_2 entry = j.b(observer);
      if (entry == null) return;
      if (entry.h != null) entry.h.g = entry.g; else j.e = entry.g;
      if (entry.g != null) entry.g.h = entry.h; else j.f = entry.h;
      j.h--;
    }
  }

  /** The observed tables' counts (b, by table id) and whether they changed since the last sync (a). */
  public static final class Counts {
    public long[] b = new long[0];
    public boolean a;
  }

  /** The observers, a linked list of entries from e to f, h of them; b(key) finds a key's entry. */
  public static final class Observers {
    public n.c_2 e;
    public n.c_2 f;
    public int h;

    public n.c_2 b(Object key) {
      for (n.c_2 entry = e; entry != null; entry = entry.g) {
        if (entry.key.equals(key)) return entry;
      }
      return null;
    }
  }
}
