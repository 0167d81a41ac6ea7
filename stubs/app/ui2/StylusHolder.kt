// Stand-in for Compose foundation's input method manager holder, under the app's name: the view and its InputMethodManager.
package app.ui2

import android.view.View
import android.view.inputmethod.InputMethodManager

class StylusHolder(@JvmField val view: View) {
    fun inputMethodManager(): InputMethodManager = view.context.getSystemService(InputMethodManager::class.java)!!
}
