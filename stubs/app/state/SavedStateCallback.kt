// Stand-in for androidx saved-state's provider callback of a saved-state map.
package app.state

class SavedStateCallback(val kind: Int, val owner: Any)
