/*
 * Unpacks the board id, revision and protected envelope from pageRequest, and the write id and
 * public key from pageState. It passes them with the page number and both ids to service.loadPage
 * and returns that result unchanged.
 */
package app.board

class PageLoadLambda(
    val service: BoardEditorViewModel,
    val pageNumber: Int,
    val sourceId: String,
    val targetId: String,
    val pageRequest: Note,
    val pageState: ProtectedJournalSession,
) {
    suspend operator fun invoke(): Any? {
        val boardId = pageRequest.id
        val revision = pageRequest.revision
        val envelope = pageRequest.protectedEnvelope
        val writeId = pageState.writeId
        val publicKey = pageState.publicKeyBase64
        return service.loadPage(pageNumber, sourceId, targetId, boardId, revision, envelope, writeId, publicKey)
    }
}
