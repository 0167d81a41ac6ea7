/*
 * Delivers FCM message intents to AlmeDorMessagingService under Robolectric and inspects what
 * NotificationManager then holds. The tests check the channel, title and text, and that the
 * content intent opens MainActivity with an OPEN_ALMEDOR action and a URL built from the message's
 * path. A second message with the same tag must replace the first, and an unroutable path falls
 * back to the root URL.
 */
package com.almedor.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlmeDorMessagingServiceTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private Notification deliver(Intent intent) {
    // Each call creates a new service and runs one start command with the given intent.
    Robolectric.buildService(AlmeDorMessagingService.class, intent).create().startCommand(0, 1);
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    // get(0) throws if nothing was posted, so a message that produces no notification fails the
    // test here.
    return shadowOf(manager).getAllNotifications().get(0);
  }

  @Test
  public void messagePostsNotificationThatOpensPath() {
    Notification posted = deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGE)
        .putExtra("title", "Invitation").putExtra("body", "Ana shared a board")
        .putExtra("url", "/boards/b-1"));
    assertEquals("almedor_messages", posted.getChannelId());
    assertEquals("Invitation", posted.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Ana shared a board", posted.extras.getString(Notification.EXTRA_TEXT));
    // The pending intent's saved intent shows where tapping the notification leads.
    Intent open = shadowOf(posted.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("OPEN_ALMEDOR", open.getAction());
    // The message's path is appended to the app's base web address.
    assertEquals("https://notebox.example/boards/b-1", open.getDataString());
  }

  /** A later message with the same tag replaces the notification; its notification part wins over its data, and a path the app can't route opens the root. */
  @Test
  public void aLaterMessageWithTheSameTagReplacesTheNotification() {
    String tag = "0b0e7c4a-5f1d-4c1e-9a57-2d1f3c4b5a69";
    deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("title", "First").putExtra("url", "/boards/b-1").putExtra("tag", tag));
    // "gcm.n.title" is the notification-part title key in FCM's extras. It is set next to a plain
    // data "title", so the test shows which of the two is used.
    deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("gcm.n.title", "Second").putExtra("title", "ignored")
        .putExtra("url", "/notes?id=1").putExtra("tag", tag));
    List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Second", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    assertEquals("https://notebox.example/", shadowOf(shown.get(0).contentIntent).getSavedIntent().getDataString());
  }
}
