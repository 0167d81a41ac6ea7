/*
 * The gate whose answer the view model copies into AppState.featureEnabled when it loads the
 * boards. Nothing in the app names the feature or sets the gate, so it stays closed.
 */
package app.board

class FeatureGate {
    fun isEnabled(): Boolean = false
}
