// Stand-in for Firebase Messaging's FirebaseMessagingService: a delivered message becomes c(message), a new token d(token).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import z7.u_2;

public abstract class FirebaseMessagingService extends Service {
  /** A push message; its extras are the message's payload. */
  public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
  /** A new registration token, in the extra "token". */
  public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

  /** A message arrived. */
  public void c(u_2 message) {}

  /** The device's registration token changed. */
  public void d(String token) {}

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
      String token = intent.getStringExtra("token");
      FirebaseMessaging.getInstance().setToken(token);
      d(token);
    } else if (intent != null && ACTION_MESSAGE.equals(intent.getAction())) {
      Bundle extras = intent.getExtras();
      c(new u_2(extras != null ? extras : new Bundle()));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }
}
