/*
 * Stand-in for the shrunk name of DataStore's SharedPreferencesMigration, as its runner
 * (SuspendTaskLambda variant 0) calls it: e its preferences (getValue reads them), f the keys it
 * migrates (null: all), b its migrate step (c(view, data, continuation)); a(data, continuation)
 * whether it runs, as DataStore asks it: a key to migrate is there; cleanUp() removes them.
 */
package g4;

import android.content.SharedPreferences;

public final class c_2 {
  public final Preferences e;
  public final java.util.Set<String> f;
  public final w9.f_2 b;

  public c_2(Preferences e, java.util.Set<String> f, w9.f_2 b) {
    this.e = e;
    this.f = f;
    this.b = b;
  }

  public Object a(Object data, Object continuation) {
    SharedPreferences preferences = e.getValue();
    return f == null ? !preferences.getAll().isEmpty() : f.stream().anyMatch(preferences::contains);
  }

  public void cleanUp() {
    SharedPreferences.Editor editor = e.getValue().edit();
    if (f == null) {
      editor.clear();
    } else {
      f.forEach(editor::remove);
    }
    editor.commit();
  }

  /** The preferences, read when first asked. */
  public interface Preferences {
    SharedPreferences getValue();
  }
}
