/*
 * Turns an item into one job launched on viewModel, with classId choosing the job. Most cases read
 * the "id" entry, pass it to x9.j_2.b, cast it to JsonElement and turn it into a String through
 * za.n_2.l(...).b(); case 2 reads "board_id" instead. Cases 0 and 1 launch ItemFlagJob with true
 * and false, cases 5 and 6 launch ItemStateJob with true and false, and case 3 and the default
 * case pass the whole item to ItemJob with 1 and 0.
 */
package app.board;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ItemActionHandler implements w9.a_2 {
    // Selects which job is launched for the item.
    public final int classId;
    public final BoardEditorViewModel viewModel;
    /**
     * Read by key in every case except 3 and default, which pass it whole.
     */
    public final JsonObject item;

    public ItemActionHandler(BoardEditorViewModel viewModel, JsonObject item, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object a() {
        // Any id outside 0 to 6 falls to default, which launches ItemJob with 0.
        switch (this.classId) {
            case 0: {
                // A missing "id" entry reaches x9.j_2.b as null before the cast.
                Object idElement = this.item.get("id");
                x9.j_2.b(idElement);
                String id = za.n_2.l((JsonElement) idElement).getContent();
                BoardEditorViewModel viewModel = this.viewModel;
                viewModel.launch(new RespondToNotification(viewModel, id, true));
                break;
            }
            case 1: {
                Object idElement = this.item.get("id");
                x9.j_2.b(idElement);
                String id = za.n_2.l((JsonElement) idElement).getContent();
                BoardEditorViewModel viewModel = this.viewModel;
                viewModel.launch(new RespondToNotification(viewModel, id, false));
                break;
            }
            case 2: {
                // Only this case reads "board_id", and it launches BoardIdJob.
                Object idElement = this.item.get("board_id");
                x9.j_2.b(idElement);
                String id = za.n_2.l((JsonElement) idElement).getContent();
                BoardEditorViewModel viewModel = this.viewModel;
                viewModel.launch(new BoardIdJob(viewModel, id, null));
                break;
            }
            case 3: {
                BoardEditorViewModel viewModel = this.viewModel;
                viewModel.launch(new ItemJob(viewModel, this.item, null, 1));
                break;
            }
            case 4: {
                Object idElement = this.item.get("id");
                x9.j_2.b(idElement);
                String id = za.n_2.l((JsonElement) idElement).getContent();
                BoardEditorViewModel viewModel = this.viewModel;
                viewModel.launch(new NoteTask(2, viewModel, id));
                break;
            }
            case 5: {
                Object idElement = this.item.get("id");
                x9.j_2.b(idElement);
                String id = za.n_2.l((JsonElement) idElement).getContent();
                BoardEditorViewModel viewModel = this.viewModel;
                viewModel.launch(new InvitationResponseAction(viewModel, id, true));
                break;
            }
            case 6: {
                Object idElement = this.item.get("id");
                x9.j_2.b(idElement);
                String id = za.n_2.l((JsonElement) idElement).getContent();
                BoardEditorViewModel viewModel = this.viewModel;
                viewModel.launch(new InvitationResponseAction(viewModel, id, false));
                break;
            }
            default: {
                BoardEditorViewModel viewModel = this.viewModel;
                viewModel.launch(new ItemJob(viewModel, this.item, null, 0));
                break;
            }
        }
        // The same value is returned whichever job was launched.
        return h9.a0_2.a;
    }
}
