/*
 * Turns each incoming push message into a posted notification that opens MainActivity at an app
 * path, and saves each token passed to d in private preferences. c first fills in the message's
 * cached notification part and data map from the raw payload bundle if they are missing. It then
 * picks the title and body from the notification part, falling back to the data values. It checks
 * the path and tag before building the PendingIntent and the notification.
 */
package com.almedor.android;

import app.json.l_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.ui2.SystemCalls;

import p.e_2;

import z7.i;
import z7.u_2;

import java.util.HashMap;

/**
 * Turns Firebase messages into local notifications and stores the device's current
 * registration token.
 */
public final class AlmeDorMessagingService extends FirebaseMessagingService {
  @Override
  public void d(String token) {
    // Each call overwrites the one stored token, so only the latest value is kept.
    getSharedPreferences("almedor_push", MODE_PRIVATE)
        .edit()
        .putString("fcm_token", token)
        .apply();
  }

  @Override
  public void c(u_2 message) {
    Bundle payload = message.e;
    // The notification part is built only when it is absent and l_2.z accepts the payload;
    // otherwise it stays null and the title and body come from data values.
    if (message.g == null && l_2.z(payload)) {
      message.g = new i(new l_2(payload));
    }
    i notification = message.g;
    if (message.f == null) {
      // Only string entries that are not Firebase's own keys count as data.
      e_2 data = new e_2(0);
      for (String key : payload.keySet()) {
        Object entry = payload.get(key);
        if (entry instanceof String) {
          String text = (String) entry;
          if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
              && !key.equals("message_type") && !key.equals("collapse_key")) {
            data.put(key, text);
          }
        }
      }
      message.f = data;
    }
    // Copied into a plain map, so the lookups below run on a snapshot of the data.
    HashMap<String, String> values = new HashMap<>(message.f);

    // Lookup order is the notification title, then the data "title" value, then a fixed default;
    // the body follows the same order with an empty default.
    String title = notification != null && notification.a_3 != null
        ? (String) notification.a_3
        : values.get("title") != null
            ? values.get("title") : "Notebox";
    String body = notification != null && notification.b != null
        ? (String) notification.b
        : values.get("body") != null
            ? values.get("body") : "";
    String url = values.get("url") != null ? values.get("url") : "/";
    // The path must start with '/' and have at most 200 further letters, digits, '/', '_' or '-'.
    // For example, "/notes?id=1" becomes "/" because '?' is not allowed.
    if (!url.matches("/[A-Za-z0-9/_-]{0,200}")) url = "/";
    String tag = values.get("tag") != null ? values.get("tag") : "";
    // A tag of exactly 36 lowercase hex digits or hyphens gives a stable request code, so a later
    // message with the same tag reuses the same PendingIntent and id. Any other tag uses the
    // current time masked to a non-negative int, so each message gets its own.
    final int requestCode = tag.matches("[a-f0-9-]{36}")
        ? tag.hashCode()
        : (int) (System.currentTimeMillis() & 0x7fffffffL);

    ensureChannel(this);
    // The checked path always starts with '/', so concatenating it appends a path to the fixed
    // base.
    Uri launch = Uri.parse("https://notebox.example".concat(url));
    PendingIntent pending = PendingIntent.getActivity(
        this,
        requestCode,
        new Intent(this, MainActivity.class)
            .setAction("OPEN_ALMEDOR")
            .setData(launch)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP),
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? SystemCalls.createMessageBuilder(this)
        : new Notification.Builder(this);
    Notification built = builder
            .setSmallIcon(R.drawable.ic_stat_note)
            .setColor(getColor(R.color.push_accent))
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(new Notification.BigTextStyle().bigText(body))
            .setContentIntent(pending)
            .setAutoCancel(true)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .build();
    try {
      // The request code is also passed as the id when posting.
      new m3.o(this).a(requestCode, built);
    } catch (SecurityException __) {
      // Posting was refused; the notification is dropped.
    }
  }

  /**
   * Does nothing below API 26 or when no NotificationManager is available. It creates the channel
   * only when SystemCalls.getMessageChannel returns null, so repeated calls do not recreate it.
   */
  public static void ensureChannel(ContextWrapper context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
    NotificationManager mgr = context.getSystemService(NotificationManager.class);
    if (mgr == null) return;
    if (SystemCalls.getMessageChannel(mgr) == null) {
      SystemCalls.noOp();
      NotificationChannel channel = SystemCalls.createMessageChannel(context.getString(R.string.push_channel_name));
      channel.setDescription(context.getString(R.string.push_channel_description));
      mgr.createNotificationChannel(channel);
    }
  }
}
