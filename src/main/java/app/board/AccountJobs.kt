/*
 * What the account, invitation, member and sharing jobs of app.board name and no file holds: the
 * HTTP method under its unqualified name, the open board as the account's membership of it, the
 * key of an account's local data and a note's lock.
 */
package app.board

typealias AuthRequestType = app.api.RequestMethod

/** The open board's id and the signed-in account's role on it. */
data class BoardMembership(val boardId: String, val role: String?)

/** The key under which an account's local data is stored: its id. */
fun accountKey(account: Account): String? = accountIdOf(account)

/** Removes an account's local data: its drafts and their sidecar files (FileCleanupJob kind 0). */
suspend fun DraftStore.deleteAccountData(accountId: String) {
    FileCleanupJob(this, accountId, 0).invokeSuspend()
}

/** A note's lock: its protected envelope (a locked note asks for its password). */
val Note.lock: Envelope? get() = protectedEnvelope
