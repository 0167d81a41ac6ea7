/*
 * Tests NoteBoardStore against a started Backend through an ApiClient signed in as the test
 * account. The first tests cover loading a board, saving a protected note and the free-plan note
 * limit. The later tests cover the public-board draft editor: recovery snapshots, publishing,
 * session changes, refresh, closing and file uploads. setUp must run before any store call,
 * because it registers the account, logs in and only then builds the store. Tests check results
 * through the store's state and the backend's records: stored notes, account fields, and
 * per-endpoint request counts in `served`.
 */
package app.sync

import app.api.ApiClient
import app.api.ApiException
import app.board.BoardEditorState
import app.board.copy
import app.board.jsonObjectOf
import app.board.Envelope
import app.board.Note
import kotlinx.serialization.json.JsonArray
import app.board.PublicUploadTask
import app.board.ItemUploader
import io.ktor.client.statement.bodyAsText
import java.io.ByteArrayInputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import backend.Backend
import com.almedor.android.client
import backend.FileData
import m8.ImageRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoteBoardStoreTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own backend here,
     * and tearDown closes it.
     */
    private val backend = Backend().start()
    private lateinit var store: NoteBoardStore
    private lateinit var api: ApiClient

    @Before
    fun setUp() {
        backend.addAccount("ana@example.org", "secret-1")
        api = backend.client()
        // logIn is a suspend call, so it runs under runBlocking. The store is created after it, so
        // its first request already carries the session.
        runBlocking { api.logIn("ana@example.org", "secret-1") }
        store = NoteBoardStore(api)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * single() requires exactly one account. Calling this after a test adds a second account would
     * throw. Notes are created with the texts "note 0", "note 1" and so on.
     */
    private fun homeBoard(notes: Int) = backend.addBoard(backend.accounts.values.single(), "Home").also { board ->
        repeat(notes) { backend.addNote(board, "note $it") }
    }

    @Test
    fun loadBoardFillsFileCountsAndReusesTheSummaryWithin30Seconds() = runBlocking {
        val board = homeBoard(1)
        val noteId = board.notes.single().getValue("id").jsonPrimitive.content
        // Two files go on the one note: an image and an audio clip. The assertion below expects
        // one file and one voice item, so the audio/mp4 entry is counted as voice rather than as a
        // file.
        backend.files["f1"] = FileData("f1", noteId, "a.png", "image/png", byteArrayOf(1))
        backend.files["f2"] = FileData("f2", noteId, "memo.m4a", "audio/mp4", byteArrayOf(2))
        val loaded = store.loadBoard(board.id)
        assertEquals("Home", loaded.title)
        assertEquals(1 to 1, loaded.notes.single().fileCount to loaded.notes.single().voiceCount)
        val again = store.loadBoard(board.id)
        assertEquals(1, again.notes.single().fileCount)
        // The board itself is fetched on both loads, but the file summary is fetched only on the
        // first. The second load, made at once, reuses the cached summary.
        assertEquals(2, backend.served["board/${board.id}"])
        assertEquals(1, backend.served["files/summary/${board.id}"])
    }

    @Test
    fun aProtectedNoteIsSavedAsItsEnvelopeWithoutItsText() = runBlocking {
        val board = homeBoard(1)
        val note = store.loadBoard(board.id).notes.single()
        val envelope = Envelope(1, "AES-GCM", "PBKDF2", 1000, "s", "i", "k1", "sealed")
        val empty = JsonArray(emptyList())
        // The note is saved with empty text and a sealed envelope. Its revision goes from 1 to 2.
        val saved = store.saveNote(Note(note.id, "", note.revision, 0, null, 0, 0, null, null, null, empty, empty, null, envelope, 0, 0, null), "secret", null)
        assertEquals(2, saved.revision)
        val stored = board.notes.single()
        // The backend keeps the envelope's ciphertext but stores the note's text as empty.
        assertEquals("" to "sealed", stored["text"]!!.jsonPrimitive.content to stored["protectedEnvelope"]!!.jsonObject["ciphertext"]!!.jsonPrimitive.content)
    }

    @Test
    fun createNoteOnAFullUnpaidBoardIsRefusedBeforeAnyRequest() = runBlocking {
        // Six notes fill an unpaid board. createNote must throw PLAN_REQUIRED with status 403.
        val board = homeBoard(6)
        val loaded = store.loadBoard(board.id)
        try {
            store.createNote(loaded)
            fail()
        } catch (e: ApiException) {
            assertEquals("PLAN_REQUIRED" to 403, e.code to e.status)
        }
        // A null count means no request was made to the notes endpoint, so the limit is enforced
        // on the client.
        assertEquals(null, backend.served["board/${board.id}/notes"])
        assertEquals(6, board.notes.size)
    }

    /** The draft editor over the program's backend: the stand-in's public board, snapshots in the app's preferences. */
    private fun publicEditor(): NoteBoardStore {
        val context = RuntimeEnvironment.getApplication()
        // This repository gets the application context and is passed as the store's second
        // argument. recoveryOf later reads, through its own new repository, the snapshot this
        // store wrote, so snapshots outlive the repository instance.
        val repository = ImageRepository(api, context)
        return NoteBoardStore(ImageRepository(api), repository)
    }

    /**
     * The cast lets tests write the editor state directly. It throws ClassCastException if the
     * store's state is not a MutableStateFlow at runtime.
     */
    private fun NoteBoardStore.editor() = state as MutableStateFlow<BoardEditorState>

    @Test
    fun anEditedDraftIsSavedForRecoveryThenPublished() = runBlocking {
        // A nickname is given to the account before the draft is published.
        backend.accounts.values.single().nickname = "ana"
        val store = publicEditor()
        store.loadPublicBoard()
        store.editor().update { it.copy(draft = it.draft.withTitle("Market").withSlot(0, jsonObjectOf("kind" to JsonPrimitive("text"), "text" to JsonPrimitive("Bread")))) }
        // The snapshot is written before publishing, so the assertions at the end can show that
        // publishing deletes it.
        store.autosaveRecovery()
        assertEquals("Market", recoveryOf()!!.title)
        store.publishDraft(listed = true, acceptTerms = true, notify = false)
        val published = store.editor().value
        assertEquals(null, published.error)
        // After publishing, the draft takes the server's revision 1 and counts as unchanged.
        assertEquals("Market" to 1L, published.draft.title to published.draft.revision)
        assertFalse(published.draft.hasChanges())
        val account = backend.accounts.values.single()
        assertEquals(listOf("Bread"), account.publicItems.map { it["text"]!!.jsonPrimitive.content })
        assertTrue(account.published && account.listed)
        assertEquals(null, recoveryOf())
    }

    @Test
    fun aDraftOfAnAccountNoLongerSignedInIsDroppedUnpublished() = runBlocking {
        val store = publicEditor()
        store.loadPublicBoard()
        store.editor().update { it.copy(draft = it.draft.withTitle("Market")) }
        backend.addAccount("bea@example.org", "secret-2")
        // The shared ApiClient now carries a different account than the one the draft was loaded
        // for. Publishing must refuse, clear the draft and set SESSION_CHANGED.
        api.logIn("bea@example.org", "secret-2")
        store.publishDraft(listed = false, acceptTerms = true, notify = false)
        val state = store.editor().value
        assertEquals("SESSION_CHANGED" to null, state.error to state.draft)
        assertFalse(backend.accounts.values.first().published)
    }

    /** Opens the public board after a draft titled "Draft title" was saved for recovery, with the server copy then at [remoteRevision]. */
    private fun openWithSnapshot(remoteRevision: Int): NoteBoardStore = runBlocking {
        // The first editor writes a snapshot from revision 0. Changing publicRevision afterwards
        // simulates an edit on the server. runBlocking returns a second, fresh editor that loaded
        // with that snapshot present.
        val first = publicEditor().also { it.loadPublicBoard() }
        first.editor().update { it.copy(draft = it.draft.withTitle("Draft title")) }
        first.autosaveRecovery()
        backend.accounts.values.single().publicRevision = remoteRevision
        publicEditor().also { it.loadPublicBoard() }
    }

    @Test
    fun aSavedSnapshotIsOfferedAndAppliesOnlyWhileTheServerCopyIsUnchanged() = runBlocking {
        // With remoteRevision 0 the server still matches the snapshot's base. The offer therefore
        // reports serverChanged false, and applyRecovery returns true.
        val same = openWithSnapshot(0)
        val offer = (same.extra as StateFlow<BoardEditorState>).value.recovery
        assertEquals("Draft title" to false, offer.draft.title to offer.serverChanged)
        assertTrue(same.applyRecovery(null))
        val applied = (same.extra as StateFlow<BoardEditorState>).value
        assertEquals("Draft title", applied.draft.title)
        assertTrue(applied.draft.hasChanges())

        val changed = openWithSnapshot(1)
        assertTrue((changed.extra as StateFlow<BoardEditorState>).value.recovery.serverChanged)
        // With remoteRevision 1 the offer reports serverChanged true. applyRecovery returns false,
        // and the draft keeps the server's empty title.
        assertFalse(changed.applyRecovery(null))
        assertEquals("", (changed.extra as StateFlow<BoardEditorState>).value.draft.title)
    }

    private fun recoveryOf() =
        ImageRepository(api, RuntimeEnvironment.getApplication()).readRecovery(backend.accounts.values.single().id)

    @Test
    fun aModifiedDraftClosesOnlyWhenForcedAndThenItsSnapshotGoes() = runBlocking {
        val store = publicEditor()
        store.loadPublicBoard()
        store.editor().update { it.copy(draft = it.draft.withTitle("Market")) }
        store.autosaveRecovery()
        // An unforced close with unsaved edits returns false and keeps the draft.
        assertFalse(store.closeDraft(false))
        assertEquals("Market", store.editor().value.draft.title)
        assertTrue(store.closeDraft(true))
        assertEquals(null, store.editor().value.draft)
        assertEquals(null, recoveryOf())
    }

    @Test
    fun aDeclinedRecoveryOfferIsDeletedAndTheServerDraftKept() = runBlocking {
        val store = openWithSnapshot(0)
        // Declining the offer clears it, keeps the server's empty title and deletes the stored
        // snapshot.
        assertTrue(store.discardRecovery(null))
        val state = store.editor().value
        assertEquals(null to "", state.recovery to state.draft.title)
        assertEquals(null, recoveryOf())
    }

    @Test
    fun refreshReloadsAnUnchangedDraftButLeavesEdits() = runBlocking {
        val store = publicEditor()
        store.loadPublicBoard()
        // An edit saved for recovery, then typed away: the unchanged draft refreshes, and its snapshot stays this editor's.
        store.editor().update { it.copy(draft = it.draft.withTitle("Market")) }
        store.autosaveRecovery()
        store.editor().update { it.copy(draft = it.draft.withTitle("")) }
        // Setting the title back to "" makes the draft equal to what was loaded, so the refresh
        // below may replace it with the server's title "Shop" at revision 3.
        backend.accounts.values.single().apply { publicTitle = "Shop"; publicRevision = 3 }
        store.refreshDraft()
        assertEquals("Shop" to 3L, store.editor().value.draft.let { it.title to it.revision })
        store.editor().update { it.copy(draft = it.draft.withTitle("Mine")) }
        store.autosaveRecovery()
        assertEquals(null to "Mine", store.editor().value.error to recoveryOf()!!.title)
        backend.accounts.values.single().publicTitle = "Other"
        // The draft now holds an unsaved edit ("Mine"), so refreshing leaves it as it is even
        // though the server title changed.
        store.refreshDraft()
        assertEquals("Mine", store.editor().value.draft.title)
    }

    @Test
    fun closingTheBoardSavesTheDraftsRecoveryThenLeavesTheEditorEmpty() = runBlocking {
        val store = publicEditor()
        store.loadPublicBoard()
        store.editor().update { it.copy(draft = it.draft.withTitle("Market")) }
        // No autosaveRecovery call comes before this, so closeBoard writes the snapshot itself.
        assertTrue(store.closeBoard())
        assertEquals("Market", recoveryOf()!!.title)
        // Only after clearResetMarker is the editor expected to be empty, not busy and with no
        // session transition.
        store.clearResetMarker()
        val state = store.editor().value
        assertEquals(listOf(null, false, null), listOf(state.draft, state.busy, state.sessionTransition))
    }

    @Test
    fun anUploadedFileNeedsTheTermsThenItsIdReplacesTheItemsUrl() = runBlocking {
        backend.accounts.values.single().nickname = "ana"
        val store = publicEditor()
        store.loadPublicBoard()
        // The slot starts with a url. After a successful upload, the assertions expect the url
        // gone and an objectId in its place.
        store.editor().update { it.copy(draft = it.draft.withSlot(0, jsonObjectOf("kind" to JsonPrimitive("image"), "url" to JsonPrimitive("old.png")))) }
        val upload: ItemUploader = { session, kind, terms ->
            val task = PublicUploadTask(api, "cat.png", 1, terms, kind) { ByteArrayInputStream(byteArrayOf(7)) }
            Json.parseToJsonElement(task(session.accessToken).bodyAsText()).jsonObject
        }
        store.attachFile(0, "image", false, upload)
        // A first attempt with terms not accepted leaves only the PUBLIC_TERMS_REQUIRED error.
        assertEquals("PUBLIC_TERMS_REQUIRED", store.editor().value.error)
        store.attachFile(0, "image", true, upload)
        val item = store.editor().value.draft.slots[0] as JsonObject
        // The uploaded byte 7 can be downloaded from a path built from the account's nickname and
        // the new objectId.
        assertEquals(listOf<Byte>(7), api.downloadFile("public-profiles/ana/files/" + item["objectId"]!!.jsonPrimitive.content).toList())
        assertEquals(null, item["url"])
        // The snapshot holds the updated item, so attaching also saves the draft for recovery.
        assertEquals(item, recoveryOf()!!.slots[0])
    }
}
