// Stand-in for androidx.core's NotificationManagerCompat under its shrunk name: posts through the NotificationManager.
package m3;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class o {
  private final NotificationManager manager;

  public o(Context context) {
    this.manager = context.getSystemService(NotificationManager.class);
  }

  /** Posts the notification under id. */
  public void a(int id, Notification notification) {
    manager.notify(null, id, notification);
  }
}
