/*
 * Enables the given button when MediaPlayer calls onPrepared, so the control becomes usable only
 * once preparation has finished; nothing else is changed.
 */
package app.board;

import android.media.MediaPlayer;
import android.widget.Button;

public final class PlayerReadyListener implements MediaPlayer.OnPreparedListener {
    public final Button button;

    public PlayerReadyListener(Button button) {
        this.button = button;
    }

    @Override
    // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.button.setEnabled(true);
    }
}
