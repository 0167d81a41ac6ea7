/* Stand-in for androidx.work's Room database (WorkDatabase, a RoomDatabase): a its open connection (none: no work runs here), h() its open helper (E() its writable database); its invalidation tracker is WorkDatabase_Impl's d. */
package androidx.work.impl;

public abstract class WorkDatabase {
  public Connection a;
  private final OpenHelper helper = new OpenHelper();

  public OpenHelper h() {
    return helper;
  }

  /** An open connection: e its database. */
  public static final class Connection {
    public android.database.sqlite.SQLiteDatabase e;
  }

  /** The open helper: E() its writable database, none here. */
  public static final class OpenHelper {
    public Object E() {
      return null;
    }
  }
}
