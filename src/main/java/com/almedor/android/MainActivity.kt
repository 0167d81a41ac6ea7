/*
 * The program's start: the launcher activity, also opened by the widget's CAPTURE_NOTE and by a
 * push message's OPEN_ALMEDOR intent.
 */
package com.almedor.android

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import app.api.ApiClient
import app.board.BillingSession
import app.board.BoardEditorViewModel
import app.board.BoardSession
import app.board.ByteEncoder
import app.board.DraftStore
import app.board.FeatureGate
import app.board.NoteExporter
import app.settings.SettingsStore
import app.sync.NoteBoardStore
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import m8.ImageRepository
import app.ui2.MainActivityResultCallback
import app.ui2.MainActivityLambda
import app.belverix.BackCallback
import f.b_2
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred

class MainActivity : ComponentActivity() {
    /** Waits for the camera's answer; completed by MainActivityResultCallback kind 0. */
    @JvmField var pendingCameraResult: CompletableDeferred<Boolean>? = null

    /** Waits for the picked document; completed by MainActivityResultCallback kind 1. */
    @JvmField var pendingPickResult: CompletableDeferred<Uri?>? = null

    /** Waits for the answer to the RECORD_AUDIO request of mediaPickerLauncher. */
    @JvmField var secondaryJob: CompletableDeferred<Boolean>? = null

    @JvmField val cameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture(), MainActivityResultCallback(this, 0))

    @JvmField val pickLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), MainActivityResultCallback(this, 1))

    /** The app's one view model, made in onCreate (Java readers see null before). */
    lateinit var model: BoardEditorViewModel

    /** The job of the view model's scope, cancelled when the activity is destroyed. */
    private val modelJob = SupervisorJob()

    /** The pending Google sign-in's verifier (EditorJob 4, through MainActivityLambda's last kind), and the ten-minute session published for it. */
    @JvmField var authToken: String? = null
    @JvmField val pendingAuth = MutableStateFlow<BoardSession?>(null)

    @JvmField val mediaPickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), b_2<Boolean> { granted ->
            secondaryJob?.complete(granted)
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        // The view model's dependencies, made once; the preferences it reads at start are the app's.
        val prefs = getSharedPreferences(PREFERENCES, 0)
        val api = ApiClient(this).also { it.tracer = MainActivityLambda(this, 5) }
        val host = NoteExporter(this, api) { app.ui2.SettingsLambda(this, 1).invoke() }
        // A recording that stopped itself at its limit is saved (SettingsLambda kind 0: BoardShareJob kind 1).
        host.fileSink = NoteExporter.FileSink { app.ui2.SettingsLambda(this, 0).invoke() }
        model = BoardEditorViewModel(
            api, NoteBoardStore(api), BillingSession(BillingClient(), PRODUCT_IDS), host,
            CoroutineScope(modelJob + Dispatchers.Main + CoroutineExceptionHandler { _, error ->
                // A coded error of a job posted through onEvent reaches the state as its status, as launch's do.
                if (error !is app.api.ApiException) throw error
                model.stateFlow.update { it.copy(status = error.code) }
            }), SettingsStore(prefs), ImageRepository(api, this),
            ByteEncoder(), DraftStore(this), FeatureGate(),
        )
        // Signed in at start (a kept session), the boards load, as the root screens' NoteSyncAction mode 0 does.
        if (model.stateFlow.value.signedIn) model.bumpVersion(true)
        // The screen follows the state (SuspendBlock kind 3): its language, and the secure window while a protected note is open.
        model.launch { app.autofill.menu.SuspendBlock(this@MainActivity, 3).run(null) }
        // The root screen, under the locals IconPaletteLambda kind 0 provides around it (the icons, the decoder, the labels' lookups).
        setContent(app.ui2.IconPaletteLambda(this, LinkedHashMap<Any?, Any?>(), 0) as Function2<Any?, Any?, Any?>)
        // Back closes the topmost open panel, or leaves (MainActivityLambda kind 0).
        onBackPressedDispatcher.callbacks.addLast(BackCallback(MainActivityLambda(this, 0)))
        onBackPressedDispatcher.updateEnabled()
        // The start's intent is delivered once: a recreated activity (the system's language changed, the process restored) gets it again, its capture already made,
        // and so does a start from Recents after back left the app (the task's first intent, marked from history).
        if (savedInstanceState == null && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) onNewIntent(intent)
    }

    /**
     * The widget's CAPTURE_NOTE opens an empty note of the current board (creating one when there is
     * none), or, carrying a text (EXTRA_TEXT), saves it as a note of it; nothing opens without a current board or a session. OPEN_ALMEDOR brings the app up; a
     * board's share link (its token) or an invitation's link opens the shared board, a shared note's link the received note.
     * The sign-in page's link back (VIEW com.almedor.android://auth?code=…) signs in with its code.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val model = model ?: return
        if (intent.action == "OPEN_ALMEDOR") intent.data?.getQueryParameter("token")?.let { model.updateToken(it, false) }
        // An invitation's link (…/j/<token>, as InviteLinkSender makes it) opens its board as a received one, whose Accept joins it.
        intent.data?.pathSegments?.takeIf { intent.action == "OPEN_ALMEDOR" && it.size == 2 && it[0] == "j" }?.let {
            model.updateToken(it[1], false)
            // Its details, signed in (InviteTask: GET invite/<token> into AppState.inviteDetails and inviteCode, which no screen reads),
            // under the request time the join's is taken with (ConfirmedNoteAction 0).
            val details = model.api.currentSession()?.let { session -> app.board.InviteTask(model.lastSyncTime2, model, session, it[1]) }
            if (details != null) model.onEvent { details() }
        }
        // A profile's link (boardsite.example/<nickname>, as UsernameParser reads it) opens its public board in the viewer.
        if (intent.action == "OPEN_ALMEDOR") intent.dataString?.let(app.board.UsernameParser::extractNickname)?.let(model::openProfile)
        if (intent.action == "com.almedor.android.CAPTURE_NOTE") model.launch {
            // On a start, the board is the one the start's load (bumpVersion in onCreate) brings.
            model.loadMutex.withLock {}
            // A capture that carries a text saves it as a note of the open board (BoardSyncCoroutine); a text it can't save
            // waits in uncapturedText, which the root's Copy offers.
            val text = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (text != null) return@launch app.board.BoardSyncCoroutine(model, text, model.api.currentSession() ?: return@launch, model.generation)()
            val board = model.stateFlow.value.board ?: return@launch
            model.openNote(null, model.api.currentSession() ?: return@launch, model.generation, board.id, null)
        }
        // The Google sign-in page's link back (com.almedor.android://auth?code=…) signs in with its code and the pending
        // sign-in's verifier (EditorJob 4), while its ten minutes last: BoardTitleSuspendTask kind 0, AuthExchangeFlow.
        val code = intent.data?.takeIf { it.scheme == "com.almedor.android" && it.host == "auth" }?.getQueryParameter("code")
        val verifier = authToken?.takeIf { (pendingAuth.value?.expiresAt ?: 0) > System.currentTimeMillis() }
        if (code != null) model.onEvent(app.ui2.BoardTitleSuspendTask(0, this, code, verifier.orEmpty()))
        // OPEN_ALMEDOR's link to a shared note (/shared-notes/<share id>, as the API names it) fetches it as the received note.
        val shareId = intent.data?.pathSegments?.takeIf { intent.action == "OPEN_ALMEDOR" && it.size == 2 && it[0] == "shared-notes" }?.get(1)
        if (shareId != null) {
            // Its attempt and generation are taken now, as updateToken takes them: a later link supersedes it.
            val attempt = ++model.shareAttempt
            val generation = model.generation
            model.onEvent { app.board.FetchBoardState.fetch(model, shareId, attempt, generation) }
        }
    }

    /** Shows a composition of content, a composable taking (y0.r_2 composer, changed), as the screen. */
    fun setContent(content: Function2<Any?, Any?, Any?>) {
        setContentView(ComposeView(this).also { it.setContent(content) })
    }

    /** Applies the state to the screen: the activity's resources take the state's language. */
    fun refreshUi() {
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(model?.stateFlow?.value?.language ?: return))
        @Suppress("DEPRECATION") resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** The app back on the screen (from Recents, or after another app): the open board is brought up to date at once. */
    override fun onRestart() {
        super.onRestart()
        model.recoverOnce()
    }

    override fun onDestroy() {
        modelJob.cancel()
        super.onDestroy()
    }

    /** A rotation (handled here, see the manifest) gives the resources the system's language: they take the state's again. */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshUi()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Code 32 is the POST_NOTIFICATIONS request: once granted, the message channel is made.
        if (requestCode == 32) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                AlmeDorMessagingService.ensureChannel(this)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {
        /** The app's own preferences (language, night, favorites, pinned, device mode, board orders …). */
        const val PREFERENCES = "almedor_settings"

        /** The subscription products of the plans (SubscriptionPlans). */
        val PRODUCT_IDS = listOf("almedor_basic", "almedor_pro", "almedor_enterprise")

        /** Lets the user pick a document of the MIME type (any type when null); null when none. */
        @JvmStatic
        suspend fun pickDocument(activity: MainActivity, mime: String?): Uri? {
            val result = CompletableDeferred<Uri?>()
            activity.pendingPickResult = result
            activity.pickLauncher.launch(mime ?: "*/*")
            return result.await()
        }

        /** The string array arrayRes in the language of the tag key. */
        @JvmStatic
        fun getLocalizedStringArray(activity: MainActivity, key: String, arrayRes: Int): List<String> {
            val configuration = Configuration(activity.resources.configuration)
            configuration.setLocale(Locale.forLanguageTag(key))
            return activity.createConfigurationContext(configuration).resources.getStringArray(arrayRes).toList()
        }
    }
}
