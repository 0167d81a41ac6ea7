/*
 * The draft store as Kotlin callers see it: DraftStore implements these suspend members in Java,
 * each taking the caller's continuation as its last parameter.
 */
package app.board

interface DraftRepository {
    suspend fun loadDraft(accountId: String): RecoveryDraft?

    suspend fun saveDraft(draft: RecoveryDraft)

    /** True when the stored draft is, or has now become, expected; false when neither it nor replacement was found. */
    suspend fun replaceDraft(expected: RecoveryDraft, replacement: RecoveryDraft?): Boolean

    suspend fun removeRecovery(expectedV2: SealedProtectedRecoveryV2)
}
