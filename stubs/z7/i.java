// Stand-in for Firebase Messaging's RemoteMessage.Notification under its shrunk name: title and body.
package z7;

import app.json.l_2;

public final class i {
  /** The title. */
  public final String a_3;
  /** The body. */
  public final String b;

  public i(l_2 params) {
    this.a_3 = params.a("gcm.n.title");
    this.b = params.a("gcm.n.body");
  }
}
