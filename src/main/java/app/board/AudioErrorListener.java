/*
 * When the media player reports an error, disables the playback button and relabels it with the
 * audioUnavailable text, in the language taken from the host's boardNotes.
 */
package app.board;

import android.media.MediaPlayer;
import android.widget.Button;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final Button $button;
    public final NoteExporter this$0;

    public AudioErrorListener(Button $button, NoteExporter $host) {
        this.$button = $button;
        this.this$0 = $host;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        Button button = this.$button;
        button.setEnabled(false);
        button.setText(LocalizedStrings.localize((String) this.this$0.boardNotes.a(), "audioUnavailable"));
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
