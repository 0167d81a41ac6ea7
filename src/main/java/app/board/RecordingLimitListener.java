/*
 * Responds to the recorder's duration-limit event by flagging the exporter and notifying its file
 * sink.
 */
package app.board;

public final class RecordingLimitListener implements android.media.MediaRecorder.OnInfoListener {
    public final NoteExporter controller;

    public RecordingLimitListener(NoteExporter controller) {
        this.controller = controller;
    }

    @Override
    public final void onInfo(android.media.MediaRecorder recorder, int what, int extra) {
        // 800: the maximum recording duration was reached
        if (what == 800) {
            NoteExporter exporter = this.controller;
            // ShellEffects step 2 reads this flag and then skips stopping the recorder.
            exporter.recording = true;
            exporter.fileSink.onMaxDurationReached();
        }
    }
}
