/*
 * What SuspendTask's case 6 performs with a value, its busy, done and failed flags around it
 * (ActionTask kind 2 hands it the view model). No file says which of the view model's jobs takes
 * the one value, so this is the type alone.
 */
package app.board

interface RemoteActions {
    suspend fun perform(value: String)
}
