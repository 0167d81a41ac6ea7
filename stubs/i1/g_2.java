/* Stand-in for the shrunk name of the Compose runtime's Snapshot: hands on to a real one; e is its read observer. */
package i1;

import androidx.compose.runtime.snapshots.Snapshot;

public final class g_2 {
  public final Snapshot real;

  public g_2(Snapshot real) {
    this.real = real;
  }

  public kotlin.jvm.functions.Function1 e() {
    return real.getReadObserver();
  }
}
