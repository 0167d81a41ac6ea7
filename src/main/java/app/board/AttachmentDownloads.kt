/*
 * What AttachmentExporter names and no file holds: the download of an attachment through the API
 * client into a file, the host's names for its client, files and the file's opening, the report
 * it files and the languages its text request offers.
 */
package app.board

import app.api.ApiClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.prepareGet
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import x9.r_2
import x9.v_2

/** A received share (its url, the server's address of the file), as the attachment download reads it. */
typealias BoardData = ReceivedNote

val ReceivedNote.serverUrl: String get() = url

/**
 * How a download meets an unauthorized answer: AttachmentDownloader's mode 0 reports it (the
 * caller signs in again), any other fails FILE_UNAVAILABLE, as DEFAULT does.
 */
class DownloadOptions(val mode: Int) {
    companion object {
        val DEFAULT = DownloadOptions(1)
    }
}

/** The chunks of a download written to out, while the cache keeps room (AttachmentWriter). */
fun AttachmentSink(host: NoteExporter, out: FileOutputStream) = AttachmentWriter(host, out, 0)

/**
 * Downloads url (resolved against the API's base) with the bearer token, each chunk to sink
 * (AttachmentDownloader: at most 250 MiB, as long as its Content-Length); the bytes received.
 * An unauthorized answer that options report is SESSION_EXPIRED.
 */
suspend fun ApiClient.download(url: String, token: String, options: DownloadOptions, sink: (ByteArray, Int) -> Any?): Long {
    val unauthorized = Ref.BooleanRef()
    val received = Ref.LongRef()
    http.prepareGet(url(url)) { bearerAuth(token) }.execute { response ->
        AttachmentDownloader(options.mode, unauthorized, received) { bytes, count -> sink(bytes, count) }(response)
    }
    if (unauthorized.element) throw AppException("SESSION_EXPIRED", 401)
    return received.element
}

/** The host's API client. */
val NoteExporter.client: ApiClient get() = api

/** A new file of the host's exports (createExportFile). */
fun NoteExporter.createFile(name: String): File = createExportFile(name)

/** A downloaded attachment is opened in an app that takes its type (exportAttachment). */
suspend fun NoteExporter.importAttachment(file: File, attachment: JsonObject) = exportAttachment(file, attachment)

/** Where an error report is filed: the request kind of the API client's failure reports (ApiClient.report). */
typealias ReportTarget = NoteRequestType

/** How the reported failure is classed. */
typealias ReportSettings = FailureKind

/**
 * Files an error report through the host's API client (ApiClient.report, which the app traces):
 * the target, the failure, and the error's type with the message; sent is set, report keeps it.
 */
class ReportUpload(
    private val message: String,
    private val sent: r_2,
    private val error: Exception,
    private val host: NoteExporter,
    private val report: v_2,
    private val target: ReportTarget,
    private val settings: ReportSettings,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val event = ApiTraceEvent(target, settings, null, "${error::class.simpleName}: $message")
        host.api.report(event)
        sent.e = true
        report.e = event
        return event
    }
}

/** The languages a text is asked in (TextService.request), as LanguageCodes holds them. */
object Choices {
    @Suppress("UNCHECKED_CAST")
    val items: List<String> get() = LanguageCodes.codes as List<String>
}
