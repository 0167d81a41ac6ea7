// Stand-in for androidx.datastore's preferences reader under a made-up name (SuspendBlock case 10): store.dataStore is a preferences DataStore (g its data), whose values are Preferences (a asMap); types only, as no file builds one.
package app.prefs

import kotlinx.coroutines.flow.Flow

interface PreferencesReader {
    val store: Store

    interface Store {
        val dataStore: DataStore
    }

    interface DataStore {
        fun g(): Flow<Preferences>
    }

    interface Preferences {
        fun a(): Map<String, Any?>
    }
}
