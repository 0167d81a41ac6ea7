package com.almedor.android;

import static org.junit.Assert.assertEquals;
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
  public void buttonLabelShowsAndClickRecomposes() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    List<String> labels = List.of("a", "b", "c", "d", "Continue");
    y0.w0_2 clicks = y0.b_2.t(0);
    activity.setContent((c, changed) -> {
      y0.r_2 composer = (y0.r_2) c;
      v0.j3_2.b("clicks " + clicks.getValue(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
      v0.q2_2.b(() -> { clicks.setValue((Integer) clicks.getValue() + 1); return kotlin.Unit.INSTANCE; },
          androidx.compose.ui.platform.a_2.a(k1.o.a, "go"), true, null, null, null, null, null,
          g1.j_2.d(1, new app.board.ButtonLabelComposable(29, labels), composer), composer, 0, 0);
      return kotlin.Unit.INSTANCE;
    });
    View root = activity.findViewById(android.R.id.content);
    assertEquals(List.of("clicks 0", "Continue"), texts(root));
    root.findViewWithTag("go").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("clicks 1", "Continue"), texts(root));
  }
}
