/*
 * The click of a received note's content item, one of its shared files (kind 3, BoardContentLambda2
 * kind 1): the file downloaded from the share (SharedFileDownloadJob) and offered to the apps that
 * view it, as ActionCallback kind 0 opens a note's file (NoteExporter.openSharedFile).
 */
package app.board;

public final class PrimitiveAction implements w9.a_2 {
    public final BoardEditorViewModel viewModel;
    public final kotlinx.serialization.json.JsonObject item;
    public final int kind;

    public PrimitiveAction(BoardEditorViewModel viewModel, kotlinx.serialization.json.JsonObject item, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object a() {
        ReceivedNote received = ((AppState) viewModel.stateFlow.getValue()).received;
        if (received != null) {
            viewModel.launch((scope, continuation) -> viewModel.appContext.openSharedFile(received.url, item, (kotlin.coroutines.Continuation) continuation));
        }
        return h9.a0_2.a;
    }
}
