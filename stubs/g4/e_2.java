/* Stand-in for the shrunk name of DataStore's SharedPreferencesView: the preferences and the keys a migration reads, a plain value. */
package g4;

public final class e_2 {
  public final android.content.SharedPreferences preferences;
  public final java.util.Set<String> keys;

  public e_2(android.content.SharedPreferences preferences, java.util.Set<String> keys) {
    this.preferences = preferences;
    this.keys = keys;
  }
}
