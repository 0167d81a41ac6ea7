/*
 * Builds each placed home-screen widget so that a tap starts MainActivity with the capture-note
 * action. After the app package is replaced, it runs onUpdate again for every placed widget so
 * that each one gets its click intent rebuilt.
 */
package com.almedor.android;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import x9.j_2;

/**
 * Launcher widget whose tap opens the app to capture a new note.
 */
public final class NativeLauncherWidget extends AppWidgetProvider {
  @Override public void onReceive(Context context, Intent intent) {
    j_2.e(context, "context");
    j_2.e(intent, "intent");
    super.onReceive(context, intent);
    // Only the package-replaced broadcast gets this extra pass; the superclass has already handled
    // the usual widget broadcasts.
    if (j_2.a(intent.getAction(), Intent.ACTION_MY_PACKAGE_REPLACED)) {
      AppWidgetManager manager = AppWidgetManager.getInstance(context);
      j_2.b(manager);
      int[] ids = manager.getAppWidgetIds(
          new ComponentName(context, NativeLauncherWidget.class));
      j_2.d(ids, "getAppWidgetIds(...)");
      onUpdate(context, manager, ids);
    }
  }

  @Override public void onUpdate(
      Context context, AppWidgetManager manager, int[] ids) {
    j_2.e(context, "context");
    j_2.e(manager, "manager");
    j_2.e(ids, "ids");
    for (int id : ids) {
      // The widget id is the request code, so each widget keeps its own PendingIntent.
      // FLAG_UPDATE_CURRENT refreshes it in place on later updates.
      PendingIntent open = PendingIntent.getActivity(context, id,
          new Intent(context, MainActivity.class)
              .setAction("com.almedor.android.CAPTURE_NOTE"),
          PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      RemoteViews views = new RemoteViews(
          context.getPackageName(), R.layout.native_launcher_note);
      views.setOnClickPendingIntent(R.id.launcher_note, open);
      manager.updateAppWidget(id, views);
    }
  }
}
