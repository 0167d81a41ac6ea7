/*
 * Runs `ShellEffects` against MainActivity's `NoteExporter`. Kind 0 empties
 * `cache/exported_notes`; kind 4 asks `AppWidgetManager` to pin `NativeLauncherWidget` and throws
 * when the launcher cannot pin. Each call passes null arguments and returns `Unit`.
 */
package app.board;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import com.almedor.android.MainActivity;
import com.almedor.android.NativeLauncherWidget;
import java.io.File;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellEffectsTest {
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  private final NoteExporter host = activity.model.appContext;

  @Test
  public void clearsTheExportedNotes() throws Exception {
    File folder = new File(activity.getCacheDir(), "exported_notes");
    folder.mkdirs();
    // Puts one file in the folder so that the clearing has something to remove.
    new File(folder, "1-board.pdf").createNewFile();

    assertEquals(Unit.INSTANCE, new ShellEffects(host, null, 0).invoke(null, null));
    // `listFiles` returns an empty array, not null, so the folder is still there and only its
    // contents are gone.
    assertArrayEquals(new File[0], folder.listFiles());
  }

  @Test
  public void asksTheLauncherToPinTheWidgetWhereItCan() {
    // Makes Robolectric's widget manager report pin support, so kind 4 takes its pin path.
    shadowOf(AppWidgetManager.getInstance(activity)).setRequestPinAppWidgetSupported(true);
    assertEquals(Unit.INSTANCE, new ShellEffects(host, null, 4).invoke(null, null));
    // The launcher (Robolectric's) binds the widget the pin request names.
    assertEquals(1, AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, NativeLauncherWidget.class)).length);

    shadowOf(AppWidgetManager.getInstance(activity)).setRequestPinAppWidgetSupported(false);
    // With pin support turned off, the same call throws `IllegalArgumentException`.
    assertThrows(IllegalArgumentException.class, () -> new ShellEffects(host, null, 4).invoke(null, null));
  }
}
