package com.almedor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.board.FirstRunScreen;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeScreenTest {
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
  public void firstRunChoosesADeviceAndContinues() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    List<String> chosen = new ArrayList<>();
    y0.w0_2 selected = y0.b_2.t(null);
    activity.setContent(new FirstRunScreen(null, List.of("Choose a layout", "You can change it later", "Small screen",
        "Large screen", "Continue"), selected, device -> { chosen.add((String) device); return kotlin.Unit.INSTANCE; }, "en", 0));
    View root = activity.findViewById(android.R.id.content);
    assertEquals(List.of("AlmeDor", "Choose a layout", "You can change it later", "Phone", "Small screen", "Tablet",
        "Large screen", "Continue"), texts(root));
    View next = root.findViewWithTag("first-run-continue");
    assertFalse(next.isEnabled());

    root.findViewWithTag("first-run-tablet").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(texts(root.findViewWithTag("first-run-tablet")).contains("✓"));
    assertTrue(next.isEnabled());
    next.performClick();
    assertEquals(List.of("tablet"), chosen);
  }

  @Test
  public void startShowsFirstRunUntilADeviceIsChosen() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View root = activity.findViewById(android.R.id.content);
    assertTrue(texts(root).contains("Choose a layout"));

    root.findViewWithTag("first-run-mobile").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    root.findViewWithTag("first-run-continue").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(null, root.findViewWithTag("device-first-run"));
    assertEquals("mobile", activity.model.stateFlow.getValue().deviceMode);
    assertTrue(activity.getSharedPreferences(MainActivity.PREFERENCES, 0).getBoolean("deviceChosen", false));
  }
}
