// Stand-in for the app's server: an in-memory HTTP backend on loopback, for the start and the tests.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

/** An error answer: the code the app checks and the HTTP status. */
class Failure(val code: String, val status: Int) : Exception(code)

/** An answer of bytes with headers of its own. */
class Bytes(val bytes: ByteArray, val headers: Map<String, String>)

/** One request as a handler sees it. */
class Call(val method: String, val parts: List<String>, val query: Map<String, String>,
           val headers: Map<String, String>, val bytes: ByteArray, val account: Account?, val expired: Boolean) {
    val body: JsonObject by lazy {
        if (bytes.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(bytes.decodeToString()).jsonObject
    }
    fun str(key: String) = body[key]?.jsonPrimitive?.contentOrNull
    fun user() = account ?: throw Failure(if (expired) "SESSION_EXPIRED" else "SESSION_REQUIRED", 401)
}

class Account(val id: String, var email: String, var password: String) {
    var nickname: String? = null
    var profile: MutableMap<String, JsonElement> = mutableMapOf()
    var profileRevision = 0
    /** The public board: its title, up to six items, and whether it is published and listed. */
    var publicTitle = ""
    var publicItems = listOf<JsonObject>()
    var publicRevision = 0
    var published = false
    var listed = false
    val blocks = linkedSetOf<String>()
    val notifications = mutableListOf<JsonObject>()
    /** The order the account's pushes are applied in (sync/order), and its push token. */
    var pushOrder: String? = null
    var pushToken: String? = null
    /** Whether the account is on a paid plan (reminders, more than six notes a board): no account held here is, unless a test says so. */
    var paid = false
}

class Member(val accountId: String, var role: String, var status: String = "active",
             var permissions: MutableMap<String, Boolean> = mutableMapOf("canEditNotes" to (role != "viewer"), "canExport" to true, "canInvite" to false))

class BoardData(val id: String, var title: String, var owner: String) {
    var revision = 1
    val notes = mutableListOf<MutableMap<String, JsonElement>>()
    val members = linkedMapOf<String, Member>()
    val invitations = mutableListOf<JsonObject>()
    val guestContributions = mutableListOf<MutableMap<String, JsonElement>>()
    /** Files and attributes pushed by the app's queue (board/<id>/push), with their ids. */
    val pushed = mutableListOf<JsonObject>()
}

/** compression: as its upload named it (files/<id>/metadata: "voice-recording" for a voice note's recording), listed with the note's files. */
class FileData(val id: String, val noteId: String, var name: String, var type: String, val bytes: ByteArray, val compression: String = "none")

class Upload(val id: String, val noteId: String, val length: Long, val owner: String) {
    val parts = sortedMapOf<Int, ByteArray>()
    var state = "open"
}

class ShareLink(val token: String, val boardId: String, val expiresAt: Long, val canContribute: Boolean, val role: String)

/** The server: state in maps, one handler per path the app calls, answered under /api/. */
class Backend(private val clock: () -> Long = System::currentTimeMillis) : AutoCloseable {
    val accounts = linkedMapOf<String, Account>()
    private val accessTokens = mutableMapOf<String, Pair<String, Long>>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val codes = mutableMapOf<String, Pair<String, String>>()
    val boards = linkedMapOf<String, BoardData>()
    val trash = linkedMapOf<String, Pair<String, MutableMap<String, JsonElement>>>()
    val files = linkedMapOf<String, FileData>()
    private val uploads = mutableMapOf<String, Upload>()
    private val links = mutableMapOf<String, ShareLink>()
    private val revokedNotes = mutableSetOf<String>()
    val alarms = mutableListOf<JsonObject>()
    val reports = mutableListOf<JsonObject>()
    val mails = mutableListOf<String>()
    /** The public uploads, by nickname/id. */
    private val publicFiles = mutableMapOf<String, FileData>()
    private var sequence = 0
    /** How many requests each path (without the api/ prefix) was served. */
    val served = mutableMapOf<String, Int>()
    /** While set (the start's server:fail-saves), each note text save and the account's public board's load are refused as by a server out of service. */
    var failSaves = false
    /** Access tokens last this long (ms). */
    var sessionLength = 3_600_000L
    private val partBytes = 1 shl 20

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port/api/"

    fun start(): Backend {
        server.createContext("/") { exchange -> synchronized(this) { serve(exchange) } }
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    private fun next(prefix: String) = prefix + (++sequence)

    /** A link token: 43 URL-safe characters, as the app checks. */
    private fun linkToken() = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also { random.nextBytes(it) })

    private val random = java.security.SecureRandom()

    fun addAccount(email: String, password: String): Account =
        Account(next("u"), email, password).also { accounts[it.id] = it }

    /** The code the sign-in page hands back for [email], bound to the PKCE challenge of a verifier. */
    fun issueCode(email: String, challenge: String): String {
        val account = accounts.values.first { it.email == email }
        return UUID.randomUUID().toString().also { codes[it] = account.id to challenge }
    }

    fun addBoard(owner: Account, title: String): BoardData =
        BoardData(next("b"), title, owner.id).also {
            it.members[owner.id] = Member(owner.id, "owner")
            boards[it.id] = it
        }

    fun addNote(board: BoardData, text: String): MutableMap<String, JsonElement> {
        val now = clock()
        val note = mutableMapOf<String, JsonElement>("id" to JsonPrimitive(next("n")), "text" to JsonPrimitive(text),
            "revision" to JsonPrimitive(1), "created" to JsonPrimitive(now), "updated" to JsonPrimitive(now))
        board.notes.add(note)
        board.revision++
        return note
    }

    /**
     * A board's notes are its cells: the app writes a new note into an empty one (openNote(null)), and its grid adds a slot
     * only past six notes with access; so a board the app makes comes with its six cells, empty notes (the start's Home too).
     */
    fun fillCells(board: BoardData): BoardData = board.also { while (it.notes.size < 6) addNote(it, "") }

    private fun emptyCell(note: Map<String, JsonElement>) = note.keys.all { it in setOf("id", "text", "revision", "created", "updated") } &&
        note["text"]?.jsonPrimitive?.content.isNullOrEmpty()

    /** Makes an access token stale, as if its time had passed. */
    /** The note showing [text] changed on the server, as another device edits it (the start's server:edit): [newText], a new revision. */
    fun editNote(text: String, newText: String) = synchronized(this) {
        val board = boards.values.first { b -> b.notes.any { it["text"]?.jsonPrimitive?.contentOrNull == text } }
        val note = board.notes.first { it["text"]?.jsonPrimitive?.contentOrNull == text }
        note["text"] = JsonPrimitive(newText)
        bump(board, note)
    }

    fun expire(accessToken: String) {
        accessTokens[accessToken]?.let { accessTokens[accessToken] = it.first to 0L }
    }

    private fun session(account: Account): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        val expiresAt = clock() + sessionLength
        accessTokens[access] = account.id to expiresAt
        refreshTokens[refresh] = account.id
        return obj("access_token" to JsonPrimitive(access), "refresh_token" to JsonPrimitive(refresh),
            "expires_at" to JsonPrimitive(expiresAt), "user" to accountJson(account))
    }

    private fun accountJson(a: Account) = obj("id" to JsonPrimitive(a.id), "email" to JsonPrimitive(a.email),
        "nickname" to (a.nickname?.let(::JsonPrimitive) ?: JsonNull))

    private fun serve(exchange: HttpExchange) {
        val raw = exchange.requestURI.rawPath.removePrefix("/").removePrefix("api/")
        val parts = raw.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        served.merge(parts.joinToString("/"), 1, Int::plus)
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        var status = 200
        val answer: Any = try {
            val held = headers["authorization"]?.removePrefix("Bearer ")?.let { accessTokens[it] }
            val expired = held != null && held.second <= clock()
            val account = held?.takeUnless { expired }?.let { accounts[it.first] }
            handle(Call(exchange.requestMethod, parts, query, headers, exchange.requestBody.readBytes(), account, expired))
        } catch (failure: Failure) {
            status = failure.status
            obj("code" to JsonPrimitive(failure.code), "status" to JsonPrimitive(failure.status))
        } catch (error: Exception) {
            status = 400
            obj("code" to JsonPrimitive("BAD_REQUEST"), "message" to JsonPrimitive(error.toString()))
        }
        (answer as? Bytes)?.headers?.forEach(exchange.responseHeaders::add)
        val bytes = if (answer is ByteArray) answer else (answer as? Bytes)?.bytes ?: answer.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", when (answer) { is ByteArray, is Bytes -> "application/octet-stream"; is String -> "text/plain"; else -> "application/json" })
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun handle(c: Call): Any {
        val p = c.parts
        val route = p.getOrNull(0)
        return when {
            route == "auth" -> auth(c, p.getOrNull(1))
            route == "me" -> accountJson(c.user())
            route == "sync" && p.getOrNull(1) == "schemas" -> obj("types" to c.body.getValue("types"))
            route == "sync" && p.getOrNull(1) == "order" -> obj("order" to JsonPrimitive(c.str("order").also { c.user().pushOrder = it }))
            route == "account" -> account(c)
            route == "boards" && c.method == "GET" -> boardList(c.user())
            route == "boards" -> createBoard(c)
            route == "board" -> board(c)
            route == "board-share-links" -> shareLink(c, c.str("boardId")!!, c.body["expiresInDays"]!!.jsonPrimitive.intOrNull,
                c.body["allowContributions"]?.jsonPrimitive?.booleanOrNull == true)
            route == "note" -> note(c, p[1], p.getOrNull(2))
            route == "restore" -> restore(c, p[1])
            route == "files" -> files(c)
            route == "invite" -> invite(c, p[1])
            route == "shared-boards" -> sharedBoard(c, p[1])
            route == "shared-notes" && p.getOrNull(2) == "files" -> sharedFile(p[1], p[3])
            route == "shared-notes" && c.method == "GET" -> sharedNote(p[1])
            route == "shared-notes" && p.getOrNull(1) == "revoke" -> {
                val noteId = c.str("noteId")!!
                boardOfNote(c.user(), noteId)
                revokedNotes.add(noteId)
                obj("revoked" to JsonPrimitive(true))
            }
            route == "notifications" -> notifications(c)
            route == "commerce" && p.getOrNull(1) == "alarms" -> alarm(c)
            route == "content-reports" -> {
                val report = JsonObject(c.body + ("id" to JsonPrimitive(next("r"))) + ("reporter" to JsonPrimitive(c.user().id)))
                reports.add(report)
                report
            }
            route == "designs" && p.getOrNull(1) == "styles" -> style(c)
            route == "public-profiles" -> publicProfile(c)
            else -> throw Failure("NOT_FOUND", 404)
        }
    }

    private fun auth(c: Call, action: String?): Any = when (action) {
        "login" -> {
            val account = accounts.values.firstOrNull { it.email == c.str("email") && it.password == c.str("password") }
                ?: throw Failure("INVALID_CREDENTIALS", 401)
            session(account)
        }
        "signup" -> {
            val email = c.str("email").orEmpty()
            if (accounts.values.any { it.email == email }) throw Failure("EMAIL_TAKEN", 409)
            // The app's rule for a new password ('at least 8 characters': NoteCipher.validatePassword, strict), its code the answer.
            runCatching { app.board.NoteCipher.validatePassword(null, c.str("password").orEmpty(), true) }.onFailure { throw Failure(it.message!!, 400) }
            session(addAccount(email, c.str("password").orEmpty()))
        }
        "exchange" -> {
            val (accountId, challenge) = codes.remove(c.str("code")) ?: throw Failure("INVALID_CODE", 400)
            val digest = MessageDigest.getInstance("SHA-256").digest(c.str("verifier")!!.encodeToByteArray())
            if (Base64.getUrlEncoder().withoutPadding().encodeToString(digest) != challenge) throw Failure("INVALID_CODE", 400)
            session(accounts.getValue(accountId))
        }
        "refresh" -> session(accounts[refreshTokens.remove(c.str("refresh_token"))] ?: throw Failure("SESSION_EXPIRED", 401))
        "logout" -> {
            refreshTokens.remove(c.str("refresh_token"))
            accessTokens.entries.removeAll { it.value.first == c.account?.id }
            obj()
        }
        "forgot" -> {
            accounts.values.firstOrNull { it.email == c.str("email") }?.let { mails.add(it.email) }
            obj("status" to JsonPrimitive("EMAIL_SENT"))
        }
        // A provider's sign-in page (auth/<provider>, as Google's would be), plain: it signs in the first account held and
        // answers with the link back to the app, its code bound to the page's PKCE challenge (taken once by auth/exchange).
        else -> if (c.method == "GET" && action != null && "code_challenge" in c.query)
            "com.almedor.android://auth?code=" + issueCode(accounts.values.first().email, c.query.getValue("code_challenge"))
            else throw Failure("NOT_FOUND", 404)
    }

    private fun account(c: Call): Any {
        val me = c.user()
        return when (c.parts.getOrNull(1)) {
            null -> {
                if (c.method != "DELETE" || c.str("confirmation") != "DELETE") throw Failure("DELETE_CONFIRMATION_REQUIRED", 400)
                boards.values.filter { it.owner == me.id }.forEach { boards.remove(it.id) }
                links.values.removeAll { it.boardId !in boards } // the shared links of its boards go with them
                boards.values.forEach { it.members.remove(me.id) }
                accounts.remove(me.id)
                accessTokens.entries.removeAll { it.value.first == me.id }
                refreshTokens.entries.removeAll { it.value == me.id }
                obj("deleted" to JsonPrimitive(true))
            }
            "nickname" -> {
                if (c.method != "GET") {
                    val nickname = c.str("nickname").orEmpty()
                    if (me.nickname != null) throw Failure("NICKNAME_ALREADY_SET", 409)
                    // The app's nickname rule: a letter, then 2 to 23 more.
                    if (!app.board.UsernameParser.nicknamePattern.a(nickname)) throw Failure("INVALID_NICKNAME", 400)
                    // The site's own pages (UsernameParser.reservedNames), whose links the app never reads as a nickname.
                    if (nickname in app.board.UsernameParser.reservedNames) throw Failure("NICKNAME_RESERVED", 409)
                    if (accounts.values.any { it.nickname == nickname }) throw Failure("NICKNAME_UNAVAILABLE", 409)
                    me.nickname = nickname
                }
                obj("nickname" to (me.nickname?.let(::JsonPrimitive) ?: JsonNull))
            }
            "profile" -> {
                if (c.method != "GET") {
                    val base = c.body["revision"]?.jsonPrimitive?.intOrNull
                    if (base != null && base != me.profileRevision) throw Failure("PROFILE_CONFLICT", 409)
                    // A patch names the values it changes as it last read them ("expected"; an absent field is "").
                    if (c.body["expected"]?.jsonObject.orEmpty().any { (key, old) ->
                            me.profile[key]?.jsonPrimitive?.contentOrNull.orEmpty() != old.jsonPrimitive.contentOrNull.orEmpty() }) throw Failure("PROFILE_CONFLICT", 409)
                    c.body.forEach { (key, value) -> if (key != "revision" && key != "expected") me.profile[key] = value }
                    c.str("email")?.let { me.email = it }
                    me.profileRevision++
                }
                obj("profile" to JsonObject(me.profile + ("email" to JsonPrimitive(me.email)) +
                    ("nickname" to (me.nickname?.let(::JsonPrimitive) ?: JsonNull)) + ("revision" to JsonPrimitive(me.profileRevision))))
            }
            "push-token" -> {
                me.pushToken = c.str("token")
                obj("registered" to JsonPrimitive(true))
            }
            "blocks" -> {
                if (c.method == "POST") me.blocks.add(c.str("actor")!!)
                if (c.method == "DELETE") me.blocks.remove(c.str("actor"))
                // Each blocked account as the app's list reads it (ScreenContent kind 1): its id and name (nickname, else e-mail).
                obj("blocked" to JsonArray(me.blocks.map { id -> obj("id" to JsonPrimitive(id), "name" to accounts[id]?.let { JsonPrimitive(it.nickname ?: it.email) }) }))
            }
            "public-profile" -> {
                if (c.method == "GET" && failSaves) throw Failure("SERVICE_UNAVAILABLE", 503)
                if (c.method == "DELETE") {
                    me.published = false
                    me.publicRevision++
                } else if (c.method != "GET") {
                    if (c.str("termsVersion").isNullOrEmpty()) throw Failure("PUBLIC_TERMS_REQUIRED", 403)
                    if (me.nickname == null) throw Failure("INVALID_NICKNAME", 409)
                    if (c.body["revision"]?.jsonPrimitive?.intOrNull != me.publicRevision) throw Failure("REVISION_CONFLICT", 409)
                    val items = c.body.getValue("items").jsonArray.map { it.jsonObject }
                    if (items.size > 6 || c.str("title")!!.length > 80) throw Failure("INVALID_PUBLIC_PROFILE", 400)
                    me.publicTitle = c.str("title")!!
                    me.publicItems = items
                    me.listed = c.body["listed"]?.jsonPrimitive?.booleanOrNull == true
                    me.published = true
                    me.publicRevision++
                }
                obj("readOnly" to JsonPrimitive(false), "nickname" to (me.nickname?.let(::JsonPrimitive) ?: JsonNull),
                    "revision" to JsonPrimitive(me.publicRevision), "title" to JsonPrimitive(me.publicTitle),
                    "published" to JsonPrimitive(me.published), "listed" to JsonPrimitive(me.listed),
                    "items" to JsonArray(me.publicItems.mapIndexed { slot, item -> JsonObject(item + ("slot" to JsonPrimitive(slot))) }))
            }
            "public-upload" -> {
                if (c.headers["x-public-terms-version"].isNullOrEmpty()) throw Failure("PUBLIC_TERMS_REQUIRED", 403)
                val nickname = me.nickname ?: throw Failure("INVALID_NICKNAME", 409)
                if (c.bytes.size.toString() != c.headers["x-file-bytes"]) throw Failure("INVALID_PUBLIC_FILE", 400)
                val id = next("p")
                val name = URLDecoder.decode(c.headers["x-file-name"].orEmpty(), "UTF-8")
                publicFiles["$nickname/$id"] = FileData(id, nickname, name, c.headers["content-type"] ?: "application/octet-stream", c.bytes)
                obj("id" to JsonPrimitive(id), "kind" to JsonPrimitive(c.query["kind"]),
                    "url" to JsonPrimitive("/api/public-profiles/$nickname/files/$id"))
            }
            else -> throw Failure("NOT_FOUND", 404)
        }
    }

    /**
     * A published public board by nickname, read by anyone: its items by slot, a file item with the
     * link and media of its upload. Under files/, an item's file by slot in the given revision, or
     * an upload by its id.
     */
    private fun publicProfile(c: Call): Any {
        val p = c.parts
        val nickname = p[1]
        val files = p.getOrNull(2) == "files"
        if (files && "revision" !in c.query) return publicFiles["$nickname/${p[3]}"]?.bytes ?: throw Failure("FILE_UNAVAILABLE", 404)
        val owner = accounts.values.firstOrNull { it.nickname == nickname && it.published } ?: throw Failure("NOT_FOUND", 404)
        fun upload(item: JsonObject) = item["objectId"]?.jsonPrimitive?.contentOrNull?.let { publicFiles["$nickname/$it"] }
        if (files) {
            if (c.query["revision"] != owner.publicRevision.toString()) throw Failure("FILE_UNAVAILABLE", 404)
            return owner.publicItems.getOrNull(p[3].toInt())?.let(::upload)?.bytes ?: throw Failure("FILE_UNAVAILABLE", 404)
        }
        return obj("nickname" to JsonPrimitive(nickname), "revision" to JsonPrimitive(owner.publicRevision),
            "published" to JsonPrimitive(true), "title" to JsonPrimitive(owner.publicTitle), "readOnly" to JsonPrimitive(true),
            "items" to JsonArray(owner.publicItems.mapIndexed { slot, item ->
                val file = upload(item)
                val media = file?.let {
                    mapOf("download" to JsonPrimitive("/api/public-profiles/$nickname/files/$slot?revision=${owner.publicRevision}"),
                        "media" to obj("type" to JsonPrimitive(it.type), "name" to JsonPrimitive(it.name), "bytes" to JsonPrimitive(it.bytes.size)))
                }.orEmpty()
                JsonObject(item - "objectId" + ("slot" to JsonPrimitive(slot)) + media)
            }))
    }

    private fun access(board: BoardData, accountId: String): Member {
        val member = board.members[accountId]
        if (member == null || member.status != "active") throw Failure("BOARD_NOT_FOUND", 404)
        return member
    }

    private fun requireOwner(board: BoardData, accountId: String) {
        if (access(board, accountId).role != "owner") throw Failure("OWNER_REQUIRED", 403)
    }

    private fun requireEditor(board: BoardData, accountId: String) {
        val member = access(board, accountId)
        if (member.role == "viewer" || member.permissions["canEditNotes"] == false) throw Failure("BOARD_PERMISSION_DENIED", 403)
    }

    private fun boardJson(board: BoardData, accountId: String, extra: Map<String, JsonElement> = emptyMap()): JsonObject {
        val member = access(board, accountId)
        val visible = board.notes.filter { note -> note["guestName"] == null || board.owner == accountId }
        return JsonObject(mapOf(
            "id" to JsonPrimitive(board.id), "title" to JsonPrimitive(board.title),
            "revision" to JsonPrimitive(board.revision), "role" to JsonPrimitive(member.role),
            "notes" to JsonArray(visible.map(::JsonObject)),
            "access" to obj("tier" to JsonPrimitive("free"), "owner" to JsonPrimitive(board.owner == accountId),
                "paid" to JsonPrimitive(accounts[board.owner]?.paid == true)), // the owner's plan, whose note limit fits keeps
            "permissions" to JsonObject(member.permissions.mapValues { JsonPrimitive(it.value) }),
            "members" to membersJson(board),
            "activeShareLink" to JsonPrimitive(links.values.any { it.boardId == board.id && it.expiresAt > clock() }),
        ) + extra)
    }

    private fun membersJson(board: BoardData) = JsonArray(board.members.values.map { m ->
        obj("accountId" to JsonPrimitive(m.accountId), "actor" to JsonPrimitive(m.accountId), "role" to JsonPrimitive(m.role),
            "status" to JsonPrimitive(m.status), "nickname" to (accounts[m.accountId]?.nickname?.let(::JsonPrimitive) ?: JsonNull),
            "permissions" to JsonObject(m.permissions.mapValues { JsonPrimitive(it.value) }))
    })

    private fun boardList(me: Account) = obj("actor" to obj("id" to JsonPrimitive(me.id)),
        "boards" to JsonArray(boards.values.filter { it.members[me.id]?.status == "active" }.map {
            obj("id" to JsonPrimitive(it.id), "title" to JsonPrimitive(it.title), "owner" to JsonPrimitive(it.owner),
                "role" to JsonPrimitive(it.members.getValue(me.id).role))
        }))

    private fun createBoard(c: Call): JsonObject {
        val me = c.user()
        val board = fillCells(addBoard(me, c.str("title") ?: c.str("template") ?: ""))
        return boardJson(board, me.id)
    }

    private fun boardOf(id: String) = boards[id] ?: throw Failure("BOARD_NOT_FOUND", 404)

    private fun board(c: Call): Any {
        val me = c.user()
        val p = c.parts
        if (p.getOrNull(2) == "import") {
            // An import sent again under its requestId by the same account (its first answer lost, the app keeps the id for the retry) is answered as it was: its notes are made once.
            c.str("requestId")?.let { imports[me.id + ":" + it] }?.let { return it }
            // A title names the caller's own board first (a shared board of another owner may bear the same title), among the boards it is listed in (an active member).
            val target = boards.values.filter { it.title == p[1] && it.members[me.id]?.status == "active" }.minByOrNull { if (it.owner == me.id) 0 else 1 }
                ?: addBoard(me, p[1])
            requireEditor(target, me.id)
            // The board's note limit (LayoutUtils.isAllowed: the free plan's 6) holds for what the import brings.
            // Its empty cells take the notes first.
            val cells = target.notes.filter(::emptyCell).toMutableList()
            val count = c.body["notes"]?.jsonArray?.size ?: 1
            if (count > cells.size && !fits(target, count - cells.size)) throw Failure("NOTE_COUNT_EXCEEDED", 403)
            // A list of notes (a backup or a shared note) makes one note each, with its text and content.
            c.body["notes"]?.let { notes ->
                val made = notes.jsonArray.map { sent ->
                    val text = sent.jsonObject["text"]?.jsonPrimitive?.contentOrNull.orEmpty()
                    val note = cells.removeFirstOrNull()?.also { it["text"] = JsonPrimitive(text); target.revision++ } ?: addNote(target, text)
                    sent.jsonObject.filterKeys { it in setOf("paper", "doodle", "marks", "style", "protectedEnvelope", "attachments") }.forEach { (k, v) -> note[k] = v }
                    // A shared note's cloud files come with it (its share token imports them), as a replace takes them.
                    filesCopied(noteShares[sharedUnder(c)]?.get("id")?.jsonPrimitive?.content, note.getValue("id").jsonPrimitive.content).forEach { files[it.id] = it }
                    note.getValue("id")
                }
                return boardJson(target, me.id, mapOf("createdNoteIds" to JsonArray(made))).also { answer -> c.str("requestId")?.let { imports[me.id + ":" + it] = answer } }
            }
            val note = cells.firstOrNull()?.also { it["text"] = JsonPrimitive(c.str("text").orEmpty()); target.revision++ } ?: addNote(target, c.str("text").orEmpty())
            c.body["attachments"]?.let { note["attachments"] = it }
            return boardJson(target, me.id, mapOf("createdNoteId" to note.getValue("id")))
        }
        val board = boardOf(p[1])
        return when (p.getOrNull(2)) {
            null -> boardJson(board, me.id)
            "notes" -> {
                requireEditor(board, me.id)
                if (!fits(board, 1)) throw Failure("BOARD_FULL", 403) // a copy of the board read before another device's note
                val note = addNote(board, "")
                boardJson(board, me.id, mapOf("createdNoteId" to note.getValue("id")))
            }
            "title" -> {
                requireOwner(board, me.id)
                board.title = c.str("title")!!.take(80)
                board.revision++
                boardJson(board, me.id)
            }
            "swap" -> {
                requireEditor(board, me.id)
                if (c.body["revision"]?.jsonPrimitive?.intOrNull != board.revision) throw Failure("REVISION_CONFLICT", 409)
                val from = board.notes.indexOfFirst { it["id"]?.jsonPrimitive?.content == c.str("from") }
                val to = board.notes.indexOfFirst { it["id"]?.jsonPrimitive?.content == c.str("to") }
                if (from < 0 || to < 0) throw Failure("NOTE_NOT_FOUND", 404)
                java.util.Collections.swap(board.notes, from, to)
                board.revision++
                boardJson(board, me.id)
            }
            "members" -> { access(board, me.id); obj("members" to membersJson(board)) }
            "push" -> {
                requireEditor(board, me.id)
                val attrs = c.body.getValue("attrs").jsonObject
                if (c.str("type") == "NOTE") {
                    val note = addNote(board, attrs["text"]?.jsonPrimitive?.contentOrNull.orEmpty())
                    note["clientId"] = c.body.getValue("clientId")
                    obj("id" to note.getValue("id"))
                } else {
                    val id = JsonPrimitive(next("e"))
                    board.pushed.add(JsonObject(c.body + ("id" to id)))
                    obj("id" to id)
                }
            }
            "invitations" -> { requireOwner(board, me.id); if (c.method == "PUT") answerInvitation(board, c.str("invitationId"), false); obj("invitations" to JsonArray(board.invitations)) }
            "approve-member" -> { requireOwner(board, me.id); answerInvitation(board, c.str("invitationId"), true); obj("members" to membersJson(board)) }
            "invite" -> invitation(c, board, me)
            "admin" -> admin(c, board, me)
            "leave" -> {
                if (access(board, me.id).role == "owner") throw Failure("OWNER_CANNOT_LEAVE", 409)
                board.members.remove(me.id)
                letGoOfLocks(board, me.id) // as a member removed: joined again, he holds none
                obj("left" to JsonPrimitive(true))
            }
            "transfer" -> {
                requireOwner(board, me.id)
                val to = c.str("accountId")
                if (c.method == "GET" || to == null) obj("owner" to JsonPrimitive(board.owner), "inProgress" to JsonPrimitive(false)) else {
                    val member = board.members[to] ?: throw Failure("BOARD_NOT_FOUND", 404)
                    board.owner = to
                    board.members.getValue(me.id).role = "editor"; member.role = "owner"
                    // An owner edits and exports the board's notes, whatever the member could before (a viewer could not edit).
                    member.permissions += mapOf("canEditNotes" to true, "canExport" to true)
                    links.values.removeAll { it.boardId == board.id } // as the transfer's warning says, its shared links are revoked
                    board.revision++
                    obj("owner" to JsonPrimitive(to))
                }
            }
            "share-links" -> {
                requireOwner(board, me.id)
                if (c.method == "DELETE") {
                    links.values.removeAll { it.boardId == board.id }
                    obj("revoked" to JsonPrimitive(true))
                } else shareLink(c, board.id, c.body["expiresInDays"]?.jsonPrimitive?.intOrNull, c.body["allowContributions"]?.jsonPrimitive?.booleanOrNull == true)
            }
            "replace-note" -> {
                requireEditor(board, me.id)
                val id = c.str("targetNoteId")!!
                val note = board.notes.firstOrNull { it["id"]?.jsonPrimitive?.content == id } ?: throw Failure("NOTE_NOT_FOUND", 404)
                // The note shared under shareToken takes the target's place, keeping its id, revision and lock (not the sharer's):
                // none of the target's own content (a password envelope, marks, paper …) stays beside the shared note's.
                val shared = sharedNote(sharedUnder(c) ?: "").getValue("note").jsonObject
                note.keys.retainAll(setOf("id", "revision", "lock"))
                shared.forEach { (k, v) -> if (k != "id" && k != "revision" && k != "lock") note[k] = v }
                // Its attachments too, as the replace's warning says: the shared note's files take the place of the target's.
                val copies = filesCopied(shared["id"]?.jsonPrimitive?.content, id)
                files.values.removeAll { it.noteId == id }
                copies.forEach { files[it.id] = it }
                bump(board, note)
                boardJson(board, me.id)
            }
            "guest-contributions" -> {
                requireOwner(board, me.id)
                if (c.method == "POST") {
                    // A guest's contributions are moderated together, by the guest's id.
                    val guestId = c.str("id")
                    val items = board.guestContributions.filter { it["id"]?.jsonPrimitive?.content == guestId }
                    if (items.isEmpty()) throw Failure("NOTE_NOT_FOUND", 404)
                    when (c.str("action")) {
                        "approve" -> items.forEach { it["hidden"] = JsonPrimitive(false) }
                        "hide" -> items.forEach { it["hidden"] = JsonPrimitive(true) }
                        "block" -> {
                            accounts.getValue(board.owner).blocks.add(guestId!!)
                            items.forEach { it["blocked"] = JsonPrimitive(true) }
                        }
                        else -> throw Failure("BAD_REQUEST", 400)
                    }
                }
                obj("contributions" to JsonArray(board.guestContributions.map { item ->
                    JsonObject(item.filterKeys { it in setOf("id", "name", "text", "hidden", "blocked") })
                }))
            }
            "trash" -> {
                access(board, me.id)
                obj("items" to JsonArray(trash.filterValues { it.first == board.id }.map { (id, entry) ->
                    obj("id" to JsonPrimitive(id), "note" to JsonObject(entry.second))
                }))
            }
            else -> throw Failure("NOT_FOUND", 404)
        }
    }

    private fun invitation(c: Call, board: BoardData, me: Account): JsonObject {
        val member = access(board, me.id)
        if (member.role != "owner" && member.permissions["canInvite"] != true) throw Failure("BOARD_PERMISSION_DENIED", 403)
        val token = linkToken()
        // The owner's expiry ("24h", "48h", "7d", or "never"), or another member's expiresInDays.
        val expiry = c.str("expiry")
        val hours = expiry?.takeIf { it != "never" }?.let { if (it.endsWith("d")) it.dropLast(1).toLong() * 24 else it.removeSuffix("h").toLong() }
            ?: (c.body["expiresInDays"]?.jsonPrimitive?.longOrNull ?: 7) * 24
        val invitation = obj("id" to JsonPrimitive(token), "email" to JsonPrimitive(c.str("email")),
            "expiresAt" to JsonPrimitive(if (expiry == "never") Long.MAX_VALUE else clock() + hours * 3_600_000L),
            "role" to JsonPrimitive(c.str("role") ?: "viewer"), "boardId" to JsonPrimitive(board.id),
            "requireApproval" to JsonPrimitive(c.body["requireApproval"]?.jsonPrimitive?.booleanOrNull == true),
            "invitedBy" to JsonPrimitive(me.id))
        board.invitations.add(invitation)
        // An empty e-mail is a link (InviteLinkSender's link mode): no account's notice, though one signed up with a blank e-mail.
        accounts.values.firstOrNull { it.email == c.str("email") && it.email.isNotEmpty() }?.notifications?.add(
            notice(board, token, me.id))
        return obj("token" to JsonPrimitive(token), "url" to JsonPrimitive("https://boards.example/j/$token"))
    }

    /** An invitation's notice, as the app's notices list reads it: answered by its board (id, board_id), an invitation (kind), its sender (actor_id, whom the list's block button blocks). */
    private fun notice(board: BoardData, invitationId: String, actor: String) = obj("boardId" to JsonPrimitive(board.id), "invitationId" to JsonPrimitive(invitationId), "actor_id" to JsonPrimitive(actor),
        "title" to JsonPrimitive(board.title), "id" to JsonPrimitive(board.id), "board_id" to JsonPrimitive(board.id), "kind" to JsonPrimitive("board_invitation"))

    /** [account] joined to [board] with [role], as an accepted invitation joins it. */
    fun addMember(board: BoardData, account: Account, role: String) { board.members[account.id] = Member(account.id, role) }

    /** An invitation of [board] sent by its owner to [to]'s e-mail with [role], and its notice to [to]. */
    fun invite(board: BoardData, to: Account, role: String) {
        val token = linkToken()
        board.invitations.add(obj("id" to JsonPrimitive(token), "email" to JsonPrimitive(to.email), "expiresAt" to JsonPrimitive(clock() + 7 * 24 * 3_600_000L),
            "role" to JsonPrimitive(role), "boardId" to JsonPrimitive(board.id), "requireApproval" to JsonPrimitive(false), "invitedBy" to JsonPrimitive(board.owner)))
        to.notifications.add(notice(board, token, board.owner))
    }

    private fun admin(c: Call, board: BoardData, me: Account): JsonObject {
        requireOwner(board, me.id)
        val p = c.parts
        if (p.getOrNull(3) == "invitations") return invitation(c, board, me)
        // The members the owner manages: every member but the owner (refreshMembers lists the owner from board/<id>/members).
        val memberId = p.getOrNull(4) ?: return obj("members" to JsonArray(membersJson(board).filter { it.jsonObject["role"] != JsonPrimitive("owner") }))
        val member = board.members[memberId] ?: throw Failure("BOARD_NOT_FOUND", 404)
        if (member.role == "owner") throw Failure("OWNER_REQUIRED", 403)
        when (val action = p.getOrNull(5)) {
            // A permission change ({"permissions": {name: granted}}, or flat) or a status patch ({"status": "suspended"}).
            "permissions" -> c.body.forEach { (key, value) ->
                when {
                    key == "status" -> member.status = value.jsonPrimitive.content.takeIf { it == "active" || it == "suspended" } ?: throw Failure("INVALID_STATUS", 400)
                    key == "role" -> member.role = value.jsonPrimitive.content.takeIf { it == "editor" || it == "viewer" }?.also {
                        if (it == "viewer") member.permissions["canEditNotes"] = false // a viewer edits no notes
                    } ?: throw Failure("INVALID_ROLE", 400)
                    value is JsonObject -> value.forEach { (name, granted) -> granted.jsonPrimitive.booleanOrNull?.let { member.permissions[name] = it } }
                    else -> value.jsonPrimitive.booleanOrNull?.let { member.permissions[key] = it }
                }
            }
            // As the ban's confirm says, the member's invitations are revoked with its access.
            "ban" -> { member.status = "banned"; board.invitations.removeAll { it["invitedBy"] == JsonPrimitive(memberId) } }
            "unban", "approve" -> member.status = "active"
            "remove" -> board.members.remove(memberId)
            else -> throw Failure("NOT_FOUND", 404).also { action }
        }
        // A member who can no longer edit (banned, suspended, denied editing, removed) lets go of the notes he held open, which his app
        // can't unlock: unbanned or granted editing again, he holds none of them (a note he left open stayed NOTE_LOCKED for the others).
        if (runCatching { requireEditor(board, memberId) }.isFailure) letGoOfLocks(board, memberId)
        return obj("status" to JsonPrimitive(member.status), "role" to JsonPrimitive(member.role),
            "permissions" to JsonObject(member.permissions.mapValues { JsonPrimitive(it.value) }))
    }

    /**
     * Frees the notes of the board that holder has open (he can no longer edit it, so his app can't unlock them), and drops the
     * uploads he began into them: resumed, one would still add its file to a board he can no longer edit.
     */
    private fun letGoOfLocks(board: BoardData, holder: String) {
        board.notes.forEach { if (it["lock"] == JsonPrimitive(holder)) it.remove("lock") }
        uploads.values.removeAll { upload -> upload.owner == holder && board.notes.any { it["id"]?.jsonPrimitive?.content == upload.noteId } }
    }

    private fun shareLink(c: Call, boardId: String, days: Int?, canContribute: Boolean): JsonObject {
        requireOwner(boardOf(boardId), c.user().id)
        if (days !in listOf(1, 7, 30)) throw Failure("INVALID_EXPIRY", 400)
        val token = linkToken()
        val link = ShareLink(token, boardId, clock() + days!! * 86_400_000L, canContribute, "viewer")
        links[token] = link
        return obj("token" to JsonPrimitive(token), "url" to JsonPrimitive("https://noteboard.example/pizarra-compartida.html?token=$token"),
            "expiresAt" to JsonPrimitive(link.expiresAt))
    }

    /** The answers of the imports made, by their account and requestId. */
    private val imports = mutableMapOf<String, JsonObject>()

    /** Who joined through each invitation, by its id, for the owner's approval. */
    private val joinedBy = mutableMapOf<String, String>()

    /** The owner approves the member who joined through an invitation, or declines it (and its member). */
    private fun answerInvitation(board: BoardData, invitationId: String?, approve: Boolean) {
        val member = joinedBy[invitationId]?.let { board.members[it] }
        if (member == null) {
            if (!board.invitations.removeAll { it["id"]?.jsonPrimitive?.content == invitationId }) throw Failure("INVITATION_NOT_FOUND", 404)
        } else if (approve) member.status = "active" else board.members.remove(member.accountId)
    }

    /** Whether an invitation is still within its expiry. */
    private fun live(invitation: JsonObject) = invitation["expiresAt"]!!.jsonPrimitive.long > clock()

    private fun invite(c: Call, code: String): JsonObject {
        val me = c.user()
        val (board, invitation) = boards.values.firstNotNullOfOrNull { b ->
            b.invitations.firstOrNull { it["id"]?.jsonPrimitive?.content == code && live(it) }?.let { b to it }
        } ?: throw Failure("INVALID_SHARE_LINK", 404)
        val approval = invitation["requireApproval"]?.jsonPrimitive?.booleanOrNull == true
        // A link joins an account that is not a member yet: a member (the owner too, or a banned one) keeps its place.
        if (c.method != "GET" && me.id !in board.members) {
            board.invitations.remove(invitation)
            board.members[me.id] = Member(me.id, invitation["role"]!!.jsonPrimitive.content, if (approval) "pending" else "active")
            joinedBy[invitation["id"]!!.jsonPrimitive.content] = me.id
        }
        // Followed, it waits for the owner's approval as the account's membership does: one kept in its place (the owner's own) waits for none.
        return obj("boardId" to JsonPrimitive(board.id), "title" to JsonPrimitive(board.title),
            "role" to invitation["role"]!!, "pendingHostApproval" to JsonPrimitive(if (c.method == "GET") approval else board.members[me.id]?.status == "pending"))
    }

    private fun sharedBoard(c: Call, action: String): JsonObject {
        // An invitation's token (its link, …/j/<token>) shows its board as a share link does, read only, while it is live.
        val link = links[c.str("token")]?.takeIf { it.expiresAt > clock() } ?: boards.values.firstNotNullOfOrNull { b ->
            b.invitations.firstOrNull { it["id"]?.jsonPrimitive?.content == c.str("token") && live(it) }
                ?.let { ShareLink(c.str("token")!!, b.id, it["expiresAt"]!!.jsonPrimitive.long, false, it["role"]!!.jsonPrimitive.content) }
        } ?: throw Failure("BOARD_SHARE_UNAVAILABLE", 404)
        val board = boardOf(link.boardId)
        if (action == "contribute") {
            if (!link.canContribute) throw Failure("BOARD_SHARE_UNAVAILABLE", 403)
            if (accounts.getValue(board.owner).blocks.contains(c.str("guestId"))) throw Failure("GUEST_BLOCKED", 403)
            val submission = c.str("submissionId")
            val existing = board.guestContributions.firstOrNull { it["submissionId"]?.jsonPrimitive?.content == submission }
            val item = existing ?: mutableMapOf("id" to c.body.getValue("guestId"), "submissionId" to JsonPrimitive(submission),
                "name" to c.body.getValue("name"), "text" to c.body.getValue("text"), "hidden" to JsonPrimitive(false),
                "blocked" to JsonPrimitive(false)).also { board.guestContributions.add(it) }
            return obj("contribution" to JsonObject(item))
        }
        // The board's own fields at the top, as loadSharedBoard decodes the answer as a Board.
        val json = boardJson(board, board.owner, mapOf("role" to JsonPrimitive("viewer"), "readOnly" to JsonPrimitive(true),
            "expiresAt" to JsonPrimitive(link.expiresAt), "canContribute" to JsonPrimitive(link.canContribute)))
        // The guests' notes the owner has not hidden (nor blocked) show among its notes, under the guest's name (Note.guestName).
        val guestNotes = board.guestContributions.filter { it["hidden"] == JsonPrimitive(false) && it["blocked"] == JsonPrimitive(false) }
            .map { obj("id" to it.getValue("submissionId"), "text" to it.getValue("text"), "guestName" to it.getValue("name")) }
        return JsonObject(json + ("notes" to JsonArray(json.getValue("notes").jsonArray + guestNotes)))
    }

    private fun notifications(c: Call): JsonObject {
        val me = c.user()
        val p = c.parts
        if (p.size >= 3) {
            // A board gone since its notice (its owner's account deleted) holds no invitation: the notice is still answered.
            val board = boards[p[1]] ?: BoardData(p[1], "", "")
            // The app answers a board's notices by the board: all of them at once, by the live invitation among them
            // (an invitation sent again after the first one expired left two notices, and the expired one was answered).
            val notices = me.notifications.filter { it["boardId"]?.jsonPrimitive?.content == board.id }.ifEmpty { throw Failure("NOT_FOUND", 404) }
            me.notifications.removeAll(notices)
            val invitation = board.invitations.firstOrNull { invitation -> notices.any { it["invitationId"] == invitation["id"] } && live(invitation) }
            board.invitations.removeAll { sent -> notices.any { it["invitationId"] == sent["id"] } } // every notice answered answers its invitation
            val approval = invitation?.get("requireApproval")?.jsonPrimitive?.booleanOrNull == true
            // An invitation answered, withdrawn or past its expiry can't be accepted.
            if (p[2] == "accept" && invitation == null) throw Failure("INVALID_SHARE_LINK", 404)
            // As a link does, a notice joins an account that is not a member yet: a member (a banned one too) keeps its place.
            if (p[2] == "accept" && invitation != null && me.id !in board.members) {
                board.members[me.id] = Member(me.id, invitation["role"]!!.jsonPrimitive.content, if (approval) "pending" else "active")
            joinedBy[invitation["id"]!!.jsonPrimitive.content] = me.id
            }
            return obj("pendingHostApproval" to JsonPrimitive(p[2] == "accept" && board.members[me.id]?.status == "pending")) // as a link's answer: the membership's
        }
        return obj("notifications" to JsonArray(me.notifications))
    }

    private fun alarm(c: Call): JsonObject {
        val me = c.user()
        // Reminders are a paid feature. A POST with due_at schedules one, a DELETE of alarms/<id> removes it,
        // and every answer lists the note's reminders.
        val noteId = c.str("note_id") ?: c.str("note")
        boardOfNote(me, noteId ?: throw Failure("NOTE_NOT_FOUND", 404))
        if (!me.paid) throw Failure("REMINDER_PLAN_REQUIRED", 402)
        fun of(alarm: JsonObject, key: String) = alarm[key]?.jsonPrimitive?.content
        if (c.method == "DELETE") alarms.removeIf { of(it, "id") == c.parts.getOrNull(2) && of(it, "owner") == me.id }
        else if (c.str("due_at") != null) alarms.add(obj("id" to JsonPrimitive(next("r")), "note_id" to JsonPrimitive(noteId),
            "due_at" to JsonPrimitive(c.str("due_at")), "language" to JsonPrimitive(c.str("language")), "owner" to JsonPrimitive(me.id)))
        return obj("alarms" to JsonArray(alarms.filter { of(it, "owner") == me.id && of(it, "note_id") == noteId }))
    }

    private fun boardOfNote(me: Account, noteId: String): Pair<BoardData, MutableMap<String, JsonElement>> {
        for (board in boards.values) {
            val note = board.notes.firstOrNull { it["id"]?.jsonPrimitive?.content == noteId } ?: continue
            access(board, me.id)
            return board to note
        }
        throw Failure("NOTE_NOT_FOUND", 404)
    }

    private fun bump(board: BoardData, note: MutableMap<String, JsonElement>) {
        note["revision"] = JsonPrimitive((note["revision"]?.jsonPrimitive?.intOrNull ?: 0) + 1)
        note["updated"] = JsonPrimitive(clock())
        board.revision++
    }

    private fun checkRevision(c: Call, note: Map<String, JsonElement>) {
        val sent = c.body["revision"]?.jsonPrimitive?.intOrNull
        if (sent != null && sent != note["revision"]?.jsonPrimitive?.intOrNull) throw Failure("REVISION_CONFLICT", 409)
    }

    private fun note(c: Call, id: String, action: String?): JsonObject {
        val me = c.user()
        val (board, note) = boardOfNote(me, id)
        if (action != null) requireEditor(board, me.id)
        // A lock holds while its holder may still edit the board (one banned, suspended, removed or no longer an editor can't let it go).
        val lock = note["lock"]?.jsonPrimitive?.contentOrNull?.takeIf { holder -> runCatching { requireEditor(board, holder) }.isSuccess }
        when (action) {
            null -> {}
            "lock" -> {
                if (lock != null && lock != me.id) throw Failure("NOTE_LOCKED", 409)
                note["lock"] = JsonPrimitive(me.id)
            }
            "unlock" -> if (lock == me.id) note.remove("lock")
            "text", "protected-save", "paper", "doodle" -> {
                if (lock != null && lock != me.id) throw Failure("NOTE_LOCKED", 409)
                checkRevision(c, note)
                when (action) {
                    "text" -> {
                        if (failSaves) throw Failure("SERVICE_UNAVAILABLE", 503)
                        if (note["protectedEnvelope"] != null) throw Failure("PROTECTED_NOTE", 409)
                        note["text"] = c.body.getValue("text"); c.body["marks"]?.let { note["marks"] = it }
                    }
                    "protected-save" -> { note["protectedEnvelope"] = c.body.getValue("protectedEnvelope"); note["text"] = JsonPrimitive("") }
                    else -> note[action] = c.body.getValue(action)
                }
                note["updatedById"] = JsonPrimitive(me.id)
                bump(board, note)
            }
            "trash" -> {
                checkRevision(c, note)
                val index = board.notes.indexOf(note)
                board.notes.remove(note)
                note.remove("lock") // no one holds a note in the trash open: it comes back free
                board.revision++
                trash[next("t").also { trashedAt[it] = index }] = board.id to note
                return boardJson(board, me.id)
            }
            else -> throw Failure("NOT_FOUND", 404)
        }
        return obj("note" to JsonObject(note), "boardRevision" to JsonPrimitive(board.revision))
    }

    private fun restore(c: Call, trashId: String): JsonObject {
        val me = c.user()
        val (boardId, note) = trash[trashId] ?: throw Failure("RESTORE_FAILED", 404)
        val board = boardOf(boardId)
        requireEditor(board, me.id)
        if (!fits(board, 1)) throw Failure("BOARD_FULL", 403) // the note limit holds for a note back from the trash too (kept there)
        trash.remove(trashId)
        // Back where it was (its undo): the board's order is the notes' numbers.
        board.notes.add(minOf(trashedAt.remove(trashId) ?: board.notes.size, board.notes.size), note)
        board.revision++
        return boardJson(board, me.id)
    }

    /** Where each note in the trash stood on its board, by its trash id. */
    private val trashedAt = mutableMapOf<String, Int>()

    private fun style(c: Call): JsonObject {
        val me = c.user()
        val (board, note) = boardOfNote(me, c.str("note_id")!!)
        requireEditor(board, me.id)
        // The app sends the whole style with the changed key; the style keeps its own revision.
        val old = (note["style"] as? JsonObject).orEmpty()
        val revision = old["revision"]?.jsonPrimitive?.intOrNull ?: 0
        if (c.body["revision"]?.jsonPrimitive?.intOrNull != revision) throw Failure("REVISION_CONFLICT", 409)
        val style = old + (c.body - "note_id") + ("revision" to JsonPrimitive(revision + 1))
        note["style"] = JsonObject(style)
        bump(board, note)
        return obj("noteRevision" to note.getValue("revision"), "style" to JsonObject(style))
    }

    private fun fileJson(f: FileData) = obj("id" to JsonPrimitive(f.id), "noteId" to JsonPrimitive(f.noteId),
        "name" to JsonPrimitive(f.name), "type" to JsonPrimitive(f.type), "bytes" to JsonPrimitive(f.bytes.size),
        "compression" to JsonPrimitive(f.compression))

    private fun uploadJson(u: Upload) = obj("id" to JsonPrimitive(u.id), "partBytes" to JsonPrimitive(partBytes),
        "state" to JsonPrimitive(u.state), "parts" to JsonArray(u.parts.keys.map { obj("part_number" to JsonPrimitive(it)) }))

    private fun files(c: Call): Any {
        val p = c.parts
        val me = c.user()
        return when (p.getOrNull(1)) {
            "summary" -> {
                val board = boardOf(p[2]); access(board, me.id)
                obj("notes" to JsonArray(board.notes.map { note ->
                    val id = note.getValue("id").jsonPrimitive.content
                    val own = files.values.filter { it.noteId == id }
                    obj("noteId" to JsonPrimitive(id), "files" to JsonPrimitive(own.count { !it.type.startsWith("audio/") }),
                        "voices" to JsonPrimitive(own.count { it.type.startsWith("audio/") }))
                }))
            }
            "notes" -> {
                boardOfNote(me, p[2])
                obj("files" to JsonArray(files.values.filter { it.noteId == p[2] }.map(::fileJson)))
            }
            "uploads" -> {
                if (p.size == 2) {
                    val noteId = c.str("noteId")!!
                    val (board) = boardOfNote(me, noteId)
                    requireEditor(board, me.id)
                    val length = c.body["bytes"]?.jsonPrimitive?.longOrNull ?: 0
                    if (length <= 0 || length > 50L * 1024 * 1024) throw Failure("ATTACHMENT_SPACE_OR_SIZE_LIMIT", 413)
                    return uploadJson(Upload(next("up"), noteId, length, me.id).also { uploads[it.id] = it })
                }
                val upload = uploads[p[2]]?.takeIf { it.owner == me.id } ?: throw Failure("UPLOAD_EXPIRED", 404)
                when (p.getOrNull(3)) {
                    null -> if (c.method == "DELETE") { upload.state = "aborted"; uploads.remove(upload.id) }
                    "parts" -> {
                        if (upload.state != "open") throw Failure("UPLOAD_ABORTED", 409)
                        upload.parts[p[4].toInt()] = c.bytes
                    }
                    "complete" -> {
                        if (upload.parts.values.sumOf { it.size.toLong() } != upload.length) throw Failure("ATTACHMENT_INTEGRITY", 409)
                        upload.state = "completed"
                    }
                }
                uploadJson(upload)
            }
            else -> {
                val id = p[1]
                if (p.getOrNull(2) == "metadata") {
                    val upload = uploads[id]?.takeIf { it.owner == me.id && it.state == "completed" } ?: throw Failure("UPLOAD_EXPIRED", 404)
                    uploads.remove(id)
                    val bytes = upload.parts.values.fold(ByteArray(0)) { all, part -> all + part }
                    val file = FileData(id, upload.noteId, c.str("name") ?: id, c.str("type") ?: "application/octet-stream", bytes, c.str("compression") ?: "none")
                    files[id] = file
                    // A file added changes its note's board, as a text does: the app's count cache holds while the board's revision does.
                    boards.values.firstOrNull { b -> b.notes.any { it["id"]?.jsonPrimitive?.content == upload.noteId } }?.let { it.revision++ }
                    return fileJson(file)
                }
                val file = files[id] ?: throw Failure("FILE_UNAVAILABLE", 404)
                val (board) = boardOfNote(me, file.noteId)
                if (c.method == "DELETE") { requireEditor(board, me.id); files.remove(id); board.revision++; obj("deleted" to JsonPrimitive(true)) } else file.bytes
            }
        }
    }

    /** Copies, for the note [to], of the files of the note [from] */
    private fun filesCopied(from: String?, to: String) = files.values.filter { it.noteId == from }.map { FileData(next("f"), to, it.name, it.type, it.bytes, it.compression) }

    /** Shares a note by link: the share id ShareService fetches it under. */
    fun shareNote(note: Map<String, JsonElement>): String = next("s").also { noteShares[it] = note }

    private val noteShares = mutableMapOf<String, Map<String, JsonElement>>()

    /** The share id whose token the request names (shareToken). */
    private fun sharedUnder(c: Call) = shareTokens.entries.firstOrNull { it.value == c.str("shareToken") }?.key

    /** A shared note, read by anyone holding its share id, while its note is not revoked. */
    private fun sharedNote(shareId: String): JsonObject {
        val note = noteShares[shareId]?.takeIf { it["id"]?.jsonPrimitive?.content !in revokedNotes }
            // A note put in the trash, or gone with its board (its owner's account deleted), is shared no more.
            ?.takeIf { shared -> boards.values.any { board -> board.notes.any { it === shared } } }
            ?: throw Failure("SHARED_NOTE_UNAVAILABLE", 404)
        val id = note["id"]?.jsonPrimitive?.content
        // A copy of the note: replace-note rewrites its target, which may be this very note.
        return obj("note" to JsonObject(note.toMap()), "files" to JsonArray(files.values.filter { it.noteId == id }.map(::fileJson)), "expiresAt" to JsonPrimitive(clock() + 86_400_000L),
            "shareToken" to JsonPrimitive(shareTokens.getOrPut(shareId) { linkToken() }))
    }

    /** A shared note's file, to anyone holding the share id, with the share's expiry (X-Share-Expires-At, SharedFileDownloadJob's). */
    private fun sharedFile(shareId: String, fileId: String): Bytes {
        val shared = sharedNote(shareId)
        val file = files[fileId]?.takeIf { it.noteId == shared.getValue("note").jsonObject["id"]?.jsonPrimitive?.content } ?: throw Failure("SHARED_FILE_UNAVAILABLE", 404)
        return Bytes(file.bytes, mapOf("X-Share-Expires-At" to shared.getValue("expiresAt").toString()))
    }

    /** Whether [board] takes [more] notes within the app's own note limit (AccessInfo's default: 6), which a paid owner (a test's) has not. */
    private fun fits(board: BoardData, more: Int) = app.board.LayoutUtils.isAllowed(app.board.AccessInfo(2, null, accounts[board.owner]?.paid == true,
        false, false, false, false, null, null, null), board.notes.size + more - 1)

    /** The token that imports or replaces with a shared note, by its share id (ShareService's shareToken). */
    private val shareTokens = mutableMapOf<String, String>()
}

fun obj(vararg pairs: Pair<String, JsonElement?>) = JsonObject(pairs.associate { it.first to (it.second ?: JsonNull) })
