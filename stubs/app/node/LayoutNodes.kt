// Stand-in for Compose ui's requireLayoutNode as the pointer-input node calls it: the node's view settings (ViewConfiguration).
package app.node

import androidx.compose.ui.platform.ViewConfiguration

class LayoutNodeSettings(val viewSettings: ViewConfiguration)

private val defaultSettings = LayoutNodeSettings(ViewConfiguration())

fun requireLayoutNode(node: Any): LayoutNodeSettings = defaultSettings
