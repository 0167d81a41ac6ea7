/* Stand-in for shrunk Compose helpers merged under one name: p and k, Brush's vertical and horizontal gradient makers (plain values); j, m, o, the current snapshot and its non-observable switch. */
package r7;

public final class e_2 {
  private e_2() {}

  /** a vertical gradient of colors */
  public static Object p(java.util.List colors) {
    return colors;
  }

  /** the current thread's snapshot, or null */
  public static i1.g_2 j() {
    androidx.compose.runtime.snapshots.Snapshot current = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent();
    return current == null ? null : new i1.g_2(current);
  }

  /** makeCurrentNonObservable: the stand-in leaves the snapshot current; it gives the previous one. */
  public static i1.g_2 m(i1.g_2 snapshot) {
    return snapshot;
  }

  /** restoreNonObservable: nothing to restore here. */
  public static void o(i1.g_2 snapshot, i1.g_2 previous, kotlin.jvm.functions.Function1 readObserver) {
  }

  /** a horizontal gradient of colors */
  public static Object k(java.util.List colors) {
    return colors;
  }
}
