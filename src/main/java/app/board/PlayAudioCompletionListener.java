/*
 * Restores the play button's label when audio playback finishes, localizing the "playAudio" key
 * against the value in owner.boardNotes.
 */
package app.board;

import android.media.MediaPlayer;
import android.widget.Button;

public final class PlayAudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final Button button;
    public final NoteExporter owner;

    public PlayAudioCompletionListener(Button button, NoteExporter owner) {
        this.button = button;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // boardNotes is read when playback completes, not at construction, so the label reflects
        // its value at that moment.
        String label = LocalizedStrings.localize((String) this.owner.boardNotes.a(), "playAudio");
        button.setText(label);
    }
}
