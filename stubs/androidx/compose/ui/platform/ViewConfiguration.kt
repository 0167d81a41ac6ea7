// Stand-in for Compose ui's ViewConfiguration: the minimum touch target, 48 by 48 dp.
package androidx.compose.ui.platform

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

class ViewConfiguration {
    val minimumTouchTargetSize: DpSize = DpSize(Dp(48f), Dp(48f))
}
