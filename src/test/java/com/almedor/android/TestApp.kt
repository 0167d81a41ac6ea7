package com.almedor.android

import app.api.ApiClient
import app.board.BillingSession
import app.board.BoardEditorViewModel
import app.board.ByteEncoder
import app.board.DraftStore
import app.board.FeatureGate
import app.board.NoteExporter
import app.boardsync.SessionProvider
import app.settings.SettingsStore
import app.sync.NoteBoardStore
import app.notes.backup.EmailAuthTask
import kotlinx.coroutines.runBlocking
import backend.Backend
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import m8.ImageRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** MainActivity as the program starts it, with the API base URL setting pointed at this backend stand-in. */
fun Backend.launchApp(): ActivityController<MainActivity> {
    RuntimeEnvironment.getApplication().getSharedPreferences("almedor_api", 0).edit().putString("base_url", baseUrl).commit()
    // The launcher, as the start's, takes the app's widget pin requests (Add shortcut).
    org.robolectric.Shadows.shadowOf(android.appwidget.AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true)
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** MainActivity started, signed in through EmailAuthTask (the sign-in form's job: log in, load the boards). */
fun Backend.signedInApp(email: String = "ana@example.org", password: String = "secret-1") =
    launchApp().also { runBlocking { EmailAuthTask(it.get().model, email, password)() } }

/** A sign-in code of [email]'s account, for the code exchange (AuthExchangeFlow) that sends it with [verifier]. */
fun Backend.codeFor(email: String, verifier: String): String = issueCode(email, java.util.Base64.getUrlEncoder().withoutPadding()
    .encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(verifier.encodeToByteArray())))

/** An ApiClient as MainActivity makes it (the Android engine), on the session store [sessions]. */
fun Backend.client(sessions: String = "almedor_session") =
    ApiClient(baseUrl, SessionProvider(RuntimeEnvironment.getApplication().getSharedPreferences(sessions, 0)))

/** The view model as MainActivity builds it, on [api]. */
fun MainActivity.modelOn(api: ApiClient) = BoardEditorViewModel(
    api, NoteBoardStore(api), BillingSession(BillingClient(), MainActivity.PRODUCT_IDS), NoteExporter(this, api) { "es" },
    CoroutineScope(SupervisorJob() + Dispatchers.Main), SettingsStore(getSharedPreferences(MainActivity.PREFERENCES, 0)),
    ImageRepository(api, this), ByteEncoder(), DraftStore(this), FeatureGate(),
)

/** Opens the open board's one note, as a tap on its card does, and, given [text], types it in place of the note's own; the note opened. */
suspend fun BoardEditorViewModel.openAndEdit(text: String? = null): app.board.Note {
    val board = stateFlow.value.board!!
    val note = openNote(board.notes.single(), api.currentSession()!!, generation, board.id, null)!!
    if (text != null) { setEditMode(true); updateText(text) }
    return note
}

/** Drops, as a lost connection does, each of the app's requests whose URL [drop] picks. */
fun BoardEditorViewModel.dropRequests(drop: (String) -> Boolean) = api.http.requestPipeline.intercept(io.ktor.client.request.HttpRequestPipeline.Before) {
    if (drop(context.url.buildString())) throw java.io.IOException("connection dropped")
}

/** Turns the main looper until [done] holds (the jobs' requests run off the main thread), for at most 5 s. */
fun until(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
}

/** The views under this one, in the order the screen shows them. */
fun android.view.View.all(): List<android.view.View> =
    listOf(this) + ((this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

/** The text field that the label [text] names: the first field after it. */
fun android.view.View.field(text: String): android.widget.EditText = all().let { views ->
    views.drop(views.indexOfFirst { it is android.widget.TextView && it.text.toString() == text }).filterIsInstance<android.widget.EditText>().first()
}

/** Whether the screen under this view shows the text [text]. */
fun android.view.View.shows(text: String) = all().any { it.isShown && it is android.widget.TextView && it.text.toString() == text }

/** A click of the view tagged [tag] (or of the first button in it), once the screen shows it. */
fun android.view.View.tapTag(tag: String) {
    until { findViewWithTag<android.view.View>(tag) != null }
    findViewWithTag<android.view.View>(tag).let { view -> view.all().firstOrNull { it.isClickable } ?: view }.performClick()
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
}

/** A tap on the text [text]: a click of the button that shows it on screen. */
fun android.view.View.tap(text: String) {
    var view = all().first { it.isShown && it is android.widget.TextView && it.text.toString() == text }
    while (!view.isClickable) view = view.parent as android.view.View
    view.performClick()
}

/** Answers the activity's pending document request (MainActivity.pickDocument) with a picked file named [name] holding [text]. */
fun MainActivity.pick(name: String, text: String) {
    java.io.File(cacheDir, "picked").apply { mkdirs() }.resolve(name).writeText(text)
    Robolectric.buildContentProvider(PickedFiles::class.java).create("picked")
    val request = org.robolectric.Shadows.shadowOf(this).nextStartedActivityForResult ?: throw AssertionError("No document request")
    org.robolectric.Shadows.shadowOf(this).receiveResult(request.intent, android.app.Activity.RESULT_OK,
        android.content.Intent().setData(android.net.Uri.parse("content://picked/" + android.net.Uri.encode(name))))
}

/** A document provider, as the picker's: content://picked/<name> is the cache's picked/<name>, under that display name. */
class PickedFiles : android.content.ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        android.database.MatrixCursor(arrayOf("_display_name")).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
        android.os.ParcelFileDescriptor.open(java.io.File(context!!.cacheDir, "picked/" + uri.lastPathSegment), android.os.ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: android.net.Uri): String? = java.net.URLConnection.guessContentTypeFromName(uri.lastPathSegment)
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
}

/**
 * Answers the activity's pending permission request (ComponentActivity's launcher asks through requestPermissions, which
 * starts the system's permission dialog) as the user does there: [granted] allows each permission asked for, else denies it.
 */
fun MainActivity.answerPermissions(granted: Boolean) {
    val request = org.robolectric.Shadows.shadowOf(this).nextStartedActivityForResult
        ?.takeIf { it.intent.action == android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS } ?: throw AssertionError("No permission request")
    val names = request.intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
    if (granted) org.robolectric.Shadows.shadowOf(application).grantPermissions(*names)
    val results = IntArray(names.size) { if (granted) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED }
    org.robolectric.Shadows.shadowOf(this).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent()
        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
}

/**
 * The device's microphone (a stand-in: Robolectric's recorder writes nothing): [text]'s bytes said into the open recording,
 * its recorder's output file, which the MPEG-4 format it was set to begins with a file-type box.
 */
fun MainActivity.speak(text: String) {
    val file = java.io.File(org.robolectric.Shadows.shadowOf(model.appContext.recorder ?: throw AssertionError("No recording is open")).outputPath)
    if (!file.exists()) file.writeBytes(byteArrayOf(0, 0, 0, 16) + "ftypM4A ".toByteArray() + ByteArray(4))
    file.appendBytes(text.toByteArray())
}

/**
 * The device's audio decoder (a stand-in, as ShadowMediaPlayer asks for one): an MPEG-4 file (a file-type box first, as the
 * recorder writes) plays for as long as its bytes last at AAC's 128 kbit/s (16 bytes a millisecond, one at least); other bytes
 * it can't decode, and their player's preparation ends in an error (MEDIA_ERROR_UNSUPPORTED); a missing file can't be opened.
 */
fun decodeAudioFiles() {
    var opening: org.robolectric.shadows.ShadowMediaPlayer? = null
    org.robolectric.shadows.ShadowMediaPlayer.setCreateListener { _, player -> opening = player }
    org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { source ->
        val file = java.io.File(org.robolectric.util.ReflectionHelpers.getField<String>(source, "dataSource"))
        val bytes = if (file.isFile) file.readBytes() else null
        when {
            bytes == null -> null
            bytes.size >= 8 && String(bytes, 4, 4) == "ftyp" -> org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(maxOf(1, bytes.size / 16), 0)
            else -> org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(0, -1).also { opening!!.postEvent { _, player ->
                player.invokeErrorListener(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_UNSUPPORTED) } }
        }
    }
}
