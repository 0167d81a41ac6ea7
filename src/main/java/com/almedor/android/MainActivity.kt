/*
 * The program's start: the launcher activity, also opened by the widget's CAPTURE_NOTE and by a
 * push message's OPEN_ALMEDOR intent.
 */
package com.almedor.android

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
