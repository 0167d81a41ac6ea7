/*
 * The program's start: the launcher activity, also opened by the widget's CAPTURE_NOTE and by a
 * push message's OPEN_ALMEDOR intent.
 */
package com.almedor.android

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }

    /** Shows a composition of content, a composable taking (y0.r_2 composer, changed), as the screen. */
    fun setContent(content: Function2<Any?, Any?, Any?>) {
        setContentView(ComposeView(this).also { it.setContent(content) })
    }
}
