// Stand-in for Firebase Messaging's notification params under its shrunk name: the notification keys of a payload.
package app.json;

import android.os.Bundle;

public final class l_2 {
  private final Bundle payload;

  public l_2(Bundle payload) {
    this.payload = payload;
  }

  /** Whether the payload carries a notification part (a title or a body). */
  public static boolean z(Bundle payload) {
    return payload.getString("gcm.n.title") != null || payload.getString("gcm.n.body") != null;
  }

  /** The payload's string under key, or null. */
  public String a(String key) {
    return payload.getString(key);
  }
}
