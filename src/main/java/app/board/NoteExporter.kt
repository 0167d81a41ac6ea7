/*
 * The activity-side host of the view model (its callers also name it BackupHost): it holds the
 * activity, the API client, the open audio dialog and player, the voice recorder, and writes the
 * exported files to the cache folder exported_notes that ExportFileProvider serves. MainActivity
 * creates it once and hands it to the view model.
 */
package app.board

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import app.api.ApiClient
import com.almedor.android.MainActivity

class NoteExporter(
    @JvmField val activity: MainActivity,
    @JvmField val api: ApiClient,
    /** The language of the labels of the dialogs shown here (playAudio, closeAudio …). */
    @JvmField var boardNotes: w9.a_2,
) {
    val apiClient: ApiClient get() = api

    val context: Context get() = activity

    /** The open audio playback dialog and its player; the dialog's dismiss listener clears both. */
    @JvmField var dialog: Dialog? = null
    @JvmField var player: MediaPlayer? = null

    /** The voice recorder; recording turns true once it reached its duration limit and stopped itself. */
    @JvmField var recorder: MediaRecorder? = null
    @JvmField var recording = false
}
