/*
 * Checks that the launcher widget's tap opens MainActivity for note capture. The first test has
 * the shadow widget manager inflate the widget layout, clicks its launcher_note view and inspects
 * the activity the application started. The second test binds widget id 7 itself, then sends the
 * provider an ACTION_MY_PACKAGE_REPLACED broadcast. It expects the refreshed view to carry the
 * same click action, so an update must rebuild that intent.
 */
package com.almedor.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class NativeLauncherWidgetTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Clicks the note button and returns the next activity start recorded on the application, or
   * null when the click started nothing.
   */
  private Intent tap(View widget) {
    widget.findViewById(R.id.launcher_note).performClick();
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void tapOpensMainActivityToCaptureANote() {
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    int id = widgets.createWidget(NativeLauncherWidget.class, R.layout.native_launcher_note);

    Intent opened = tap(widgets.getViewFor(id));

    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("com.almedor.android.CAPTURE_NOTE", opened.getAction());
  }

  @Test
  public void anAppUpdateSetsUpTheWidgetsTap() {
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    // Binding is refused unless allowed, and without the binding id 7 would have no provider to
    // update.
    widgets.setAllowedToBindAppWidgets(true);
    AppWidgetManager.getInstance(app).bindAppWidgetIdIfAllowed(7, new ComponentName(app, NativeLauncherWidget.class));

    new NativeLauncherWidget().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));

    assertEquals("com.almedor.android.CAPTURE_NOTE", tap(widgets.getViewFor(7)).getAction());
  }
}
