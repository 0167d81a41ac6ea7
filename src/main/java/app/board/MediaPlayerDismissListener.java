/*
 * On dialog dismissal, releases the player and clears the exporter's player and dialog fields, but
 * only if they still refer to this listener's own objects.
 */
package app.board;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;

public final class MediaPlayerDismissListener implements DialogInterface.OnDismissListener {

    public final NoteExporter owner;
    public final MediaPlayer player;
    public final AlertDialog dialog;

    /**
     * coroutineScope is accepted but not stored.
     */
    public MediaPlayerDismissListener(kotlinx.coroutines.CoroutineScope coroutineScope, NoteExporter exporter, MediaPlayer mediaPlayer, AlertDialog alertDialog) {
        this.owner = exporter;
        this.player = mediaPlayer;
        this.dialog = alertDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        try {
            this.player.release();
        } catch (Throwable th) {
            h9.a_2.b(th);
        }
        // The identity check keeps a newer player or dialog set on the exporter after this one
        // from being cleared.
        if (this.owner.player == this.player) {
            this.owner.player = null;
        }
        if (this.owner.dialog == this.dialog) {
            this.owner.dialog = null;
        }
    }
}
