/*
 * Puts text on the system clipboard as an HTML clip. The given text becomes the plain-text form,
 * and an HTML-escaped copy wrapped in pre becomes the HTML form, so pasted markup shows literally.
 */
package app.board

import android.content.ClipData
import android.content.ClipboardManager
import android.os.PersistableBundle
import android.text.TextUtils

fun CopyHtmlToClipboard(
    htmlText: String,
    markSensitive: Boolean,
    platform: AndroidPlatform
) {
    val plainText = "<pre>" + TextUtils.htmlEncode(htmlText) + "</pre>"
    val clipData = ClipData.newHtmlText("AlmeDor", htmlText, plainText)
    if (markSensitive) {
        // The IS_SENSITIVE extra asks the system to hide the content in clipboard previews.
        clipData.description.setExtras(
            PersistableBundle().apply {
                putBoolean("android.content.extra.IS_SENSITIVE", true)
            }
        )
    }
    (platform.context.getSystemService("clipboard") as ClipboardManager)
        .setPrimaryClip(clipData)
}
