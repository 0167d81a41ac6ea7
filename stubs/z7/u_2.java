// Stand-in for Firebase Messaging's RemoteMessage under its shrunk name: the payload bundle, its data map and notification part.
package z7;

import android.os.Bundle;

import java.util.Map;

public final class u_2 {
  /** The raw payload. */
  public final Bundle e;
  /** The data values, filled in from the payload when first needed. */
  public Map<String, String> f;
  /** The notification part, filled in from the payload when first needed. */
  public i g;

  public u_2(Bundle payload) {
    this.e = payload;
  }
}
