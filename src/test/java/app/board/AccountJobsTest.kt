package app.board

import android.content.ClipboardManager
import android.content.Context
import app.api.ApiException
import app.api.RequestMethod
import app.notes.backup.EmailAuthTask
import backend.Backend
import backend.Failure
import backend.FileData
import backend.Member
import com.almedor.android.client
import com.almedor.android.codeFor
import com.almedor.android.launchApp
import com.almedor.android.modelOn
import com.almedor.android.openAndEdit
import com.almedor.android.until
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account, invitation, member, sharing and report jobs, run on the view model as MainActivity makes it. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private var now = System.currentTimeMillis()
    /** Run by the backend stand-in as it reads its clock for a request. */
    private var duringRequest: () -> Unit = {}
    private val backend = Backend { duringRequest(); now }.start()
    private val ana = backend.addAccount("ana@example.org", "secret-1")
    private val ben = backend.addAccount("ben@example.org", "secret-2")
    private val home = backend.addBoard(ana, "Home")
    private val model: BoardEditorViewModel = backend.launchApp().get().model!!
    private val state get() = model.stateFlow.value

    @After
    fun tearDown() = backend.close()

    private fun signIn(email: String, password: String) = runBlocking { EmailAuthTask(model, email, password)() }

    private fun session() = model.api.currentSession()!!

    /** Following the invitation link token is refused INVALID_SHARE_LINK. */
    private suspend fun assertJoinRefused(token: String) {
        model.stateFlow.update { it.copy(receivedBoardToken = token) }
        try {
            JoinInviteCoroutine(0L, model, session(), token).invokeSuspend()
            fail()
        } catch (e: ApiException) {
            assertEquals("INVALID_SHARE_LINK", e.code)
        }
    }

    /** Invitations by e-mail, each answered from its notice by the invitee: one past its expiry can't be accepted, one sent again joins, one asking approval keeps a member in his place; a member banned since keeps the ban on accepting an older notice; a notice of a board gone with its owner's deleted account is declined and leaves the list. */
    @Test
    fun invitationIsSentAndItsNoticeAnsweredUnlessExpiredBannedOrGone() = runBlocking {
        signIn("ana@example.org", "secret-1")
        InviteLinkSender(model, "editor", "ben@example.org", "48h", false)()
        now += 49 * 3_600_000L
        signIn("ben@example.org", "secret-2")
        try {
            RespondToNotification(model, home.id, true)()
            fail()
        } catch (e: ApiException) {
            assertEquals("INVALID_SHARE_LINK", e.code)
        }
        assertFalse(home.members.containsKey(ben.id))

        // Sent again after another one expired: the board's two notices are answered by the live invitation among them.
        signIn("ana@example.org", "secret-1")
        InviteLinkSender(model, "editor", "ben@example.org", "48h", false)()
        now += 49 * 3_600_000L
        signIn("ana@example.org", "secret-1")
        InviteLinkSender(model, "editor", " ben@example.org ", "7d", false)()
        assertEquals("EMAIL_SENT", state.status)
        signIn("ben@example.org", "secret-2")
        RespondToNotification(model, home.id, true)()
        assertEquals(JsonArray(emptyList()), state.notices)
        assertEquals("", state.pendingHostApproval)
        assertEquals(listOf("Home"), state.boards.map { it.title })
        assertEquals("editor", home.members.getValue(ben.id).role)
        // An invitation asking approval, accepted by Ben a member already: he keeps his place, awaiting no approval.
        signIn("ana@example.org", "secret-1")
        InviteLinkSender(model, "viewer", "ben@example.org", "7d", true)()
        signIn("ben@example.org", "secret-2")
        RespondToNotification(model, home.id, true)()
        assertEquals("" to "active", state.pendingHostApproval to home.members.getValue(ben.id).status)

        // Two more notices: one Ben accepts once banned, then one he declines once the board is gone.
        signIn("ana@example.org", "secret-1")
        InviteLinkSender(model, "editor", "ben@example.org", "7d", false)()
        home.members[ben.id] = Member(ben.id, "editor", "banned")
        signIn("ben@example.org", "secret-2")
        RespondToNotification(model, home.id, true)()
        assertEquals("banned", home.members.getValue(ben.id).status)
        assertEquals(emptyList<BoardOption>(), state.boards)

        signIn("ana@example.org", "secret-1")
        InviteLinkSender(model, "editor", "ben@example.org", "7d", false)()
        model.api.request("account", io.ktor.http.HttpMethod.Delete, jsonObjectOf("confirmation" to JsonPrimitive("DELETE")))
        signIn("ben@example.org", "secret-2")
        RespondToNotification(model, home.id, false)()
        assertEquals(JsonArray(emptyList()), state.notices)
    }

    /** An e-mail invited twice answers both invitations with its notices: none stays pending in the owner's list. */
    @Test
    fun anEmailInvitedTwiceLeavesNoInvitationPendingOnceItsNoticesAreAnswered() = runBlocking {
        signIn("ana@example.org", "secret-1")
        repeat(2) { InviteLinkSender(model, "editor", "ben@example.org", "7d", false)() }
        signIn("ben@example.org", "secret-2")
        RespondToNotification(model, home.id, true)()
        signIn("ana@example.org", "secret-1")
        model.refreshMembers()
        assertEquals(JsonArray(emptyList()), state.invitations)
    }

    /** An invitation link that never expires is copied, previewed, joined and approved (its owner following it stays its owner); a link past its expiry is refused. */
    @Test
    fun invitationLinkIsCopiedPreviewedJoinedAndApprovedUnlessPastItsExpiry() = runBlocking {
        signIn("ana@example.org", "secret-1")
        InviteLinkSender(model, "viewer", "", "never", true)()
        assertEquals("LINK_COPIED", state.status)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val token = home.invitations.single()["id"]!!.jsonPrimitive.content
        assertEquals("https://boards.example/j/$token", clipboard.primaryClip!!.getItemAt(0).text)
        InviteLinkSender(model, "viewer", "", "24h", false)()
        val expiring = home.invitations.last()["id"]!!.jsonPrimitive.content
        // The owner following her own link stays its owner (the link joined her as its viewer), awaiting no one's approval (its link asks it).
        model.stateFlow.update { it.copy(receivedBoardToken = token) }
        JoinInviteCoroutine(0L, model, session(), token).invokeSuspend()
        assertEquals(listOf("owner", "owner", ""), listOf(home.members.getValue(ana.id).role, state.board!!.role, state.inviteStatus))
        // A link that asks no approval joins at once: its board is among the joined account's boards.
        InviteLinkSender(model, "viewer", "", "24h", false)()
        val open = home.invitations.last()["id"]!!.jsonPrimitive.content
        backend.addAccount("eva@example.org", "secret-3")
        signIn("eva@example.org", "secret-3")
        model.stateFlow.update { it.copy(receivedBoardToken = open) }
        JoinInviteCoroutine(0L, model, session(), open).invokeSuspend()
        assertEquals(listOf("Home"), state.boards.map { it.title })

        now += 25 * 3_600_000L
        signIn("ben@example.org", "secret-2")
        assertJoinRefused(expiring)
        assertFalse(home.members.containsKey(ben.id))
        model.stateFlow.update { it.copy(receivedBoardToken = token) }
        InviteTask(0L, model, session(), token)()
        assertEquals("Home", state.inviteDetails!!["title"]!!.jsonPrimitive.content)
        JoinInviteCoroutine(0L, model, session(), token).invokeSuspend()
        assertEquals("INVITATION_PENDING", state.inviteStatus)
        assertEquals("pending", home.members.getValue(ben.id).status)

        signIn("ana@example.org", "secret-1")
        InvitationResponseAction(model, token, true)()
        assertEquals("active", home.members.getValue(ben.id).status)
        assertTrue(state.members!!.any { it.jsonObject["actor"]?.jsonPrimitive?.content == ben.id })
    }

    /** An invitation link (no e-mail) is addressed to no one: an account signed up with a blank e-mail gets no notice of it. */
    @Test
    fun anInvitationLinkGivesNoNoticeToAnAccountOfABlankEmail() = runBlocking {
        AccountAction(2, model, "  ", "secret-99", null)(this)
        signIn("ana@example.org", "secret-1")
        InviteLinkSender(model, "viewer", "", "24h", false)()
        assertEquals(1, home.invitations.size)
        assertEquals(emptyList<JsonObject>(), backend.accounts.values.single { it.email.isEmpty() }.notifications)
    }

    @Test
    fun membersPermissionChanges() = runBlocking {
        home.members[ben.id] = Member(ben.id, "editor")
        signIn("ana@example.org", "secret-1")
        model.refreshMembers()
        // The owner's list: the owner once, then the members she manages.
        assertEquals(listOf(ana.id, ben.id), state.members!!.map { it.jsonObject["actor"]!!.jsonPrimitive.content })
        MemberPermissionUpdate(model, model.expiresAt, session(), home.id, "canExport", ben.id,
            jsonObjectOf("canExport" to JsonPrimitive(false))).run()
        assertEquals(false, home.members.getValue(ben.id).permissions["canExport"])
        val member = state.members!!.map { it.jsonObject }.single { it["actor"]?.jsonPrimitive?.content == ben.id }
        assertEquals("false", member["permissions"]!!.jsonObject["canExport"]!!.jsonPrimitive.content)
    }

    /**
     * A member is banned and unbanned. Banned, his invitations are revoked, as the ban's confirm says (his link joined the
     * board after the ban), and a note he had open opens for the owner, after the unban too (his lock, which he can no longer let go,
     * refused it NOTE_LOCKED; the ban's release came back with the unban, the note locked to him though his app had let it go).
     */
    @Test
    fun memberIsBannedAndUnbanned() = runBlocking {
        home.members[ben.id] = Member(ben.id, "editor").also { it.permissions["canInvite"] = true }
        backend.addNote(home, "Milk")["lock"] = JsonPrimitive(ben.id) // open on Ben's device
        signIn("ben@example.org", "secret-2")
        InviteLinkSender(model, "viewer", "", "7d", false)()
        val token = home.invitations.single()["id"]!!.jsonPrimitive.content
        signIn("ana@example.org", "secret-1")
        model.refreshMembers()
        MemberStatusUpdater(model, model.expiresAt, session(), home.id, true, ben.id).run()
        assertEquals("banned", home.members.getValue(ben.id).status)
        val eva = backend.addAccount("eva@example.org", "secret-3")
        signIn("eva@example.org", "secret-3")
        assertJoinRefused(token)
        assertFalse(home.members.containsKey(eva.id))
        signIn("ana@example.org", "secret-1")
        // The unban button refused once shows its refusal as the members list's status; the unban that goes through clears it.
        val unban = "board/${home.id}/admin/members/${ben.id}/unban"
        duringRequest = { if (backend.served[unban] == 1) { duringRequest = {}; throw Failure("RATE_LIMITED", 429) } }
        BoardPublishAction(model, home.id, ben.id, 0).a()
        until { state.status == "RATE_LIMITED" }
        BoardPublishAction(model, home.id, ben.id, 0).a()
        until { state.status.isEmpty() }
        assertEquals("", state.status)
        assertEquals("active", home.members.getValue(ben.id).status)
        assertEquals("Milk", model.openNote(state.board!!.notes.single { it.text == "Milk" }, session(), model.generation, home.id, null)!!.text)
    }

    /** A voice recording's upload a member began (its completion failed, so the next tap resumes it) adds no file to the board once the owner banned him. */
    @Test
    fun aBannedMembersUploadUnderWayAddsNoFileToTheBoard() = runBlocking {
        home.members[ben.id] = Member(ben.id, "editor")
        backend.addNote(home, "Milk")
        signIn("ben@example.org", "secret-2")
        model.openAndEdit()
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        SaveRecordingState(model)()
        model.appContext.currentFile!!.writeText("voice")
        var failed = false
        duringRequest = { if (!failed && backend.served.keys.any { it.endsWith("/complete") }) { failed = true; throw Failure("SERVICE_UNAVAILABLE", 503) } }
        runCatching { SaveRecordingState(model)() } // parts sent, the completion refused: the upload resumes at the next tap
        val owner = model.appContext.activity.modelOn(backend.client("owner"))
        owner.api.logIn("ana@example.org", "secret-1")
        owner.loadBoards()
        owner.refreshMembers()
        MemberStatusUpdater(owner, owner.expiresAt, owner.api.currentSession()!!, home.id, true, ben.id).run()
        runCatching { SaveRecordingState(model)() }
        assertEquals(emptyList<FileData>(), backend.files.values.toList())
    }

    @Test
    fun shareLinkIsCreatedAndCopiedForItsExpiriesAndSignedInAccountsOnly() = runBlocking {
        signIn("ana@example.org", "secret-1")
        CreateShareLink(model, 7, false)
        assertEquals("LINK_COPIED", state.status)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("https://noteboard.example/pizarra-compartida.html?token="))
        assertTrue(clipboard.primaryClip!!.getItemAt(0).htmlText.startsWith("<pre>https://noteboard.example/"))
        // Other expiries and signed-out accounts are refused.
        try {
            CreateShareLink(model, 14, false)
            fail()
        } catch (e: ApiException) {
            assertEquals("INVALID_EXPIRY", e.code)
        }
        model.stateFlow.update { it.copy(signedIn = false) }
        try {
            CreateShareLink(model, 7, false)
            fail()
        } catch (e: ApiException) {
            assertEquals("ACCOUNT_REQUIRED" to 401, e.code to e.status)
        }
    }

    @Test
    fun noteShareIsRevoked() = runBlocking {
        backend.addNote(home, "Milk")
        signIn("ana@example.org", "secret-1")
        val note = state.board!!.notes.single()
        model.stateFlow.update { it.copy(selected = note) }
        RevokeNoteShare(model, note, session(), model.generation, model.revision, home.id)()
        assertEquals("SHARE_REVOKED", state.lastImportSourceUrl)
        assertEquals(1, backend.served["shared-notes/revoke"])
    }

    @Test
    fun nicknameIsSetOnce() = runBlocking {
        signIn("ana@example.org", "secret-1")
        // A name of the site's own pages is refused: its link (boardsite.example/terms) is no nickname to the app.
        try {
            model.setNicknameWith(model.retryCount, "terms")
            fail()
        } catch (e: ApiException) {
            assertEquals("NICKNAME_RESERVED", e.code)
            // Its text in Korean (the app's language set to ko) is all Korean.
            assertEquals("사용할 수 없거나 잘못된 이름입니다. 다른 이름을 입력하세요.", LocalizedMessages.getMessage("ko", e.code))
        }
        // The longest the app's rule takes (UsernameParser.nicknamePattern): 24 characters.
        val nickname = "ana_" + "x".repeat(20)
        model.setNicknameWith(model.retryCount, nickname)
        assertEquals(nickname, state.account!!["nickname"]!!.jsonPrimitive.content)
        // NICKNAME_ALREADY_SET: the nickname the server holds stays and is shown.
        model.setNicknameWith(model.retryCount, "ana_2")
        assertEquals(nickname, state.account!!["nickname"]!!.jsonPrimitive.content)
        assertEquals(nickname, ana.nickname)
    }

    @Test
    fun contentReportIsSent() = runBlocking {
        signIn("ben@example.org", "secret-2")
        val token = "A".repeat(43)
        val shared = ReceivedNote("https://noteboard.example/pizarra-compartida.html?token=x", Note(0, 0, "n1"), JsonArray(emptyList()), 0L, token)
        model.stateFlow.update { it.copy(received = shared) }
        ContentReportJob("spam", shared, model, model.formatCount, model.generation, session()).run()
        val report = backend.reports.single()
        assertEquals(listOf(token, "source", "spam"), listOf("token", "kind", "reason").map { report[it]!!.jsonPrimitive.content })
        assertEquals(report["id"]!!.jsonPrimitive.content, state.reportCategory)
    }

    /** Forgot password (AccountActions type 5): the e-mail typed, trimmed, is sent the reset mail; EMAIL_SENT once the server took it. */
    @Test
    fun aForgottenPasswordSendsTheResetMail() = runBlocking {
        AccountActions(5, model, " ana@example.org ")()
        assertEquals(listOf("ana@example.org"), backend.mails)
        assertEquals("EMAIL_SENT", state.status)
    }

    /** Only the exact word DELETE confirms it; the account is deleted with its boards, drafts and notifications, the device settings stay, a running voice recording ends with it; the deleted account's draft is no longer the view model's last draft: the next account's first save is sent. */
    @Test
    fun accountIsDeletedAndTheNextAccountsFirstSaveIsSent() {
        keystore.AndroidKeyStore.install()
        model.setDeviceType("tablet")
        backend.addNote(home, "milk")
        val eggs = backend.addNote(backend.addBoard(ben, "Ben's"), "eggs")
        signIn("ana@example.org", "secret-1")
        runBlocking { model.openAndEdit("milk and bread"); model.saveDraft() }
        val alternative = java.io.File(model.draftStore.dir, model.draftStore.fileFor(ana.id).baseFile.name + ".alternative").apply { writeText("x") }
        val notifications = model.appContext.activity.getSystemService(android.app.NotificationManager::class.java)!!
        notifications.notify(1, android.app.Notification.Builder(model.appContext.activity, "almedor_messages").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        runBlocking { SaveRecordingState(model)() } // the microphone records in the open note
        // The typed confirmation (ConfirmedNoteAction kind 1): the deletion runs as the view model's event, on the main thread while the looper turns.
        val typed = y0.b_2.t("delete")
        val dialog = y0.b_2.t(true)
        ConfirmedNoteAction(model, typed, dialog, 1).a()
        assertEquals(true, dialog.value)
        typed.value = "DELETE"
        ConfirmedNoteAction(model, typed, dialog, 1).a()
        until { !state.signedIn && state.board == null && !alternative.exists() }
        assertEquals(false, dialog.value)
        assertFalse(backend.accounts.containsKey(ana.id))
        assertFalse(backend.boards.containsKey(home.id))
        assertFalse(alternative.exists())
        assertEquals(0, org.robolectric.Shadows.shadowOf(notifications).size())
        assertNull(model.api.currentSession())
        assertNull(model.appContext.recorder) // the recording ended with its account, not going on unseen
        assertFalse(state.signedIn)
        assertNull(state.board)
        // The device-level preferences stay: no first-run layout choice again, the same language.
        assertEquals(listOf(true, "tablet", "en"), listOf(state.deviceChosen, state.deviceMode, state.language))
        signIn("ben@example.org", "secret-2")
        runBlocking { model.openAndEdit("eggs and ham"); model.saveNote() }
        assertEquals("eggs and ham", eggs["text"]!!.jsonPrimitive.content)
    }

    /** The last account's draft is not the next account's after a switch with a code: that account's first save is sent. */
    @Test
    fun theNextAccountsFirstSaveAfterASwitchWithACodeIsSent() = runBlocking {
        keystore.AndroidKeyStore.install()
        val milk = backend.addNote(home, "milk")
        val eggs = backend.addNote(backend.addBoard(ben, "Ben's"), "eggs")
        signIn("ana@example.org", "secret-1")
        model.openAndEdit("milk and bread")
        model.saveDraft()
        // The save reached the server, but the run stopped before its draft was removed: the next start keeps it as its last draft.
        milk["text"] = JsonPrimitive("milk and bread")
        val next = backend.launchApp().get().model!!
        until { next.stateFlow.value.board != null && !next.loadMutex.isLocked }
        val verifier = "v".repeat(43)
        AuthExchangeFlow(next, backend.codeFor("ben@example.org", verifier), verifier).run()
        next.openAndEdit("eggs and ham")
        next.saveNote()
        assertEquals("eggs and ham", eggs["text"]!!.jsonPrimitive.content)
    }

    /** Another account signs in with a code and its boards load, the device's settings kept; text typed while the code is exchanged is saved for the old account before the switch (flushPendingLocked, under saveMutex). */
    @Test
    fun anotherAccountSignsInWithACodeAndAnEditTypedDuringTheExchangeIsSavedFirst() = runBlocking {
        keystore.AndroidKeyStore.install()
        val note = backend.addNote(home, "milk")
        backend.addBoard(ben, "Ben's")
        model.setDeviceType("tablet")
        signIn("ana@example.org", "secret-1")
        model.openAndEdit()
        val verifier = "v".repeat(43)
        val code = backend.codeFor("ben@example.org", verifier)
        duringRequest = { duringRequest = {}; model.stateFlow.update { it.copy(draft = "milk and eggs", dirty = true) } }
        withTimeout(10_000) { AuthExchangeFlow(model, code, verifier).run() }
        assertEquals("milk and eggs", note["text"]!!.jsonPrimitive.content)
        assertEquals(ben.id, session().id)
        assertEquals(listOf("Ben's"), state.boards.map { it.title })
        assertFalse(state.switchingAccount)
        assertEquals(listOf(true, "tablet", "en"), listOf(state.deviceChosen, state.deviceMode, state.language))
    }

    /** A code signs Ben in on a device still holding Ana's session, past its time and no longer renewable (her account deleted on another device): the exchange was sent as her session, renewed first, and failed SESSION_REQUIRED. */
    @Test
    fun aCodeSignsInOverAStoredSessionThatCanNoLongerBeRenewed() = runBlocking {
        now -= 7_200_000L // the server issues sessions whose hour is already past on the device
        val model = backend.launchApp().get().model
        model.api.logIn("ana@example.org", "secret-1")
        backend.client("laptop").apply { logIn("ana@example.org", "secret-1") }.request("account", RequestMethod.DELETE, jsonObjectOf("confirmation" to JsonPrimitive("DELETE")))
        val verifier = "v".repeat(43)
        AuthExchangeFlow(model, backend.codeFor("ben@example.org", verifier), verifier).run()
        assertEquals(ben.id, model.api.currentSession()!!.id)
    }

    @Test
    fun aRefusedCodeARevisionConflictOrAnUnwrittenDraftKeepsTheAccountFromSwitching() = runBlocking {
        signIn("ana@example.org", "secret-1")
        val verifier = "v".repeat(43)
        try {
            AuthExchangeFlow(model, backend.codeFor("ben@example.org", verifier), "w".repeat(43)).run()
            fail()
        } catch (e: ApiException) {
            assertEquals("INVALID_CODE", e.code)
        }
        val note = Note(0, 0, "n1")
        model.stateFlow.update { it.copy(conflict = note) }
        try {
            AuthExchangeFlow(model, backend.codeFor("ben@example.org", verifier), verifier).run()
            fail()
        } catch (e: ApiException) {
            assertEquals("REVISION_CONFLICT", e.code)
        }
        model.stateFlow.update { it.copy(conflict = null) }
        model.draftRecovery = RecoveryDraft(ana.id, home.id, note, "milk", JsonArray(emptyList()), state.board!!, false, "", false, null)
        try {
            AuthExchangeFlow(model, backend.codeFor("ben@example.org", verifier), verifier).run()
            fail()
        } catch (e: ApiException) {
            assertEquals("DRAFT_RECOVERY_FAILED", e.code)
        }
        assertEquals(ana.id, session().id)
        // A code of the signed-in account itself keeps it, on the session the exchange answers.
        val kept = session().accessToken
        AuthExchangeFlow(model, backend.codeFor("ana@example.org", verifier), verifier).run()
        assertEquals(ana.id to false, session().id to (session().accessToken == kept))
    }

    /** A profile edit is sent as a patch of the changed values with the values it expected: a field changed elsewhere since it was read is a conflict, and another account's edit is refused. */
    @Test
    fun aProfilePatchCarriesTheExpectedValuesIsAConflictForAFieldChangedElsewhereAndRefusesAnotherAccount() = runBlocking {
        signIn("ana@example.org", "secret-1")
        ana.profile["city"] = JsonPrimitive("Quito")
        val stored = AccountProfile("ana@example.org", linkedMapOf("city" to "Lima", "phone" to "1"))
        model.stateFlow.update { it.copy(accountProfile = stored) }
        val edited = mapOf("city" to "Cusco", "phone" to "1", "nickname" to "x")
        fun patch() = (ProfileLoader(stored, model, edited, null) as (Any?) -> Any?)(Continuation<Any?>(EmptyCoroutineContext) {}) as JsonObject
        assertEquals(jsonObjectOf("city" to JsonPrimitive("Cusco"), "expected" to jsonObjectOf("city" to JsonPrimitive("Lima"))), patch())
        ProfileSync(model, { patch() }, false).run()
        assertTrue(state.profileConflict)
        assertEquals("Quito", ana.profile.getValue("city").jsonPrimitive.content)
        model.stateFlow.update { it.copy(accountProfile = AccountProfile("ben@example.org", linkedMapOf<Any?, Any?>())) }
        try {
            patch()
            fail()
        } catch (e: ApiException) {
            assertEquals("SESSION_CHANGED", e.code)
        }
    }

    @Test
    fun nicknameIsReadFromTextOrProfileLink() {
        assertEquals("ana_1", UsernameParser.extractNickname(" @Ana_1 "))
        assertEquals("ana_1", UsernameParser.extractNickname("https://boardsite.example/pizarra-publica?nick=ana_1"))
        assertEquals("ben_2", UsernameParser.extractNickname("https://www.boardsite.example/ben_2/"))
        assertNull(UsernameParser.extractNickname("https://boardsite.example/legal"))
        assertNull(UsernameParser.extractNickname("https://boardsite.example/Ana_1"))
    }

    // Error paths the jobs rest on.

    @Test
    fun aMemberLeavesTheBoardButNotItsOwnerNorWithUnsavedWork() = runBlocking {
        signIn("ana@example.org", "secret-1")
        try {
            LeaveBoardCoroutine(model.generation, home.id, session(), model).leave()
            fail()
        } catch (e: ApiException) {
            assertEquals("OWNER_CANNOT_LEAVE" to 409, e.code to e.status)
        }
        home.members[ben.id] = Member(ben.id, "editor")
        signIn("ben@example.org", "secret-2")
        model.stateFlow.update { it.copy(dirty = true) }
        try {
            LeaveBoardCoroutine(model.generation, home.id, session(), model).leave()
            fail()
        } catch (e: ApiException) {
            assertEquals("SAVE_BEFORE_LEAVING", e.code)
        }
        assertTrue(home.members.containsKey(ben.id))
        model.stateFlow.update { it.copy(dirty = false) }
        backend.addNote(home, "Milk")["lock"] = JsonPrimitive(ben.id) // open on Ben's other device, which can't let it go once he left
        LeaveBoardCoroutine(model.generation, home.id, session(), model).leave()
        assertFalse(home.members.containsKey(ben.id))
        assertNull(state.board)
        assertEquals(emptyList<BoardOption>(), state.boards)
        // Invited and joined again, he holds none of the board's notes: the owner opens it.
        home.members[ben.id] = Member(ben.id, "editor")
        signIn("ana@example.org", "secret-1")
        assertEquals("Milk", model.openNote(state.board!!.notes.single(), session(), model.generation, home.id, null)!!.text)
    }

    /** The board read again keeps its notes' file and voice counts: the next new note is a new one, not a voice-only note reused as empty. */
    @Test
    fun lostOwnershipReadsTheBoardAgain() = runBlocking {
        home.members[ben.id] = Member(ben.id, "editor")
        val voice = backend.addNote(home, "").getValue("id").jsonPrimitive.content
        backend.files["f-1"] = FileData("f-1", voice, "memo.m4a", "audio/mp4", "voice".toByteArray())
        signIn("ana@example.org", "secret-1")
        // The server answers OWNER_REQUIRED for the invitations once ana is no longer the owner.
        home.members.getValue(ana.id).role = "editor"
        model.refreshMembers()
        assertEquals("editor", state.board?.role)
        assertTrue(state.boardsChanged)
        model.openNote(null, session(), model.generation, home.id, null)
        assertEquals(2, home.notes.size)
    }

    /** A member change refused for lost ownership closes the board with its open note's unsaved edit and its conflict with another device's edit: the edit, kept on the device, comes back with the board; discarded, a note opens and saves afterwards. */
    @Test
    fun aBoardClosedForLostAccessLetsANoteOpenAndSaveAfterwards() = runBlocking {
        val note = backend.addNote(home, "milk")
        home.members[ben.id] = Member(ben.id, "editor")
        signIn("ana@example.org", "secret-1")
        model.refreshMembers()
        model.openAndEdit()
        model.updateText("milk 2")
        note["revision"] = JsonPrimitive(5)
        model.saveNote()
        home.members.getValue(ana.id).role = "editor"
        try {
            MemberPermissionUpdate(model, model.expiresAt, session(), home.id, "canExport", ben.id, jsonObjectOf("canExport" to JsonPrimitive(false))).run()
            fail()
        } catch (e: ApiException) {
            assertEquals("OWNER_REQUIRED", e.code)
        }
        assertEquals("milk 2" to true, state.draft to state.dirty)
        model.discardDraft()
        assertEquals("milk", model.openAndEdit().text)
        model.updateText("milk 3")
        model.saveNote()
        assertEquals("milk 3", note["text"]!!.jsonPrimitive.content)
    }

    @Test
    fun expiredSessionIsRenewedAndAStaleResultDropped() = runBlocking {
        signIn("ana@example.org", "secret-1")
        val before = session()
        backend.expire(before.accessToken)
        model.syncNickname(model.retryCount, false)
        assertTrue(session().accessToken != before.accessToken)
        // The renewed session is still the signed-in account's, as the jobs holding the old one check.
        assertTrue(model.api.checkSession(before))
        // A result whose revision moved on while it ran is dropped.
        ana.nickname = "ana_9"
        model.syncNickname(model.retryCount - 1, false)
        assertNull(state.account!!["nickname"]!!.jsonPrimitive.let { if (it.content == "ana_9") it else null })
    }

}
