/*
 * The signed-in account's id as the view model and the jobs compare it (they also called it
 * accountKey, sessionIdOf and sessionKey); null when the session carries no user id.
 */
package app.board

fun accountIdOf(account: BoardSession): String? = account.extractId()

/** The same id under the name DraftRecoveryCoroutine and NoteRecoveryJob call it. */
fun extractId(account: BoardSession): String? = account.extractId()
