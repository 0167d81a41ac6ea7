/*
 * The app's client of its server, over ktor. Paths are resolved against the base URL, a setting
 * (SharedPreferences almedor_api, key base_url); bodies and answers are JSON. The signed-in session
 * goes as a bearer token; a session past its expiry is renewed at auth/refresh before the request,
 * and a 401 answer renews it once and repeats the request. A refresh the server refuses signs out
 * and fails with SESSION_REQUIRED (401). An error answer becomes an ApiException with the answer's
 * code and the HTTP status (an AppException, which the app catches by that name). With no base URL
 * set, each request fails with SERVICE_UNAVAILABLE.
 */
package app.api

import android.content.Context
import app.board.AppException
import app.board.ApiTraceEvent
import app.board.Board
import app.board.EntityType
import app.board.LamportOrder
import app.board.Note
import app.board.PushRequest
import app.board.BoardSession
import app.board.AttachmentDownloader
import app.board.PublicUploadTask
import app.board.UploadTarget
import app.board.FailureKind
import app.board.FailureReport
import app.board.NoteRequestType
import app.board.boardJson
import app.board.jsonObjectOf
import app.boardsync.SessionProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.TextContent
import io.ktor.http.encodeURLPathPart
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import io.ktor.http.HttpMethod as Method

class ApiClient(
    baseUrl: String,
    @JvmField val authClient: SessionProvider,
    engine: HttpClientEngine = Android.create(),
    @Suppress("UNCHECKED_CAST") private val clock: () -> Long = app.ui2.TimeNowFunction.CURRENT_TIME as () -> Long,
) {
    constructor(context: Context) : this(baseUrl(context), SessionProvider(context.getSharedPreferences("almedor_session", 0)))

    private val base = URI(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
    private val refreshLock = Mutex()

    /** The first commit's timeouts (LambdaSwitch kind 6: 30 s for the request and the socket, 15 s to connect). */
    val http = HttpClient(engine) {
        expectSuccess = false
        install(HttpTimeout) { app.autofill.menu.LambdaSwitch(6)(this) }
    }

    val auth get() = authClient
    val sessions get() = authClient
    val sessionStore get() = authClient
    @JvmField val sessionProvider = authClient
    val sessionSource get() = authClient
    val provider get() = authClient
    val accountStore get() = authClient
    val ownerSource get() = authClient
    val session get() = authClient

    fun session(): SessionProvider = authClient

    /** The full URL of a path: relative to the base URL, or from the host root when it starts with /. */
    fun url(path: String): String = if (base.host == null) throw AppException("SERVICE_UNAVAILABLE") else base.resolve(path).toString()

    fun currentSession(): BoardSession? = authClient.currentSession()

    fun requireSession(): BoardSession = authClient.currentSession() ?: throw AppException("SESSION_REQUIRED", 401)

    /** True while [session] is still the signed-in account (a renewed session of it counts); else fails with SESSION_CHANGED. */
    fun checkSession(session: BoardSession?): Boolean {
        val current = authClient.currentSession()
        return if (session == null && current == null || session != null && current != null && current.id == session.id) true
        else throw AppException("SESSION_CHANGED")
    }

    /**
     * Sends a request and answers its JSON object. Without a session the signed-in one goes;
     * a payload map is sent as the body, with POST.
     */
    suspend fun request(
        path: String,
        method: Method = Method.Get,
        body: JsonElement? = null,
        session: BoardSession? = null,
        account: BoardSession? = session,
        payload: Map<String, Any?>? = null,
    ): JsonObject {
        val sent = body ?: payload?.let { map -> JsonObject(map.mapValues { JsonPrimitive(it.value?.toString()) }) }
        val verb = if (payload != null && method == Method.Get) Method.Post else method
        // The code exchange (AuthExchangeFlow) is a sign-in: sent signed out, as logIn's, so no stored session is renewed for it.
        return answer(send(path, verb, sent?.let { TextContent(it.toString(), ContentType.Application.Json) }, account, signedOut = path == "auth/exchange"))
    }

    suspend fun requestWithDefaults(
        path: String,
        method: Method = Method.Get,
        body: JsonElement? = null,
        session: BoardSession? = null,
        account: BoardSession? = session,
    ): JsonObject = request(path, method, body, account = account)

    suspend inline fun <reified T : JsonElement> requestAs(
        path: String,
        method: Method = Method.Get,
        body: JsonElement? = null,
        account: BoardSession? = null,
    ): T = request(path, method, body, account = account) as T

    suspend fun get(path: String, session: BoardSession? = null, account: BoardSession? = session): JsonObject =
        request(path, account = account)

    suspend fun execute(path: String, method: Method, body: JsonElement?): JsonObject = request(path, method, body)

    suspend fun executeWithSession(path: String, method: Method, body: JsonElement?, session: BoardSession? = null): JsonObject =
        request(path, method, body, session)

    /**
     * The request configure builds (its URL through url(path)), sent with the bearer token of
     * session (the signed-in one when null), its response handed to read (executeWithSession of three
     * values, FetchSuspendContinuation's function).
     */
    suspend fun <T> executeWithSession(configure: HttpRequestBuilder.() -> Unit, read: suspend (HttpResponse) -> T, session: BoardSession?): T {
        val current = session ?: authClient.currentSession()
        val response = http.request {
            configure()
            current?.let { bearerAuth(it.accessToken) }
        }
        return read(response)
    }

    /** Where a failed request is reported: its kind, the failure, the status and the exception's type (MainActivityLambda kind 5, handed on by MainActivity). */
    @JvmField var tracer: (ApiTraceEvent) -> Any? = {}

    fun report(report: ApiTraceEvent) {
        tracer(report)
    }

    /**
     * Runs reader on an answer of the given kind; a decode failure is reported as DECODE_FAILURE
     * with the exception's class name and thrown on unchanged.
     */
    fun <T> decode(kind: NoteRequestType, reader: () -> T): T = try {
        reader()
    } catch (error: kotlin.coroutines.cancellation.CancellationException) {
        throw error
    } catch (error: Exception) {
        report(FailureReport(kind, FailureKind.DECODE_FAILURE, errorType = error::class.simpleName))
        throw error
    }

    /** The board at board/<id>; an answer that is no board is reported as a BOARD_READ decode failure. */
    suspend fun loadBoard(boardId: String, session: BoardSession? = null): Board {
        val response = request("board/$boardId", session = session)
        return decode(NoteRequestType.BOARD_READ) { boardJson.decodeFromJsonElement(Board.serializer(), response) }
    }

    /** Signs in with an e-mail and a password, and keeps the session. */
    /** Sets the order in which the server applies this account's pushes. */
    suspend fun setOrder(order: LamportOrder): JsonObject = request("sync/order", Method.Post, jsonObjectOf("order" to JsonPrimitive(order.name)))

    /** Pushes a queued note; the answer is the created note's id. */
    suspend fun push(request: PushRequest): String = pushAs(request, EntityType.NOTE)

    suspend fun pushFile(request: PushRequest): String = pushAs(request, EntityType.FILE)

    suspend fun pushAttr(request: PushRequest): String = pushAs(request, EntityType.ATTR)

    private suspend fun pushAs(request: PushRequest, type: EntityType): String =
        request("board/${request.boardId}/push", Method.Post, request.toJson(type))["id"]!!.jsonPrimitive.content

    /** The board's note of that id as the server holds it now, or null when it has none. */
    suspend fun getById(boardId: String?, noteId: String): Note? = loadBoard(boardId!!).notes.firstOrNull { it.id == noteId }

    suspend fun logIn(email: String, password: String): BoardSession = signInAt("auth/login", email, password)

    /** Sends the e-mail and password to path and signs in with the session it answers. */
    private suspend fun signInAt(path: String, email: String, password: String): BoardSession {
        val response = send(path, Method.Post, json(jsonObjectOf("email" to JsonPrimitive(email), "password" to JsonPrimitive(password))), null, signedOut = true)
        return SessionProvider.fromJson(answer(response)).also { authClient.saveAccount(it) }
    }

    /** Reads the account at me into the signed-in session, while it is still that account. */
    suspend fun syncAccount(): BoardSession? {
        val session = authClient.currentSession() ?: return null
        val user = request("me", session = session)
        val current = authClient.currentSession()?.takeIf { it.id == session.id } ?: return null
        return current.copy(user = user).also { authClient.saveAccount(it) }
    }

    /** Opens a multipart upload of [length] bytes for a note. */
    suspend fun startUpload(noteId: String, length: Long, clientId: String, session: BoardSession?): JsonObject =
        request("files/uploads", Method.Post, jsonObjectOf("noteId" to JsonPrimitive(noteId), "bytes" to JsonPrimitive(length),
            "clientId" to JsonPrimitive(clientId)), session)

    suspend fun uploadPart(path: String, bytes: ByteArray, session: BoardSession?): JsonObject =
        answer(send(path, Method.Put, ByteArrayContent(bytes, ContentType.Application.OctetStream), session))

    /**
     * Sends an item (a guest's contribution: guestId, submissionId, name, text) to the board shared
     * under token (shared-boards/contribute); its answer (uploadSharedFile, BoardLoadContinuation2's function).
     */
    suspend fun uploadSharedFile(item: JsonObject, token: String): JsonObject =
        request("shared-boards/contribute", Method.Post, JsonObject(item + ("token" to JsonPrimitive(token))))

    /** The bytes at a path, as a download: an error answer's code, else the body of its announced length (AttachmentDownload). */
    suspend fun downloadFile(path: String, session: BoardSession? = null): ByteArray {
        val response = send(path, Method.Get, null, session)
        if (response.status.value !in 200..299) answer(response)
        return app.board.AttachmentDownload.download(response)
    }

    /**
     * Streams the bytes at a path into [sink] in chunks (AttachmentDownloader: FILE_UNAVAILABLE for
     * an error answer, INVALID_ATTACHMENT when fewer came than announced); the number of bytes.
     */
    suspend fun download(path: String, sink: Function2<ByteArray, Int, Any?>): Long {
        val count = kotlin.jvm.internal.Ref.LongRef()
        AttachmentDownloader(1, kotlin.jvm.internal.Ref.BooleanRef(), count) { bytes, length -> sink(bytes, length) }(send(path, Method.Get, null, null))
        return count.element
    }

    /** Readies an upload as [account] (SuspendTaskLambda variant 2): it must still be the signed-in account (SESSION_CHANGED). */
    fun prepare(account: UploadTarget?) = checkSession(account)

    /**
     * Uploads [length] bytes of [stream] named [name] to the public board of [account] (the
     * signed-in one when null) as a file of [kind] under the public terms [termsVersion]
     * (PublicUploadTask); the answer (its id, kind and url).
     */
    suspend fun upload(account: UploadTarget?, name: String?, kind: String?, length: Long, termsVersion: String?, stream: () -> Any?): JsonObject =
        answer(PublicUploadTask(this, name!!, length, termsVersion!!, kind!!) { stream() as java.io.InputStream }((account ?: requireSession()).accessToken))

    /**
     * The bytes of the files shared with the note shared under shareId (shared-notes/{id}), those of
     * a type starting with kind when given, read as session (fetchSharedNoteSize, OwnerContinuation's
     * function); past limit, when given, ATTACHMENT_SPACE_OR_SIZE_LIMIT (413).
     */
    suspend fun fetchSharedNoteSize(shareId: String, kind: String?, limit: Long?, session: BoardSession?): Long {
        var total = 0L
        request("shared-notes/" + shareId.encodeURLPathPart(), session = session)["files"]?.jsonArray?.forEach { element ->
            val file = element.jsonObject
            if (kind == null || file["type"]?.jsonPrimitive?.contentOrNull.orEmpty().startsWith(kind)) total += file.getValue("bytes").jsonPrimitive.long
        }
        if (limit != null && total > limit) throw AppException("ATTACHMENT_SPACE_OR_SIZE_LIMIT", 413)
        return total
    }

    /**
     * The public profile of a nickname (public-profiles/{key}). A failed connection or a failure of
     * the server's own (5xx) is tried again, up to [retries] times, [delayMs] apart.
     */
    suspend fun fetchPublicProfileFile(key: String, retries: Int, delayMs: Long): JsonObject {
        var left = retries
        while (true) {
            try {
                return request("public-profiles/${key.encodeURLPathPart()}")
            } catch (error: IOException) {
                if (left-- <= 0) throw error
            } catch (error: ApiException) {
                if (error.status < 500 || left-- <= 0) throw error
            }
            delay(delayMs)
        }
    }

    /**
     * Renews [account] (the signed-in session when null) at auth/refresh. One refresh runs at a
     * time; a session renewed meanwhile is answered as it is. A session of another account fails
     * with SESSION_CHANGED; a refused refresh signs out and fails with SESSION_REQUIRED.
     */
    suspend fun refreshSession(account: BoardSession? = null): BoardSession = refreshLock.withLock {
        val current = authClient.currentSession() ?: throw AppException("SESSION_REQUIRED", 401)
        val stale = account ?: current
        if (current.id != stale.id) throw AppException("SESSION_CHANGED")
        if (current.accessToken != stale.accessToken && current.expiresAt > clock()) return current
        val response = send("auth/refresh", Method.Post, json(jsonObjectOf("refresh_token" to JsonPrimitive(current.refreshToken))), null, signedOut = true)
        if (response.status.value == 401) {
            authClient.saveAccount(null)
            throw AppException("SESSION_REQUIRED", 401)
        }
        SessionProvider.fromJson(answer(response)).also { authClient.saveAccount(it) }
    }

    private fun json(body: JsonElement) = TextContent(body.toString(), ContentType.Application.Json)

    private suspend fun send(path: String, method: Method, body: Any?, given: BoardSession?, signedOut: Boolean = false): HttpResponse {
        var session = if (signedOut) null else given ?: authClient.currentSession()
        if (session != null && session.expiresAt <= clock()) session = refreshSession(session)
        val response = call(path, method, body, session)
        if (response.status.value != 401 || session == null) return response
        return call(path, method, body, refreshSession(session))
    }

    private suspend fun call(path: String, method: Method, body: Any?, session: BoardSession?): HttpResponse =
        http.request(url(path)) {
            this.method = method
            session?.let { bearerAuth(it.accessToken) }
            if (body != null) setBody(body)
        }

    /** The answer's JSON object, or its error as an ApiException (a 2xx that is no JSON object: INVALID_RESPONSE, no status, as the app's own checks throw it). */
    private suspend fun answer(response: HttpResponse): JsonObject {
        val text = response.bodyAsText()
        val json = if (text.isBlank()) JsonObject(emptyMap()) else runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull()
        val status = response.status.value
        if (status in 200..299) return json ?: throw AppException("INVALID_RESPONSE")
        val code = ((json?.get("code") ?: json?.get("error")) as? JsonPrimitive)?.contentOrNull
        throw AppException(code ?: if (status >= 500) "SERVICE_UNAVAILABLE" else "HTTP_$status", status)
    }

    companion object {
        /** The base URL setting; empty when unset. */
        fun baseUrl(context: Context): String =
            context.getSharedPreferences("almedor_api", 0).getString("base_url", null) ?: ""
    }

    /** Creates an account at auth/signup and signs in with the session it answers (AccountAction's sign-up). */
    suspend fun signUp(email: String, password: String): BoardSession = signInAt("auth/signup", email, password)

    /** The HttpClient under its shrunk name (l.d2_2's f), which ShareCoroutine kind 6 posts with. */
    val f: HttpClient get() = http
}
