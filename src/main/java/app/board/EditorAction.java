/*
 * Maps an integer action id to one call on a BoardEditorViewModel, so a single Function0 class
 * serves many click handlers, each bound to its own id at construction. Most ids launch a task
 * object on the editor; the rest call an editor method directly and return at once.
 */
package app.board;

import kotlin.Unit;

public final class EditorAction implements w9.a_2 {
    /**
     * Fixed at construction. Ids 5 and 6 both launch EditorTask 1, ids 7 and 8 both launch
     * RefreshTask, and any id outside 0 to 22, negatives included, falls through to resetState.
     */
    public final int actionId;
    public final BoardEditorViewModel editor;

    public EditorAction(BoardEditorViewModel editor, int actionId) {
        this.actionId = actionId;
        this.editor = editor;
    }

    @Override
    public final Object a() {
        BoardEditorViewModel editor = this.editor;
        switch (actionId) {
            case 0:
                editor.launch(new EditorTask(9, editor, null));
                break;
            case 1:
                editor.clearErrorFlags();
                break;
            case 2:
                editor.launch(new DialogTask(editor, null));
                break;
            case 3:
                editor.launch(new EditorTask(7, editor, null));
                break;
            case 4:
                editor.launch(new EditorTask(11, editor, null));
                break;
            case 5:
                editor.launch(new EditorTask(1, editor, null));
                break;
            case 6:
                editor.launch(new EditorTask(1, editor, null));
                break;
            case 7:
                editor.launch(new RefreshTask(editor, null));
                break;
            case 8:
                editor.launch(new RefreshTask(editor, null));
                break;
            case 9:
                editor.launch(new ShareTask(editor, "whatsapp", null));
                break;
            case 10:
                // The three formatting ids each pass null as the second argument to toggleFormat.
                editor.toggleFormat("bold", null);
                break;
            case 11:
                editor.toggleFormat("underline", null);
                break;
            case 12:
                editor.toggleFormat("italic", null);
                break;
            case 13:
                editor.launch(new NoteActionTask(editor, null));
                break;
            case 14:
                {
                    // Cancel a running save before starting over.
                    kotlinx.coroutines.Job saveJob = editor.getSaveJob();
                    // saveJob is read once into a local; when it is null, EditorTask 12 is
                    // launched straight away.
                    if (saveJob != null) {
                        saveJob.cancel(null);
                    }
                    editor.launch(new EditorTask(12, editor, null));
                    break;
                }
            case 15:
                editor.launch(new LoadTask(editor, false, null));
                break;
            case 16:
                editor.launch(new UpdateNoteTask(editor, null));
                break;
            case 17:
                editor.markSynced();
                break;
            case 18:
                editor.markRead();
                break;
            case 19:
                editor.markPendingUndelete();
                break;
            case 20:
                editor.clearPendingFlags();
                break;
            case 21:
                editor.clearLoading();
                break;
            case 22:
                editor.launch(new EditorTask(2, editor, null));
                break;
            default:
                editor.resetState();
                break;
        }
        // Every id returns Unit.INSTANCE, whatever the editor call did.
        return Unit.INSTANCE;
    }
}
