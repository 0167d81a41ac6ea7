package app.sync

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import app.account.AccountReader
import app.api.ApiClient
import app.api.RequestMethod
import app.board.ApiException
import app.board.Board
import app.board.BackupExportKt
import app.board.BoardEditorState
import app.board.BoardOption
import app.board.BoardSession
import app.board.Envelope
import app.board.FailureKind
import app.board.FailureReport
import app.board.MessagingRpc
import app.board.Note
import app.board.OwnedSnapshot
import app.board.PublicBoardDraft
import app.board.PublicBoardRecovery
import app.board.RequestKind
import app.board.SummaryCache
import app.board.ItemUploader
import app.board.boardJson
import app.board.LayoutUtils
import app.board.copy
import app.board.jsonObjectOf
import app.clock.CurrentTime
import app.inject.ComponentSpec
import app.inject.DependencyContainer
import app.inject.DependencyError
import app.inject.DependencyKey
import app.inject.EventPublisher
import app.inject.LazyValue
import app.inject.LimitedPublisher
import app.inject.ValueFactory
import app.inject.ValueSource
import app.platform.ApiDefaults
import app.platform.ApiSettings
import app.platform.AppInstance
import app.platform.DeviceMetadata
import app.platform.InstallationsApi
import app.platform.InstallationsClient
import app.platform.LabeledThreadFactory
import app.platform.PlayServicesClient
import app.repo.BoardBackend
import app.session.ContextBuilder
import app.state.SavedStateCallback
import app.tasks.DirectExecutor
import app.tasks.InlineExecutor
import app.tasks.IpcClient
import app.tasks.IpcRequest
import app.tasks.PendingResult
import app.tasks.PendingResults
import app.tasks.ResponseStep
import app.tasks.ResultUnwrapper
import app.tasks.RetryStep
import app.tasks.RpcChannel
import app.tasks.TokenStep
import app.text.BidiRun
import app.text.Checks
import app.text.DisplayDensity
import app.text.FontResolver
import app.text.LayoutLines
import app.text.ParagraphEntry
import app.text.ParagraphMeasurer
import app.text.ParagraphSpec
import app.text.RangeComparator
import app.text.SpanFilter
import app.text.StyledRange
import app.text.StyledText
import app.text.StyledTexts
import app.text.TextMeasure
import app.text.TextStyleSpec
import app.text.WidthCalculation
import app.transport.BackendDirectory
import app.transport.EncodedPayload
import app.transport.EventLog
import app.transport.EventPriority
import app.transport.LockGuard
import app.transport.PayloadEncoding
import app.transport.PayloadTransformer
import app.transport.TransportCallback
import app.transport.TransportEvent
import app.transport.TransportRuntime
import app.transport.TransportTarget
import java.io.IOException
import java.text.Bidi
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The generic casts of the untyped fields are checked only against the erased type, so a wrong
 * element or value type shows up later, at the point where an element is read.
 */
@Suppress("UNCHECKED_CAST")
class NoteBoardStore : ValueFactory, DependencyContainer, TextMeasure {
  /**
   * Main collaborator of the current role: the ApiClient, the BoardBackend, the Layout, the
   * StyledText, the PlayServicesClient, the direct-dependency key set, the SharedPreferences or
   * the saved-state map.
   */
  val source: Any?
  val config: Any?
  var state: Any? = null
  /**
   * Holds the summary-cache Mutex, the editor's read-only flow, the per-paragraph computed flags,
   * the lazy maximum width or the pending-topic deque, depending on the role.
   */
  val extra: Any?
  var shared: Any? = null

  /**
   * Messaging-token role. source becomes a new PlayServicesClient built from fixed defaults, and
   * the other arguments are kept as given for isInstallationIdEnabled and fetchToken.
   */
  constructor(
    context: Context,
    app: AppInstance,
    installations: InstallationsApi,
    rpc: MessagingRpc,
    metadata: DeviceMetadata,
  ) {
    val options = ApiDefaults.OPTIONS
    val settings = ApiSettings.DEFAULT
    val service = PlayServicesClient.SERVICE
    source = PlayServicesClient(context, service, options, settings)
    config = app
    state = installations
    extra = rpc
    shared = metadata
  }

  /**
   * Drops cached note counts for one board, or for all boards when boardId is null. It holds the
   * same Mutex that loadBoard and saveNote take while they read or rewrite the cache.
   */
  suspend fun invalidateSummary(boardId: String?) {
    val cache = shared as LinkedHashMap<String, SummaryCache>
    (extra as Mutex).withLock {
      if (boardId == null) {
        cache.clear()
      } else {
        cache.remove(boardId)
      }
    }
  }

  /**
   * Repository role. The signed-in account's boards as listed by the server (GET boards), parsed
   * by DispatchTask kind 7 (which also keeps the list's access in flow).
   */
  suspend fun loadBoards(): List<BoardOption> =
    app.json.DispatchTask(7, this, (source as ApiClient).request("boards")).invoke() as List<BoardOption>

  /** Repository role: the status the view model copies into AppState.syncStatus. Nothing sets it yet. */
  var syncStatus: String? = null

  /**
   * Editor role: the gate of the view model's guarded sync work. It is taken only while no
   * operation runs and no recovery offer waits (the editor's busy flag marks it held).
   */
  fun tryBeginSync(): Boolean {
    val flow = state as MutableStateFlow<BoardEditorState>
    val current = flow.value
    return !current.busy && current.recovery == null && flow.compareAndSet(current, current.copy(busy = true))
  }

  /** Editor role: releases the gate taken by tryBeginSync. */
  fun endSync() {
    (state as MutableStateFlow<BoardEditorState>).update { it.copy(busy = false) }
  }

  /** Editor role: saves a changed public-board draft's recovery before a note of the board boardId is saved. */
  suspend fun save(boardId: String) = autosaveRecovery()

  /**
   * Replaces the whole editor state with a blank one at the next generation, for example
   * generation 4 becomes a blank state at generation 5. Every running operation that captured 4
   * then skips its final update.
   */
  fun restart() {
    val flow = state as MutableStateFlow<BoardEditorState>
    flow.update { BoardEditorState(generation = it.generation + 1) }
  }

  /**
   * Reads a boolean flag from the application's manifest meta-data. A missing bundle, a missing
   * key or an unknown package all give false.
   */
  fun isInstallationIdEnabled(): Boolean {
    val app = config as AppInstance
    app.checkAlive()
    val context = app.context
    try {
      val packageManager = context.packageManager
      if (packageManager != null) {
        // Flag 128 is PackageManager.GET_META_DATA. Without it, applicationInfo.metaData would not
        // be filled in.
        val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
        val metaData = applicationInfo.metaData
        if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
          return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
        }
      }
    } catch (error: PackageManager.NameNotFoundException) {
      // an unknown package counts as disabled
    }
    return false
  }

  // Steps back from end over trailing whitespace, stopping at start.
  fun lastNonWhitespace(end: Int, start: Int): Int {
    var offset = end
    while (offset > start) {
      val ch = (source as Layout).text[offset - 1]
      // Counts as whitespace: space, newline, U+1680, U+2000 to U+200A except the figure space
      // U+2007, U+205F and U+3000. Tabs and other control characters count as visible.
      if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
        (ch.code < 8192 || ch.code > 8202 || ch == '\u2007') && ch != '\u205f' && ch != '\u3000'
      ) {
        return offset
      }
      offset--
    }
    // Reaching start means the whole range was whitespace. Example: text "ab  " with end 4 and
    // start 0 steps back twice and returns 2.
    return offset
  }

  /**
   * Decodes a board and, when its access allows counts, fills each note's file and voice counts
   * from a summary request. A cached summary is reused for up to 30 seconds while nothing about
   * the board has changed.
   */
  suspend fun loadBoard(boardId: String): Board {
    val clock = config as () -> Number
    val api = source as ApiClient
    val cache = shared as LinkedHashMap<String, SummaryCache>
    val response = api.request("board/$boardId") as JsonObject
    val board = try {
      boardJson.decodeFromJsonElement(Board.serializer(), response)
    } catch (error: CancellationException) {
      throw error
    } catch (error: Exception) {
      // Decode failures are reported with the exception's class name and then rethrown unchanged
      // to the caller.
      api.report(
        FailureReport(RequestKind.BOARD_READ, FailureKind.DECODE_FAILURE, errorType = error::class.simpleName)
      )
      throw error
    }
    // Without showCounts, the board is returned as decoded and its notes keep whatever counts the
    // JSON had.
    if (!board.access.showCounts) return board
    // The session id is captured before the lock so that it can be compared again after the
    // summary request has finished.
    val sessionId = api.sessions.current()?.id
    // Fingerprint of the notes. Any added, removed, reordered or edited note changes the list and
    // so makes the cache miss.
    val versions = board.notes.map { Triple(it.id, it.revision, it.updated) }
    val summaries = (extra as Mutex).withLock {
      // Entries from any other session are purged first, so counts are never served across
      // sessions. Two null session ids compare as equal.
      cache.entries.removeAll { it.value.sessionId != sessionId }
      val cached = cache[boardId]
      val now = clock().toLong()
      if (cached != null && cached.revision == board.revision && cached.versions == versions &&
        cached.access == board.access
      ) {
        // cached counts stay valid for 30 seconds
        val age = now - cached.createdAt
        // Example: an entry created at 1000 is reused at 25000 (age 24000) but refetched at 31000
        // (age 30000). A negative age, from the clock going back, also refetches.
        if (0L <= age && age < 30000L) return@withLock cached.summaries
      }
      // The request runs while the Mutex is held, so concurrent loads, saveNote updates and
      // invalidations wait for it to finish.
      val summary = api.request("files/summary/$boardId") as JsonObject
      val notes = summary["notes"]?.jsonArray ?: emptyList()
      // Summaries are keyed by noteId; with a duplicate noteId the last one wins. An entry without
      // noteId makes getValue throw NoSuchElementException.
      val fetched = notes.associate { element ->
        val item = element.jsonObject
        item.getValue("noteId").jsonPrimitive.content to item
      }
      // Results are stored only if the session did not change during the request, so counts
      // fetched for one session are never filed under another.
      if (api.sessions.current()?.id == sessionId) {
        // keep at most 8 boards cached
        if (!cache.containsKey(boardId) && cache.size >= 8) {
          // A LinkedHashMap iterates in insertion order, so the oldest inserted board is evicted.
          // Overwriting an existing board keeps its old position.
          cache.remove(cache.keys.first())
        }
        // createdAt is read after the request, so the 30-second window starts when the data
        // arrived.
        cache[boardId] = SummaryCache(sessionId, board.revision, versions, board.access, clock().toLong(), fetched)
      }
      fetched
    }
    // Notes missing from the summary, or with non-integer values, get 0 for both counts.
    return board.copy(
      notes = board.notes.map { note ->
        val summary = summaries[note.id]
        note.copy(
          fileCount = summary?.get("files")?.jsonPrimitive?.intOrNull ?: 0,
          voiceCount = summary?.get("voices")?.jsonPrimitive?.intOrNull ?: 0,
        )
      }
    )
  }

  /**
   * Opens the public document as a new draft at the next generation, together with any recovery
   * snapshot stored for the draft's session token.
   */
  suspend fun loadPublicBoard() {
    val backend = source as BoardBackend
    val recoveries = config as BoardBackend
    val flow = state as MutableStateFlow<BoardEditorState>
    val start = flow.value
    // Loading is refused while another operation runs or while a draft is already open.
    if (start.busy || start.draft != null) return
    val generation = start.generation + 1
    // compareAndSet against the exact state that was read means only one of two concurrent callers
    // starts; the other returns without effect.
    if (!flow.compareAndSet(start, BoardEditorState(busy = true, generation = generation))) return
    try {
      val document = backend.withRetry { backend.loadPublicDocument() }
      val draft = BackupExportKt.parsePublicProfile(document)
      val token = BackupExportKt.profileId(draft.ownerSession)
      // With no session token there is no recovery, and recoveryUnavailable later blocks autosave,
      // publish, refresh and attachments.
      val recovery = if (token == null) {
        null
      } else {
        (shared as Mutex).withLock {
          withContext(Dispatchers.IO) { recoveries.readRecovery(token) }
        }
      }
      backend.flush(draft.ownerSession)
      val offer = recovery?.recover(draft.ownerSession, document)
      // The outer check skips work when the generation has already moved on. The check inside
      // update repeats it atomically against a concurrent change.
      if (generation == currentGeneration()) {
        flow.update {
          if (it.generation == generation) {
            BoardEditorState(
              draft = draft,
              recovery = offer,
              recoveryUnavailable = token == null,
              generation = generation,
              pendingRecovery = recovery,
              lastPersisted = recovery,
            )
          } else {
            it
          }
        }
      }
    } catch (error: CancellationException) {
      // Cancellation leaves a specific error code in the state but still propagates to the caller.
      flow.update {
        if (it.generation == generation) {
          BoardEditorState(error = "PUBLIC_BOARD_LOAD_CANCELLED", generation = generation)
        } else {
          it
        }
      }
      throw error
    } catch (error: Exception) {
      // Other failures replace the state with just the error code, at the same generation.
      flow.update {
        if (it.generation == generation) BoardEditorState(error = errorCodeOf(error), generation = generation) else it
      }
    }
  }

  /**
   * Stores the draft as a recovery snapshot keyed by its session token. It returns the snapshot,
   * or null when the editor has moved on before the write.
   */
  @Throws(ApiException::class)
  suspend fun saveRecovery(draft: PublicBoardDraft, generation: Int, force: Boolean): PublicBoardRecovery? {
    val backend = source as BoardBackend
    val flow = state as MutableStateFlow<BoardEditorState>
    val recoveries = config as BoardBackend
    // A draft without a session token fails with SESSION_REQUIRED and 401. handleFailure treats
    // that code as a lost session.
    val token = BackupExportKt.profileId(draft.ownerSession) ?: throw ApiException("SESSION_REQUIRED", 401)
    // Null items become JsonNull so the stored array keeps every item's position.
    val items = draft.slots.map { (it as JsonElement?) ?: JsonNull }
    val recovery = PublicBoardRecovery(token, draft.original.profile, draft.title, JsonArray(items))
    (shared as Mutex).withLock {
      // Checked under the lock: same generation, same draft object, and not busy unless force is
      // set. Callers that set busy themselves pass force as true; autosave passes false so it
      // yields to a running operation.
      if (generation != currentGeneration() || flow.value.draft != draft || !force && flow.value.busy) {
        return null
      }
      backend.flush(draft.ownerSession)
      val stored = withContext(Dispatchers.IO) { recoveries.readRecovery(recovery.accountId) }
      // Optimistic conflict check. A stored snapshot that differs from the one this editor last
      // loaded or saved means another writer changed it. A missing stored snapshot is not a
      // conflict.
      if (stored != null && stored != flow.value.lastPersisted) {
        throw ApiException("PUBLIC_RECOVERY_CONFLICT")
      }
      withContext(Dispatchers.IO) { recoveries.writeRecovery(recovery) }
      backend.flush(draft.ownerSession)
      if (generation == currentGeneration()) {
        // Recording the written snapshot as lastPersisted keeps the next conflict check consistent
        // with this write.
        flow.update { if (it.generation == generation) it.copy(lastPersisted = recovery) else it }
        return recovery
      }
      // The snapshot is already written here, but null tells the caller the editor moved to
      // another generation meanwhile.
      return null
    }
  }

  /**
   * Saves only a modified draft that has no pending recovery offer and a known session. Failures
   * are sent to handleFailure with the captured generation, and cancellation propagates.
   */
  suspend fun autosaveRecovery() {
    val current = (state as MutableStateFlow<BoardEditorState>).value
    val draft = current.draft
    if (draft != null && draft.hasChanges() && current.recovery == null && !current.recoveryUnavailable) {
      val generation = current.generation
      try {
        saveRecovery(draft, generation, false)
      } catch (error: CancellationException) {
        throw error
      } catch (error: Exception) {
        handleFailure(generation, error)
      }
    }
  }

  /**
   * First half of closing a board: saves a modified draft's recovery, flushes, then enters a busy
   * state at the next generation marked by sessionTransition. clearResetMarker later turns that
   * state idle.
   */
  suspend fun closeBoard(): Boolean {
    val flow = state as MutableStateFlow<BoardEditorState>
    val current = flow.value
    val busy = current.busy
    val draft = current.draft
    // Busy with no draft and no marker, as during a load, is abandoned through restart, and the
    // close counts as done.
    if (busy && draft == null && current.sessionTransition == null) {
      restart()
      return true
    }
    if (busy) return false
    // A modified draft whose recovery cannot be saved, because an offer is pending or the session
    // is missing, blocks closing so that edits are not lost.
    if (draft != null && draft.hasChanges() && (current.recovery != null || current.recoveryUnavailable)) return false
    val generation = current.generation
    if (!flow.compareAndSet(current, current.copy(busy = true, error = null))) return false
    try {
      if (draft != null && draft.hasChanges()) {
        // A null result means the editor moved on before the write, and it is treated as a
        // conflict.
        if (saveRecovery(draft, generation, true) == null) {
          throw ApiException("PUBLIC_RECOVERY_CONFLICT")
        }
      }
      // Checked after each suspension, because a restart or session loss during the save or flush
      // abandons the close.
      if (generation != currentGeneration()) return false
      if (draft != null) {
        (source as BoardBackend).flush(draft.ownerSession)
      }
      if (generation != currentGeneration()) return false
      val latest = flow.value
      if (latest.generation == generation && latest.busy) {
        val next = generation + 1
        // Example: generation 7 becomes a busy state with generation 8 and sessionTransition 8. It
        // returns false if the state changed since it was read.
        return flow.compareAndSet(latest, BoardEditorState(busy = true, generation = next, sessionTransition = next))
      }
      return false
    } catch (error: CancellationException) {
      // Cancellation only clears busy for the same generation and keeps the draft.
      flow.update { if (it.generation == generation) it.copy(busy = false) else it }
      throw error
    } catch (error: Exception) {
      handleFailure(generation, error)
      return false
    }
  }

  /**
   * Obtains a messaging token by one of three routes, chosen by the manifest flag and by service
   * version codes. Every route ends in the same ResponseStep mapping.
   */
  fun fetchToken(): PendingResult {
    val enabled = isInstallationIdEnabled()
    if (enabled && (shared as DeviceMetadata).versionCode() >= 261200000) {
      // Each call creates its own single-thread executor, and both chained steps run on it.
      val service = Executors.newSingleThreadExecutor(LabeledThreadFactory("Firebase-Messaging-Network-Io"))
      return (state as InstallationsClient).fetchId()
        .flatMap(service, TokenStep(this, service, 1))
        .flatMap(service, TokenStep(this, service, 0))
    }
    val rpc = extra as MessagingRpc
    val senderId = DeviceMetadata.defaultSenderId(rpc.target as AppInstance)
    val bundle = Bundle()
    var result: PendingResult? = null
    try {
      // fillRequest fills the bundle. Only interruption and execution failures turn into a failed
      // result; other exceptions propagate.
      rpc.fillRequest(senderId, bundle, enabled)
    } catch (error: InterruptedException) {
      result = PendingResults.failed(error)
    } catch (error: ExecutionException) {
      result = PendingResults.failed(error)
    }
    if (result == null) {
      val channel = rpc.body as RpcChannel
      val direct = DirectExecutor.INSTANCE
      val metadata = channel.metadata
      // Below a fixed service version, the legacy send is used only when an implementation type is
      // present; otherwise the result fails with MISSING_INSTANCEID_SERVICE.
      result = if (metadata.versionCode() < 12000000) {
        if (metadata.implementationType() != 0) {
          channel.sendLegacy(bundle).flatMap(direct, RetryStep(8, channel, bundle))
        } else {
          PendingResults.failed(IOException("MISSING_INSTANCEID_SERVICE"))
        }
      } else {
        val client = IpcClient.forContext(channel.context)
        // Request ids come from a counter on the shared client, incremented under its lock, so
        // concurrent callers never reuse an id.
        val id = synchronized(client) { client.nextId++ }
        client.send(IpcRequest(id, 1, bundle, 1)).map(direct, ResultUnwrapper.DEFAULT)
      }
    }
    return result.map(InlineExecutor(1), ResponseStep(10, rpc))
  }

  /**
   * Session errors reset the editor to an empty state at the next generation, which discards the
   * draft. Other errors clear busy and record the code. Both ignore failures from an older
   * generation.
   */
  fun handleFailure(generation: Int, error: Exception) {
    val flow = state as MutableStateFlow<BoardEditorState>
    val code = errorCodeOf(error)
    if (code != "SESSION_CHANGED" && code != "SESSION_REQUIRED") {
      flow.update { if (it.generation == generation) it.copy(busy = false, error = code) else it }
    } else {
      flow.update {
        // Example: SESSION_REQUIRED at generation 3 gives an empty state at generation 4 with that
        // error code.
        if (it.generation == generation) BoardEditorState(error = code, generation = generation + 1) else it
      }
    }
  }

  suspend fun saveNote(note: Note, text: String, session: BoardSession?): Note {
    // The limit counts UTF-16 code units, because String.length does.
    if (text.length > 40000) throw IllegalArgumentException("NOTE_TOO_LARGE")
    val envelope = note.protectedEnvelope
    val revision = note.revision
    // Protected notes send their envelope in place of text and marks, to a different action path.
    val action = if (envelope == null) "text" else "protected-save"
    val body = if (envelope == null) {
      jsonObjectOf(
        "revision" to JsonPrimitive(revision),
        "text" to JsonPrimitive(text),
        "marks" to note.marks,
      )
    } else {
      jsonObjectOf(
        "revision" to JsonPrimitive(revision),
        "protectedEnvelope" to boardJson.encodeToJsonElement(Envelope.serializer(), envelope),
      )
    }
    val sessionId = session?.id
    val json = boardJson
    val api = source as ApiClient
    val response = api.request("note/${note.id}/$action", RequestMethod.POST, body, session) as JsonObject
    // A response without a note fails here with NullPointerException, before the cache is touched.
    val saved = json.decodeFromJsonElement(Note.serializer(), response["note"]!!)
    var fileCount = note.fileCount
    var voiceCount = note.voiceCount
    val cache = shared as LinkedHashMap<String, SummaryCache>
    (extra as Mutex).withLock {
      // The cache is updated only if the session that saved is still the current one.
      if (sessionId == api.sessions.current()?.id) {
        for (entry in cache.entries) {
          val value = entry.value
          // Entries that recorded this note at its pre-save revision take their counts from the
          // cached summary. Their fingerprint is then moved to the saved note, so a later
          // loadBoard can still hit. Example: note n1 saved from revision 3 to 4 turns (n1, 3, t)
          // into (n1, 4, t2).
          if (value.sessionId == sessionId &&
            value.versions.any { it.first == note.id && it.second == note.revision }
          ) {
            val summary = value.summaries[note.id]
            if (summary != null) {
              fileCount = summary["files"]?.jsonPrimitive?.intOrNull ?: fileCount
              voiceCount = summary["voices"]?.jsonPrimitive?.intOrNull ?: voiceCount
            }
            val versions = value.versions.map {
              if (it.first == note.id) Triple(saved.id, saved.revision, saved.updated) else it
            }
            entry.setValue(SummaryCache(value.sessionId, value.revision, versions, value.access, value.createdAt, value.summaries))
          }
        }
      }
    }
    // Counts come from the matching cache entry when there is one, otherwise from the note as
    // passed in.
    return saved.copy(fileCount = fileCount, voiceCount = voiceCount)
  }

  /**
   * Publishes the open draft, first saving a modified draft's recovery, then replaces the draft
   * with the published version at the same generation.
   */
  suspend fun publishDraft(listed: Boolean, acceptTerms: Boolean, notify: Boolean) {
    val backend = source as BoardBackend
    val recoveries = config as BoardBackend
    val flow = state as MutableStateFlow<BoardEditorState>
    val current = flow.value
    val draft = current.draft
    if (draft == null || current.busy || current.recovery != null || current.recoveryUnavailable) return
    val generation = current.generation
    if (!flow.compareAndSet(current, current.copy(busy = true, error = null))) return
    try {
      // An unmodified draft skips the recovery save. For a modified one, a null result means the
      // editor moved on, which the next check catches.
      val recovery = if (!draft.hasChanges()) null else saveRecovery(draft, generation, true)
      if (generation != currentGeneration()) return
      // The fixed terms-version string is sent only when the terms were accepted; otherwise null
      // is sent.
      val terms = if (acceptTerms) "2026-10-27" else null
      val response = backend.publish(
        draft.ownerSession, draft.revision, draft.title, draft.nonNullSlots(), listed, notify, terms,
      )
      // The publish response becomes the new draft, and it keeps the draft's session.
      val published = BackupExportKt.parsePublicProfile(OwnedSnapshot(draft.ownerSession, response as JsonObject))
      if (recovery != null) {
        (shared as Mutex).withLock {
          // Once published, the snapshot saved just before is deleted. lastPersisted is cleared
          // only if it is still that same snapshot.
          if (generation == currentGeneration()) {
            recoveries.deleteRecovery(recovery)
          }
          flow.update {
            if (it.generation == generation && it.lastPersisted == recovery) it.copy(lastPersisted = null) else it
          }
        }
      }
      backend.flush(draft.ownerSession)
      flow.update {
        // Replacing the whole state clears busy, any recovery fields and the error.
        if (it.generation == generation) BoardEditorState(draft = published, generation = generation) else it
      }
    } catch (error: CancellationException) {
      flow.update { if (it.generation == generation) it.copy(busy = false) else it }
      throw error
    } catch (error: Exception) {
      handleFailure(generation, error)
    }
  }

  /**
   * Builds a transport record for one event and queues a ScheduleTask on the scheduler's executor.
   * The call returns before the event is delivered.
   */
  fun send(event: TransportEvent) {
    val callback = TransportCallback(28)
    val runtime = shared as TransportRuntime
    val target = source as TransportTarget
    val name = config as String
    val transformer = extra as PayloadTransformer
    val encoding = state as PayloadEncoding
    val scheduler = runtime.scheduler
    // The destination copies backend and extras from the stored target but always uses default
    // priority.
    val builder = TransportTarget.builder()
    builder.setBackend(target.backend)
    builder.priority = EventPriority.DEFAULT
    builder.extras = target.extras
    val destination = builder.build()
    val request = MessagingRpc()
    request.metadata = HashMap()
    // The event time and the uptime come from the runtime's two separate clocks.
    request.eventMillis = runtime.eventClock.time()
    request.uptimeMillis = runtime.uptimeClock.time()
    request.target = name
    // The transformer must return a ByteArray, or the cast throws before anything is queued.
    request.body = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
    request.code = null
    val record = request.build()
    val defaultScheduler = scheduler as DefaultEventScheduler
    defaultScheduler.executor.execute(ScheduleTask(defaultScheduler, destination, callback, record))
  }

  /**
   * Stores the value, then pushes it into any flow registered under the key in either flow map, so
   * existing collectors see it at once. Keys without a flow are only stored.
   */
  fun put(value: Any?, key: String) {
    (source as LinkedHashMap<String, Any?>)[key] = value
    val flow = (state as LinkedHashMap<String, MutableStateFlow<Any?>>)[key]
    if (flow != null) {
      flow.value = value
    }
    val other = (extra as LinkedHashMap<String, MutableStateFlow<Any?>>)[key]
    if (other != null) {
      other.value = value
    }
  }

  /**
   * Withdraws the published board (BoardStrings.BoardEditor's withdraw, offered while the draft is as published), then
   * reloads the draft from the backend (refreshDraft); a failure is recorded as refreshDraft records its own.
   */
  suspend fun withdrawDraft() {
    val current = (state as MutableStateFlow<BoardEditorState>).value
    val draft = current.draft ?: return
    if (current.busy || draft.hasChanges()) return
    try {
      (source as BoardBackend).withdraw(draft.ownerSession)
    } catch (error: CancellationException) {
      throw error
    } catch (error: Exception) {
      return handleFailure(current.generation, error)
    }
    refreshDraft()
  }

  /**
   * Reloads the open draft from the backend. It runs only when the draft is unmodified, has no
   * pending offer and has a known session, so no local edits are overwritten.
   */
  suspend fun refreshDraft() {
    val backend = source as BoardBackend
    val flow = state as MutableStateFlow<BoardEditorState>
    val current = flow.value
    val draft = current.draft
    if (draft == null || current.busy || current.recovery != null || current.recoveryUnavailable || draft.hasChanges()) {
      return
    }
    val generation = current.generation
    if (!flow.compareAndSet(current, current.copy(busy = true, error = null))) return
    try {
      val content = backend.reload(draft.original)
      backend.flush(draft.ownerSession)
      val refreshed = BackupExportKt.parsePublicProfile(OwnedSnapshot(draft.ownerSession, content as JsonObject))
      flow.update {
        // The snapshot this editor last saved stays the one saveRecovery checks the stored copy against.
        if (it.generation == generation) BoardEditorState(draft = refreshed, generation = generation, lastPersisted = it.lastPersisted) else it
      }
    } catch (error: CancellationException) {
      flow.update { if (it.generation == generation) it.copy(busy = false) else it }
      throw error
    } catch (error: Exception) {
      handleFailure(generation, error)
    }
  }

  /**
   * Computed once on first read by WidthCalculation in mode 0, with no synchronization on the lazy
   * value.
   */
  override fun minWidth(): Float = ((state as Lazy<*>).value as Number).toFloat()

  /**
   * Hands out a dependency only if its key was declared directly. An EventPublisher request
   * returns a new LimitedPublisher after the cast checks the delegate's value.
   */
  override fun require(type: Class<*>): Any? {
    // DependencyKey.of turns the Class into the same key form the constructor stored, so Class and
    // key lookups agree.
    if (!(source as Set<*>).contains(DependencyKey.of(type))) {
      val message = "Attempting to request an undeclared dependency $type."
      throw DependencyError(message)
    }
    val value = (shared as DependencyContainer).require(type)
    if (type != EventPublisher::class.java) {
      return value
    }
    value as EventPublisher
    return LimitedPublisher()
  }

  /**
   * Reports true as soon as any paragraph's measurer has stale fonts; with no paragraphs it
   * reports false.
   */
  override fun hasStaleFonts(): Boolean {
    val entries = shared as ArrayList<ParagraphEntry>
    val size = entries.size
    for (index in 0 until size) {
      if (entries[index].measurer.hasStaleFonts()) {
        return true
      }
    }
    return false
  }

  /**
   * Set requests are checked against the set-direct keys, not the direct keys.
   */
  override fun requireSet(key: DependencyKey): Set<*> {
    if (!(state as Set<*>).contains(key)) {
      throw DependencyError("Attempting to request an undeclared dependency Set<$key>.")
    }
    return (shared as DependencyContainer).requireSet(key)
  }

  override fun require(key: DependencyKey): Any? {
    if (!(source as Set<*>).contains(key)) {
      throw DependencyError("Attempting to request an undeclared dependency $key.")
    }
    return (shared as DependencyContainer).require(key)
  }

  override fun provider(type: Class<*>): LazyValue = provider(DependencyKey.of(type))

  /**
   * Provider requests are checked against the keys declared with provider injection.
   */
  override fun provider(key: DependencyKey): LazyValue {
    if (!(config as Set<*>).contains(key)) {
      throw DependencyError("Attempting to request an undeclared dependency Provider<$key>.")
    }
    return (shared as DependencyContainer).provider(key)
  }

  /**
   * Builds a new DefaultEventScheduler on every call from the current values of its five sources.
   */
  override fun get(): Any {
    val executor = (source as ValueSource).get() as Executor
    val directory = (config as ValueSource).get() as BackendDirectory
    val builder = (shared as BoardBackend).get() as ContextBuilder
    val log = (state as ValueSource).get() as EventLog
    val guard = (extra as ValueSource).get() as LockGuard
    return DefaultEventScheduler(executor, directory, builder, log, guard)
  }

  /**
   * Set-provider requests are checked against their own key set before being forwarded to the
   * delegate.
   */
  override fun setProvider(key: DependencyKey): LazyValue {
    if (!(extra as Set<*>).contains(key)) {
      throw DependencyError("Attempting to request an undeclared dependency Provider<Set<$key>>.")
    }
    return (shared as DependencyContainer).setProvider(key)
  }

  /**
   * Computed once on first read by WidthCalculation in mode 1, like minWidth.
   */
  override fun maxWidth(): Float = ((extra as Lazy<*>).value as Number).toFloat()

  /**
   * Switches the editor to the draft of the recovery offer. expectedGeneration ties the action to
   * the state the caller saw, and null skips that check.
   */
  suspend fun applyRecovery(expectedGeneration: Int?): Boolean {
    val flow = state as MutableStateFlow<BoardEditorState>
    val current = flow.value
    if (expectedGeneration != null && expectedGeneration != current.generation) return false
    val offer = current.recovery ?: return false
    if (offer.serverChanged || current.busy) return false
    val generation = current.generation
    if (!flow.compareAndSet(current, current.copy(busy = true))) return false
    try {
      (source as BoardBackend).flush(offer.draft.ownerSession)
    } catch (error: CancellationException) {
      flow.update { if (it.generation == generation) it.copy(busy = false) else it }
      throw error
    } catch (error: Exception) {
      // A flush failure resets the editor to an error state at the next generation, which discards
      // both the draft and the offer.
      if (generation == currentGeneration()) {
        flow.update {
          if (it.generation == generation) {
            BoardEditorState(error = errorCodeOf(error), generation = generation + 1)
          } else {
            it
          }
        }
      }
      return false
    }
    if (generation != currentGeneration()) return false
    flow.update {
      if (it.generation == generation) {
        // pendingRecovery is cleared but lastPersisted is kept, so the next saveRecovery still
        // checks against the stored snapshot.
        it.copy(draft = offer.draft, busy = false, recovery = null, pendingRecovery = null)
      } else {
        it
      }
    }
    return true
  }

  /**
   * Computes a java.text.Bidi once per paragraph, or null when no reordering is needed. The result
   * and a computed flag are cached in parallel arrays indexed by paragraph.
   */
  fun bidiFor(paragraph: Int): Bidi? {
    val layout = source as Layout
    val ends = config as ArrayList<Int>
    val bidis = state as ArrayList<Bidi?>
    val computed = extra as BooleanArray
    if (computed[paragraph]) {
      return bidis[paragraph]
    }
    // Example: with ends [4, 9, 12], paragraph 1 covers offsets 4 to 9, a length of 5.
    val start = if (paragraph == 0) 0 else ends[paragraph - 1]
    val end = ends[paragraph]
    val length = end - start
    val buffer = shared as CharArray?
    var chars: CharArray? = if (buffer == null || buffer.size < length) CharArray(length) else buffer
    TextUtils.getChars(layout.text, start, end, chars, 0)
    val bidi: Bidi?
    if (Bidi.requiresBidi(chars, 0, length)) {
      // A paragraph direction of -1 (Layout.DIR_RIGHT_TO_LEFT) maps to base flag 1, right-to-left;
      // any other direction maps to 0, left-to-right.
      val flags = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1) 1 else 0
      val created = Bidi(chars, 0, null, 0, length, flags)
      // A single run needs no reordering, so callers receive null and take the simple path.
      bidi = if (created.runCount == 1) null else created
    } else {
      bidi = null
    }
    bidis[paragraph] = bidi
    computed[paragraph] = true
    if (bidi != null) {
      // the Bidi keeps its text, so the buffer is not reused
      val current = shared as CharArray?
      chars = if (chars === current) null else current
    }
    // When no Bidi was kept, the array just used becomes the reusable buffer.
    shared = chars
    return bidi
  }

  /**
   * Fetches the current account and decodes it through api.decode, labelled as an account read.
   */
  suspend fun loadAccount(): Any? {
    val response = (source as ApiClient).request("me") as JsonObject
    val api = source as ApiClient
    return api.decode(RequestKind.ACCOUNT_READ, AccountReader(7, this, response))
  }

  /**
   * Uploads a file for one draft item and stores the returned object id in that item. Item and
   * kind must match, and the terms must be accepted.
   */
  suspend fun attachFile(index: Int, kind: String, acceptedTerms: Boolean, uploader: ItemUploader) {
    val backend = source as BoardBackend
    val flow = state as MutableStateFlow<BoardEditorState>
    val current = flow.value
    val draft = current.draft ?: return
    val item = draft.slots.getOrNull(index) as JsonObject?
    if (item == null || current.busy || current.recovery != null || current.recoveryUnavailable ||
      !setOf("image", "audio", "file").contains(kind)
    ) {
      return
    }
    val currentKind = item["kind"]?.jsonPrimitive?.contentOrNull
    // The requested kind must equal the item's existing kind, so an attachment cannot change an
    // item's type.
    if (currentKind != kind) return
    if (!acceptedTerms) {
      // Missing terms only record an error, and only if the state is unchanged; busy is never set.
      flow.compareAndSet(current, current.copy(error = "PUBLIC_TERMS_REQUIRED"))
      return
    }
    val generation = current.generation
    if (!flow.compareAndSet(current, current.copy(busy = true, error = null))) return
    try {
      backend.flush(draft.ownerSession)
      val uploaded = uploader(draft.ownerSession, kind, "2026-10-27")
      backend.flush(draft.ownerSession)
      if (generation != currentGeneration()) return
      // A null upload result ends the operation without changing the item.
      if (uploaded == null) {
        flow.update { if (it.generation == generation) it.copy(busy = false) else it }
        return
      }
      val objectId = uploaded["id"]?.jsonPrimitive?.contentOrNull
      // only short identifier-like ids are accepted
      if (objectId != null && Pattern.compile("[\\w-]{1,80}").matcher(objectId).matches()) {
        // The item's url is dropped and the objectId added.
        val updated = draft.withSlot(index, JsonObject(item - "url" + ("objectId" to JsonPrimitive(objectId))))
        // The draft is updated before saving, so saveRecovery's check that the draft is still
        // current passes.
        flow.update { if (it.generation == generation) it.copy(draft = updated) else it }
        // force is true because this operation holds busy itself; a null result is not checked
        // here.
        saveRecovery(updated, generation, true)
        flow.update { if (it.generation == generation) it.copy(busy = false) else it }
        return
      }
      throw ApiException("INVALID_RESPONSE")
    } catch (error: CancellationException) {
      flow.update { if (it.generation == generation) it.copy(busy = false) else it }
      throw error
    } catch (error: Exception) {
      handleFailure(generation, error)
    }
  }

  /**
   * Closes the draft at the next generation. A modified draft is closed only with force, and then
   * its saved snapshot is deleted first.
   */
  suspend fun closeDraft(force: Boolean): Boolean {
    val flow = state as MutableStateFlow<BoardEditorState>
    val current = flow.value
    if (current.busy) return false
    val draft = current.draft
    if (draft != null && draft.hasChanges() && !force) return false
    val generation = current.generation
    if (!flow.compareAndSet(current, current.copy(busy = true))) return false
    try {
      (shared as Mutex).withLock {
        if (force) {
          val open = current.draft
          if (open != null && open.hasChanges()) {
            (source as BoardBackend).flush(open.ownerSession)
            // lastPersisted is read only while the generation is unchanged, so a snapshot from a
            // newer draft is never deleted.
            val latest = flow.value.takeIf { it.generation == generation }
            val saved = latest?.lastPersisted
            if (saved != null) {
              (config as BoardBackend).deleteRecovery(saved)
            }
          }
        }
      }
      if (generation != currentGeneration()) return false
      val latest = flow.value
      // Succeeds only if the state is still the busy one for this generation; it becomes an idle
      // empty state at the next generation.
      return latest.generation == generation &&
        flow.compareAndSet(latest, BoardEditorState(generation = generation + 1))
    } catch (error: CancellationException) {
      flow.update { if (it.generation == generation) it.copy(busy = false) else it }
      throw error
    } catch (error: Exception) {
      flow.update { if (it.generation == generation) it.copy(busy = false, error = errorCodeOf(error)) else it }
      return false
    }
  }

  @Throws(ApiException::class)
  suspend fun createNote(board: Board): Board {
    // The plan check on access and note count runs before any request; on failure it throws
    // PLAN_REQUIRED with 403.
    if (!LayoutUtils.isAllowed(board.access, board.notes.size)) {
      throw ApiException("PLAN_REQUIRED", 403)
    }
    val json = boardJson
    val response = (source as ApiClient).request("board/${board.id}/notes", RequestMethod.POST, jsonObjectOf())
    // The response to the empty POST is decoded as the whole updated board.
    return json.decodeFromJsonElement(Board.serializer(), response as JsonObject)
  }

  @Throws(ApiException::class)
  suspend fun captureNote(board: Board, session: BoardSession?): Pair<Board, String> {
    val response = (source as ApiClient).request(
      "board/${board.id}/notes",
      RequestMethod.POST,
      jsonObjectOf("capture" to JsonPrimitive(true)),
      session,
    ) as JsonObject
    val createdId = response["createdNoteId"]
    if (createdId != null) {
      // A JSON null id gives a null content and ends in NOTE_NOT_FOUND; an object or array there
      // makes jsonPrimitive throw instead.
      val noteId = createdId.jsonPrimitive.contentOrNull
      if (noteId != null) {
        val updated = boardJson.decodeFromJsonElement(Board.serializer(), response)
        return Pair(updated.keepingCountsOf(board), noteId)
      }
    }
    throw ApiException("NOTE_NOT_FOUND")
  }

  /**
   * Deletes the stored remote snapshot and clears all three recovery fields, keeping the current
   * draft. It needs a pending offer and a remote snapshot.
   */
  suspend fun discardRecovery(expectedGeneration: Int?): Boolean {
    val backend = source as BoardBackend
    val flow = state as MutableStateFlow<BoardEditorState>
    val current = flow.value
    if (expectedGeneration != null && expectedGeneration != current.generation) return false
    val remote = current.pendingRecovery ?: return false
    val draft = current.draft ?: return false
    if (current.busy || current.recovery == null) return false
    val generation = current.generation
    if (!flow.compareAndSet(current, current.copy(busy = true, error = null))) return false
    try {
      (shared as Mutex).withLock {
        // The flush and the delete run under the recovery Mutex, so a concurrent save cannot write
        // between them.
        backend.flush(draft.ownerSession)
        (config as BoardBackend).deleteRecovery(remote)
      }
      backend.flush(draft.ownerSession)
      if (generation != currentGeneration()) return false
      flow.update {
        if (it.generation == generation) {
          it.copy(busy = false, recovery = null, pendingRecovery = null, lastPersisted = null)
        } else {
          it
        }
      }
      return true
    } catch (error: CancellationException) {
      flow.update { if (it.generation == generation) it.copy(busy = false) else it }
      throw error
    } catch (error: Exception) {
      flow.update { if (it.generation == generation) it.copy(busy = false, error = errorCodeOf(error)) else it }
    }
    return false
  }

  /**
   * Second half of closeBoard. If the marker matches the current generation and the state is still
   * busy without a draft, the state becomes idle and empty at that same generation, which drops
   * the marker.
   */
  fun clearResetMarker() {
    val flow = state as MutableStateFlow<BoardEditorState>
    val marker = flow.value.sessionTransition
    if (marker != null) {
      val generation: Int = marker
      if (generation == currentGeneration() && flow.value.busy && flow.value.draft == null) {
        flow.update {
          val current = it.generation
          // The condition is checked again inside update, because the state may change between the
          // first check and the write.
          if (current == generation && it.busy && it.draft == null) BoardEditorState(generation = current) else it
        }
      }
    }
  }

  /**
   * Clamps the offset to the end of its line, which includes a trailing newline, then asks the
   * layout for the primary or secondary caret x.
   */
  fun horizontalPosition(offset: Int, primary: Boolean): Float {
    val layout = source as Layout
    var position = offset
    val lineEnd = layout.getLineEnd(layout.getLineForOffset(position))
    if (position > lineEnd) {
      position = lineEnd
    }
    if (primary) {
      return layout.getPrimaryHorizontal(position)
    }
    return layout.getSecondaryHorizontal(position)
  }

  fun currentGeneration(): Int = (state as MutableStateFlow<BoardEditorState>).value.generation

  /**
   * Gives the caret x for an offset. At a line boundary with upstream affinity it walks the line's
   * bidi runs in visual order to find the edge the caret belongs to.
   */
  fun horizontalAt(offset: Int, primary: Boolean, upstream: Boolean): Float {
    var position = offset
    val layout = source as Layout
    if (!upstream) {
      return horizontalPosition(position, primary)
    }
    // With upstream affinity, an offset at a line break is placed on the line chosen by
    // LayoutLines.lineFor.
    val line = LayoutLines.lineFor(layout, position, upstream)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    if (position != lineStart && position != lineEnd) {
      return horizontalPosition(position, primary)
    }
    // The very start and end of the text fall back to the plain layout position.
    if (position != 0 && position != layout.text.length) {
      val paragraph = paragraphFor(position, upstream)
      var rtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1
      // Trailing whitespace is left out of the run analysis, so runs end at the last visible
      // character.
      val visibleEnd = lastNonWhitespace(lineEnd, lineStart)
      val base = paragraphStart(paragraph)
      val relativeStart = lineStart - base
      val relativeEnd = visibleEnd - base
      val bidi = bidiFor(paragraph)
      // Offsets are relative to the paragraph start, because the cached Bidi covers only that
      // paragraph.
      val lineBidi = bidi?.createLineBidi(relativeStart, relativeEnd)
      if (lineBidi != null && lineBidi.runCount != 1) {
        val runCount = lineBidi.runCount
        // Line-bidi run offsets are relative to the line start, so adding lineStart makes them
        // absolute. An odd embedding level marks a right-to-left run.
        val runs = Array(runCount) { i ->
          BidiRun(
            lineBidi.getRunStart(i) + lineStart,
            lineBidi.getRunLimit(i) + lineStart,
            lineBidi.getRunLevel(i) % 2 == 1,
          )
        }
        val levelCount = lineBidi.runCount
        val levels = ByteArray(levelCount)
        for (i in 0 until levelCount) {
          levels[i] = lineBidi.getRunLevel(i).toByte()
        }
        // reorderVisually rearranges the runs from logical order into left-to-right display order,
        // using each run's level.
        Bidi.reorderVisually(levels, 0, runs, 0, runCount)
        // At the line start the caret attaches to the run that starts there. The leftmost or
        // rightmost run snaps to a line edge; otherwise the caret takes the x of the neighbouring
        // run's start.
        if (position == lineStart) {
          val index = runs.indexOfFirst { it.start == position }
          val run = runs[index]
          if (primary || rtl == run.rtl) {
            rtl = !rtl
          }
          if (index == 0 && rtl) {
            return layout.getLineLeft(line)
          }
          if (index == runCount - 1 && !rtl) {
            return layout.getLineRight(line)
          }
          if (rtl) {
            return layout.getPrimaryHorizontal(runs[index - 1].start)
          }
          return layout.getPrimaryHorizontal(runs[index + 1].start)
        }
        // An offset inside the trailing whitespace is moved back to the visible end, so it matches
        // the end of a run.
        if (position > visibleEnd) {
          position = lastNonWhitespace(position, lineStart)
        }
        val index = runs.indexOfFirst { it.end == position }
        val run = runs[index]
        if (!primary && rtl != run.rtl) {
          rtl = !rtl
        }
        if (index == 0 && rtl) {
          return layout.getLineLeft(line)
        }
        if (index == runCount - 1 && !rtl) {
          return layout.getLineRight(line)
        }
        if (rtl) {
          return layout.getPrimaryHorizontal(runs[index - 1].end)
        }
        return layout.getPrimaryHorizontal(runs[index + 1].end)
      }
      // With at most one run, the direction of the character at the line start decides which line
      // edge is used.
      val rtlCharAt = layout.isRtlCharAt(lineStart)
      if (primary || rtl == rtlCharAt) {
        rtl = !rtl
      }
      if (if (position == lineStart) rtl else !rtl) {
        return layout.getLineLeft(line)
      }
      return layout.getLineRight(line)
    }
    return horizontalPosition(position, primary)
  }

  /**
   * Binary search over the paragraph end offsets. Example with ends [4, 9, 12]: offset 6 gives
   * paragraph 1, and offset 4 gives 1, or 0 when upstream. Offset 12 gives 3, or 2 when upstream.
   */
  fun paragraphFor(offset: Int, upstream: Boolean): Int {
    val ends = config as ArrayList<Int>
    val found = ends.binarySearch(offset)
    val index = if (found < 0) -(found + 1) else found + 1
    if (upstream && index > 0) {
      val previous = index - 1
      if (offset == ends[previous]) {
        return previous
      }
    }
    return index
  }

  /**
   * A paragraph starts where the previous one ends, since ends are exclusive and include the
   * newline.
   */
  fun paragraphStart(index: Int): Int {
    if (index == 0) {
      return 0
    }
    return (config as ArrayList<Int>)[index - 1]
  }

  /**
   * Editor role. extra is a read-only view of the same flow, and shared is the Mutex that
   * serializes access to the recovery store.
   */
  constructor(backend: BoardBackend, recoveries: BoardBackend) {
    source = backend
    config = recoveries
    val flow = MutableStateFlow(BoardEditorState())
    state = flow
    extra = flow.asStateFlow()
    shared = Mutex()
  }

  /**
   * Saved-state role. The initial map is copied, so later puts do not change the caller's map.
   */
  constructor(initialState: Map<String, Any?>) {
    source = initialState.toMutableMap()
    config = LinkedHashMap<String, Any?>()
    state = LinkedHashMap<String, Any?>()
    extra = LinkedHashMap<String, Any?>()
    shared = SavedStateCallback(2, this)
  }

  /**
   * Scheduler-factory role. Note that the builder goes into shared and the log into state, which
   * matches how get reads them back.
   */
  constructor(executor: ValueSource, directory: ValueSource, builder: BoardBackend, log: ValueSource, guard: ValueSource) {
    source = executor
    config = directory
    shared = builder
    state = log
    extra = guard
  }

  /**
   * Layout role. The paragraph end offsets are built once, each one just past a newline or at the
   * text end.
   */
  constructor(layout: Layout) {
    source = layout
    val ends = ArrayList<Int>()
    var end = 0
    do {
      end = layout.text.indexOf('\n', end)
      // Example: "ab\ncd" gives [3, 5] and "ab\n" gives [3], with no empty trailing paragraph.
      // Empty text gives [0], a single empty paragraph.
      end = if (end < 0) layout.text.length else end + 1
      ends.add(end)
    } while (end < layout.text.length)
    config = ends
    val size = ends.size
    val bidis = ArrayList<Bidi?>(size)
    for (index in 0 until size) {
      bidis.add(null)
    }
    state = bidis
    // One computed flag per paragraph, so bidiFor can tell a cached null apart from one not yet
    // computed.
    extra = BooleanArray((config as ArrayList<*>).size)
    (config as ArrayList<*>).size
  }

  /**
   * Sender role. The arguments are kept as given, for send to read.
   */
  constructor(
    target: TransportTarget,
    name: String,
    encoding: PayloadEncoding,
    transformer: PayloadTransformer,
    runtime: TransportRuntime,
  ) {
    source = target
    config = name
    state = encoding
    extra = transformer
    shared = runtime
  }

  /**
   * Dependency-guard role. The declared dependencies are sorted into five key sets by injection
   * code and type code; only four of the sets are kept in fields and checked later.
   */
  constructor(spec: ComponentSpec, delegate: DependencyContainer) {
    val direct = HashSet<DependencyKey>()
    val providers = HashSet<DependencyKey>()
    val deferred = HashSet<DependencyKey>()
    val setDirect = HashSet<DependencyKey>()
    val setProviders = HashSet<DependencyKey>()
    val dependencies = spec.dependencies
    val events = spec.publishedEvents
    for (dependency in dependencies) {
      val injection = dependency.injection
      val kind = dependency.type
      val key = dependency.key
      if (injection == 0) {
        if (kind == 2) {
          setDirect.add(key)
          continue
        }
        direct.add(key)
        continue
      }
      if (injection == 2) {
        deferred.add(key)
        continue
      }
      if (kind == 2) {
        setProviders.add(key)
        continue
      }
      providers.add(key)
    }
    // Declaring any published event also allows direct EventPublisher requests, which require
    // answers with a LimitedPublisher.
    if (!events.isEmpty()) {
      direct.add(DependencyKey.of(EventPublisher::class.java))
    }
    // The sets are wrapped as unmodifiable, so the declared keys cannot change after construction.
    source = Collections.unmodifiableSet(direct)
    config = Collections.unmodifiableSet(providers)
    Collections.unmodifiableSet(deferred)
    state = Collections.unmodifiableSet(setDirect)
    extra = Collections.unmodifiableSet(setProviders)
    shared = delegate
  }

  /**
   * Text-measurer role. The paragraph styles are split into consecutive ranges that do not
   * overlap, and each range becomes a ParagraphEntry with its own measurer. The widths are lazy
   * and computed from those entries.
   */
  constructor(
    text: StyledText,
    style: TextStyleSpec,
    placeholders: List<*>,
    density: DisplayDensity,
    fontResolver: FontResolver,
  ) {
    source = text
    config = placeholders
    state = lazy(LazyThreadSafetyMode.NONE, WidthCalculation(this, 0))
    extra = lazy(LazyThreadSafetyMode.NONE, WidthCalculation(this, 1))
    val defaultStyle = style.paragraph
    val ranges = text.paragraphs
    val content = text.text
    val empty = emptyList<StyledRange>()
    // Each range's style is merged onto the default style before normalizing. Missing paragraph
    // styles give an empty list.
    val sorted: List<StyledRange> = if (ranges != null) ranges.sortedWith(RangeComparator(1)) else empty
    // split overlapping paragraph styles into consecutive, merged ranges
    val normalized = ArrayList<StyledRange>()
    val stack = ArrayDeque<StyledRange>()
    var lastEnd = 0
    for (index in 0 until sorted.size) {
      val range = sorted[index]
      val merged = range.copy(item = defaultStyle.merge(range.item as ParagraphSpec))
      val item = merged.item
      val end = merged.end
      val start = merged.start
      // Emits the part of the enclosing styles that lies before the next range starts, popping
      // every style that ends there.
      while (lastEnd < start && !stack.isEmpty()) {
        val top = stack.last()
        val topEnd = top.end
        val topItem = top.item
        if (start < topEnd) {
          // Example for text of length 10, A on 2 to 6 and B on 3 to 5: the result is default 0 to
          // 2, A 2 to 3, A merged with B 3 to 5, A 5 to 6, default 6 to 10.
          normalized.add(StyledRange(lastEnd, start, topItem))
          lastEnd = start
          continue
        }
        normalized.add(StyledRange(lastEnd, topEnd, topItem))
        lastEnd = top.end
        while (!stack.isEmpty() && lastEnd == stack.last().end) {
          stack.removeLast()
        }
      }
      // A gap that no style covers gets the default style.
      if (lastEnd < start) {
        normalized.add(StyledRange(lastEnd, start, defaultStyle))
        lastEnd = start
      }
      val top = stack.lastOrNull()
      if (top != null) {
        val topEnd = top.end
        val topItem = top.item
        val topStart = top.start
        // Identical ranges are merged into one stack entry, with the later style winning through
        // merge.
        if (topStart == start && topEnd == end) {
          stack.removeLast()
          val combined = (topItem as ParagraphSpec).merge(item as ParagraphSpec)
          stack.addLast(StyledRange(start, end, combined))
        } else if (topStart == topEnd) {
          normalized.add(StyledRange(topStart, topEnd, topItem))
          stack.removeLast()
          stack.addLast(StyledRange(start, end, item))
        } else {
          if (topEnd < end) {
            // Styles must nest: a range that starts inside the top range and ends after it throws
            // IllegalArgumentException.
            throw IllegalArgumentException()
          }
          val combined = (topItem as ParagraphSpec).merge(item as ParagraphSpec)
          stack.addLast(StyledRange(start, end, combined))
        }
      } else {
        stack.addLast(StyledRange(start, end, item))
      }
    }
    // Drains the stack, emitting each remaining style up to its end in nesting order.
    while (lastEnd <= content.length && !stack.isEmpty()) {
      val top = stack.last()
      val topItem = top.item
      val end = top.end
      normalized.add(StyledRange(lastEnd, end, topItem))
      while (!stack.isEmpty() && end == stack.last().end) {
        stack.removeLast()
      }
      lastEnd = end
    }
    if (lastEnd < content.length) {
      val length = content.length
      normalized.add(StyledRange(lastEnd, length, defaultStyle))
    }
    // Empty text with no styles still yields one empty paragraph with the default style.
    if (normalized.isEmpty()) {
      normalized.add(StyledRange(0, 0, defaultStyle))
    }
    val entries = ArrayList<ParagraphEntry>(normalized.size)
    val count = normalized.size
    for (index in 0 until count) {
      val range = normalized[index]
      val start = range.start
      val end = range.end
      val part = if (start != end) content.substring(start, end) else ""
      var spans = StyledTexts.spansIn(text, start, end, SpanFilter(29))
      if (spans == null) {
        spans = empty
      }
      val paragraphText = StyledText(part, spans)
      var paragraphStyle = range.item as ParagraphSpec
      // A direction of Int.MIN_VALUE is replaced by the default style's direction; all other
      // fields are kept.
      if (paragraphStyle.direction == Int.MIN_VALUE) {
        paragraphStyle = ParagraphSpec(
          paragraphStyle.align,
          defaultStyle.direction,
          paragraphStyle.lineHeight,
          paragraphStyle.indent,
          paragraphStyle.platform,
          paragraphStyle.lineHeightStyle,
          paragraphStyle.lineBreak,
          paragraphStyle.hyphens,
          paragraphStyle.motion,
        )
      }
      val paragraphTextStyle = TextStyleSpec(style.span, defaultStyle.merge(paragraphStyle))
      val paragraphSpans = paragraphText.spans ?: empty
      val allPlaceholders = config as List<StyledRange>
      val inParagraph = ArrayList<StyledRange>(allPlaceholders.size)
      val placeholderCount = allPlaceholders.size
      for (i in 0 until placeholderCount) {
        val placeholder = allPlaceholders[i]
        val placeholderStart = placeholder.start
        val placeholderEnd = placeholder.end
        // Placeholders that overlap the paragraph are rebased to paragraph offsets. One that
        // crosses the paragraph's bounds is reported through Checks.reportIllegal.
        if (StyledTexts.overlaps(start, end, placeholderStart, placeholderEnd)) {
          if (start > placeholderStart || placeholderEnd > end) {
            Checks.reportIllegal("placeholder can not overlap with paragraph.")
          }
          inParagraph.add(StyledRange(placeholderStart - start, placeholderEnd - start, placeholder.item))
        }
      }
      val measurer = ParagraphMeasurer(part, paragraphTextStyle, paragraphSpans, inParagraph, fontResolver, density)
      entries.add(ParagraphEntry(measurer, start, end))
    }
    shared = entries
  }

  /**
   * Topic-queue role. The preference key and the comma separator are fixed, and the deque starts
   * empty.
   */
  constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
    extra = java.util.ArrayDeque<String>()
    source = preferences
    config = "topic_operation_queue"
    state = ","
    shared = executor
  }

  constructor(api: ApiClient) {
    val clock = CurrentTime(4)
    source = api
    config = clock
    extra = Mutex()
    shared = LinkedHashMap<String, SummaryCache>()
  }

  companion object {
    @JvmStatic
    fun createQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): NoteBoardStore {
      val queue = NoteBoardStore(preferences, executor)
      val items = queue.extra as java.util.ArrayDeque<String>
      synchronized(items) {
        items.clear()
        val stored = (queue.source as SharedPreferences).getString(queue.config as String, "")
        if (TextUtils.isEmpty(stored) || !stored!!.contains(queue.state as String)) {
          return queue
        }
        // A limit of -1 keeps trailing empty parts, which the loop then skips; for example "a,b,"
        // loads a and b.
        val parts = Pattern.compile(queue.state as String).split(stored, -1)
        if (parts.isEmpty()) {
          Log.e(
            "FirebaseMessaging",
            "Corrupted queue. Please check the queue contents and item separator provided",
          )
        }
        for (part in parts) {
          if (!TextUtils.isEmpty(part)) {
            items.add(part)
          }
        }
      }
      return queue
    }

    @JvmStatic
    fun errorCodeOf(error: Exception): String {
      val apiError = error as? ApiException
      if (apiError != null) {
        val code = apiError.code
        if (code != null) {
          return code
        }
      }
      return "PUBLIC_BOARD_ERROR"
    }

    @JvmStatic
    fun errorOf(task: PendingResult): Exception =
      task.error() ?: ExecutionException(RuntimeException("Unexpected Error"))
  }

  val store: Any? get() = source
  /** Drops the cached summary of one board (all boards when null); invalidateSummary under its other name. */
  suspend fun evictSummary(boardId: String?) = invalidateSummary(boardId)

  /** A board as the server holds it now, past the cached summary. */
  suspend fun fetchBoard(boardId: String): Board {
    invalidateSummary(boardId)
    return loadBoard(boardId)
  }

  /** The account's access as the board list last gave it (DispatchTask kind 7), null when it gave none. */
  @JvmField var flow: app.board.AccessInfo? = null

  /** Starts the public-board editor over at the next generation (BoardActionTask2 kinds 0 and 18): restart. */
  fun reload() = restart()
}

/** An answer carries no file or voice counts: its notes keep those of [board], the board the request read (isEmptyFilter reads them). */
fun Board.keepingCountsOf(board: Board): Board =
  copy(notes = notes.map { n -> board.notes.firstOrNull { it.id == n.id }?.let { n.copy(fileCount = it.fileCount, voiceCount = it.voiceCount) } ?: n })
