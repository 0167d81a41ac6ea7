/*
 * The play button of the audio dialog (NoteExportTask id 1): a tap pauses the playing player or
 * starts it, and the button then offers the other action, its label localized in the language
 * that owner.boardNotes gives at the time of the tap.
 */
package app.board;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

public final class AudioToggleListener implements View.OnClickListener {
    public final MediaPlayer player;
    public final Button button;
    public final NoteExporter owner;

    public AudioToggleListener(MediaPlayer player, Button button, NoteExporter owner) {
        this.player = player;
        this.button = button;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String language = (String) this.owner.boardNotes.a();
        if (this.player.isPlaying()) {
            this.player.pause();
            this.button.setText(LocalizedStrings.localize(language, "playAudio"));
        } else {
            this.player.start();
            this.button.setText(LocalizedStrings.localize(language, "pauseAudio"));
        }
    }
}
