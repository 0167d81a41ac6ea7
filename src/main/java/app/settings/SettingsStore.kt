/*
 * The app's SharedPreferences, where the view model reads its start preferences (language, night,
 * favorites, pinned, deviceMode, deviceChosen, boardHelpOff) and writes them and boardOrder:<id>.
 */
package app.settings

import android.content.SharedPreferences

class SettingsStore(@JvmField val prefs: SharedPreferences)
