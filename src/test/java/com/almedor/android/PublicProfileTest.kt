package com.almedor.android

import android.view.View
import android.widget.EditText
import backend.Backend
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account's public board, from the root's bar, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PublicProfileTest {
    private val backend = Backend().start()
    private val ana = backend.addAccount("ana@example.org", "secret-1").also { it.nickname = "ana_notes" }

    init {
        backend.addBoard(ana, "Home")
    }

    @After
    fun tearDown() = backend.close()

    /** The bar's profile, its preview opening the draft in the editor, and the title typed there, once the draft holds it. */
    private fun MainActivity.openEditorAndTitle() {
        val root = window.decorView
        root.tapTag("board-profile")
        root.tapTag("account-public-board-preview")
        until { root.findViewWithTag<EditText>("public-board-title") != null }
        root.findViewWithTag<EditText>("public-board-title").setText("Ana board")
        until { (model.store.state as kotlinx.coroutines.flow.StateFlow<*>).value.let { (it as app.board.BoardEditorState).draft?.title == "Ana board" } }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }

    /** The bar's profile: the preview opens the draft in the editor, whose title and note change and publish it. */
    @Test
    fun theProfilesPreviewEditsAndPublishesThePublicBoard() {
        val activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        activity.openEditorAndTitle()
        root.findViewWithTag<EditText>("public-note-text").setText("Hello all")
        for (tag in listOf("public-terms", "public-confirm", "public-publish")) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            root.findViewWithTag<View>(tag).performClick()
        }
        until { ana.published }
        assertEquals("Ana board" to "Hello all", ana.publicTitle to ana.publicItems.single().getValue("text").jsonPrimitive.content)
    }

    /** The editor closed with a changed title asks first (BoardStrings' discard dialog, its Discard ScreenContentLambda kind 4): Discard closes it. */
    @Test
    fun theEditorsCloseAsksBeforeDiscarding() {
        val activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        activity.openEditorAndTitle()
        root.tapTag("public-close")
        until { root.shows("You have unsaved changes. Discard them?") }
        root.tap("Discard")
        until { root.findViewWithTag<View>("public-board-title") == null }
        assertEquals(null, (activity.model.store.state as kotlinx.coroutines.flow.StateFlow<*>).value.let { (it as app.board.BoardEditorState).draft })
    }

    /** Edits an earlier run left (the autosaved recovery) are offered back when the editor opens; their discard asks first (ScreenContent kind 0). */
    @Test
    fun anEarlierRunsEditsAreOfferedBackAndDiscarded() {
        val first = backend.signedInApp().get()
        first.model.setDeviceType("tablet")
        first.openEditorAndTitle()
        until { (first.model.store.state as kotlinx.coroutines.flow.StateFlow<*>).value.let { (it as app.board.BoardEditorState).lastPersisted != null } }
        val second = backend.launchApp().get()
        val root = second.window.decorView
        root.tapTag("board-profile")
        root.tapTag("account-public-board-preview")
        root.tapTag("public-recovery-discard")
        root.tapTag("public-recovery-discard-confirm")
        until { root.findViewWithTag<View>("public-recovery-discard") == null }
        assertEquals(null, (second.model.store.state as kotlinx.coroutines.flow.StateFlow<*>).value.let { (it as app.board.BoardEditorState).recovery })
    }

    /** A published board, opened unchanged in the editor: its withdraw unpublishes it. */
    @Test
    fun theEditorsWithdrawUnpublishesThePublicBoard() {
        ana.published = true
        val activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("board-profile")
        root.tapTag("account-public-board-preview")
        until { root.findViewWithTag<View>("public-withdraw")?.isEnabled == true }
        root.findViewWithTag<View>("public-withdraw").performClick()
        until { !ana.published }
        assertEquals(false, ana.published)
    }

    /** The profile's change of photo sends the picked image as the avatar, which the panel then shows. */
    @Test
    fun theProfilesPhotoChangeSendsThePickedImageAndShowsIt() {
        val activity = backend.signedInApp().get()
        activity.model.setDeviceType("tablet")
        val root = activity.window.decorView
        root.tapTag("board-profile")
        root.tap("Edit profile")
        until { activity.model.stateFlow.value.accountProfile != null }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        root.tap("Choose profile photo")
        until { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null }
        val images = { root.all().count { it is android.widget.ImageView && it.drawable != null && it.isShown } }
        val icons = images()
        activity.pick("photo.png", "an image")
        until { images() > icons }
        assertEquals(true to icons + 1, ana.profile["avatar_webp"]!!.jsonPrimitive.content.startsWith("data:image/webp;base64,") to images())
    }
}
