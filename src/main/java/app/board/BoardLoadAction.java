/*
 * Action that, each time a() runs, builds a fresh AlarmScheduleCoroutine from the note and
 * view-model data and hands it to NoteRemindersKt.launchOnce together with the session and the
 * visible, busy and items values.
 */
package app.board;

import java.util.List;

public final class BoardLoadAction implements w9.a_2 {

    public final BoardEditorViewModel repository;
    public final String noteId;
    public final String title;
    public final BoardSession callbacks;
    public final y0.w0_2 selectedId;
    public final y0.w0_2 filter;
    public final kotlinx.coroutines.CoroutineScope session;
    public final y0.w0_2 visible;
    public final y0.w0_2 busy;
    public final List items;

    /**
     * Parameter order differs from field order: noteId and title come after session.
     */
    public BoardLoadAction(
            BoardEditorViewModel repository, 
            BoardSession callbacks, 
            kotlinx.coroutines.CoroutineScope session, 
            String noteId, 
            String title, 
            List items, 
            y0.w0_2 selectedId, 
            y0.w0_2 filter, 
            y0.w0_2 visible, 
            y0.w0_2 busy
    ) {
        this.repository = repository;
        this.noteId = noteId;
        this.title = title;
        this.callbacks = callbacks;
        this.selectedId = selectedId;
        this.filter = filter;
        this.session = session;
        this.visible = visible;
        this.busy = busy;
        this.items = items;
    }

    @Override
    public final Object a() {
        // The coroutine receives the selected-id and filter states but not the session, visible,
        // busy or items values, which go to launchOnce instead.
        AlarmScheduleCoroutine coroutine = new AlarmScheduleCoroutine(this.repository, this.noteId, this.title, this.callbacks, this.selectedId, this.filter, null);
        NoteRemindersKt.launchOnce(this.session, this.visible, this.busy, this.items, coroutine);
        return h9.a0_2.a;
    }
}
