/*
 * Names NoteBoardStore uses for the API's request kinds and failure reports (NoteRequestType and
 * ApiTraceEvent) and for the uploader of a public-board item.
 */
package app.board

import kotlinx.serialization.json.JsonObject

typealias RequestKind = NoteRequestType

fun FailureReport(operation: NoteRequestType, outcome: FailureKind, status: Int? = null, errorType: String? = null) =
    ApiTraceEvent(operation, outcome, status, errorType)

/**
 * Uploads a file for a public-board item (session, kind, terms version); answers the stored object, or null. The first
 * commit's NoteBoardStore called it UploadAction, the name of AccountActions' type 4 job.
 */
typealias ItemUploader = suspend (BoardSession, String, String) -> JsonObject?
