/*
 * Drives MainActivity's first run: the activity opens on the layout chooser, whose continue button
 * stays disabled until a device is picked. Picking mobile marks it with a check and enables
 * continue, and continuing removes the first-run view, sets the model's deviceMode to mobile and
 * stores deviceChosen in the activity's preferences. The assertions search the text collected by
 * texts.
 */
package com.almedor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeScreenTest {
  /**
   * Walks the tree depth-first: a TextView, Buttons included, gives its own text and stops there,
   * a ViewGroup gives its children's texts in child order, and any other view gives nothing.
   */
  static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out;
  }

  @Test
  public void startShowsFirstRunUntilADeviceIsChosen() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs the work posted to the main thread, so the views exist before they are looked up.
    shadowOf(Looper.getMainLooper()).idle();
    View root = activity.findViewById(android.R.id.content);
    assertTrue(texts(root).contains("Choose a layout"));
    assertFalse(activity.isFinishing());
    View next = root.findViewWithTag("first-run-continue");
    assertFalse(next.isEnabled());

    root.findViewWithTag("first-run-mobile").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Searches only the mobile option's subtree, so a check mark shown elsewhere would not pass.
    assertTrue(texts(root.findViewWithTag("first-run-mobile")).contains("✓"));
    next = root.findViewWithTag("first-run-continue");
    assertTrue(next.isEnabled());
    next.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(null, root.findViewWithTag("device-first-run"));
    assertEquals("mobile", activity.model.stateFlow.getValue().deviceMode);
    assertTrue(activity.getSharedPreferences(MainActivity.PREFERENCES, 0).getBoolean("deviceChosen", false));
  }
}
