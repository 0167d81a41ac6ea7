/*
 * Launches one of two view-model tasks for an attachment when invoked. classId 0 queues an
 * ItemTask for the whole attachment (its download and opening), and any other classId queues the
 * removal of its file, BoardFileDeleteJob, by the file's id. Both return the same unit value after
 * calling viewModel.launch.
 */
package app.board;

import app.tasks.ItemTask;

public final class ActionCallback implements w9.a_2 {
    public final int classId;
    public final BoardEditorViewModel viewModel;
    public final AttachmentItem attachment;

    public ActionCallback(BoardEditorViewModel viewModel, AttachmentItem attachment, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.attachment = attachment;
    }

    @Override
    public final Object a() {
        switch (classId) {
            case 0:
                {
                    BoardEditorViewModel viewModel = this.viewModel;
                    AttachmentItem attachment = this.attachment;
                    x9.j_2.e(attachment, "item");
                    viewModel.launch(new ItemTask(viewModel, attachment, null, 5));
                    break;
                }
            default:
                {
                    String attachmentId = this.attachment.id;
                    BoardEditorViewModel viewModel = this.viewModel;
                    x9.j_2.e(attachmentId, "fileId");
                    // Only the file id goes into the task, and it is read from the attachment at
                    // invocation time.
                    viewModel.launch(new BoardFileDeleteJob(viewModel, attachmentId, null));
                    break;
                }
        }
        return h9.a0_2.a;
    }
}
