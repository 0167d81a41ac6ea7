// Stand-in for Firebase Messaging's FirebaseMessaging: hands out this device's registration token.
package com.google.firebase.messaging;

import app.async.Task;

import java.util.UUID;

public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  private String token;

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /** The current token: the last one delivered to the messaging service, else one made here. */
  public synchronized Task<String> getToken() {
    if (token == null) token = UUID.randomUUID().toString();
    return Task.forResult(token);
  }

  synchronized void setToken(String token) {
    this.token = token;
  }
}
