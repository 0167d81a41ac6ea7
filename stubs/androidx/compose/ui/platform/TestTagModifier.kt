/* Stand-in for Compose ui's Modifier.testTag as Kotlin code calls it: hands on to TestTagKt. */
package androidx.compose.ui.platform

fun k1.r_2.testTag(tag: String): k1.r_2 = TestTagKt.testTag(this, tag)
