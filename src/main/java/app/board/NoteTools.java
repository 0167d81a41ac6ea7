/*
 * The editor's tools that no first-commit file builds, each shown where its labels and callers put
 * it (a card's menu is BoardPagerKt.noteItem's): the editor's toolbar (the icon
 * table's chips after the attach chip, the paper colours of DropdownMenuContent2 mode 0, the font
 * of FontOptionsContent, the share menu of DropdownMenuContent2 mode 1 with ShareActionContent's
 * WhatsApp, the templates of ShareMenuContent kind 3 and the note's reminders).
 */
package app.board;

public final class NoteTools {
    private NoteTools() {}

    /** A button showing label, tagged tag, that runs onClick. */
    static void button(String tag, String label, w9.a_2 onClick, y0.r_2 composer) {
        v0.q2_2.h(onClick, androidx.compose.ui.platform.a_2.a(k1.o.a, tag), true, null, null, null,
                g1.j_2.d(tag.hashCode(), (w9.f_2) (scope, labelComposer, changed) -> {
                    BoardPagerKt.showDraftLabel(label, (y0.r_2) labelComposer, 0);
                    return h9.a0_2.a;
                }, composer), composer, 0, 0);
    }

    /** A button (tag, label) opening a menu of the given bodies, each called with the menu's scope and its open state. */
    static void menu(String tag, String label, y0.r_2 composer, java.util.function.Function<y0.w0_2, w9.f_2[]> bodies) {
        composer.a0(tag.hashCode());
        y0.w0_2 open = BoardPagerKt.remembered(composer, Boolean.FALSE);
        button(tag, label, () -> {
            open.setValue(!(Boolean) open.getValue());
            return h9.a0_2.a;
        }, composer);
        v0.o.a((Boolean) open.getValue(), () -> {
            open.setValue(Boolean.FALSE);
            return h9.a0_2.a;
        }, androidx.compose.ui.platform.a_2.a(k1.o.a, tag + "-items"), 0L, null, null, null, 0L, 0.0f, 0.0f,
                g1.j_2.d(tag.hashCode() + 1, (w9.f_2) (scope, menuComposer, changed) -> {
                    for (w9.f_2 body : bodies.apply(open)) {
                        body.c(scope, menuComposer, 0);
                    }
                    return h9.a0_2.a;
                }, composer), composer, 0, 2044);
        composer.p(false);
    }

    /**
     * The editor's tools after its attach chip (BoardPagerKt.NoteEditor), in the icon table's order:
     * the microphone (EditorAction 5), bold, italic and underline (10, 12, 11) and save (14), whose chips show
     * the icon alone, as no table labels them, side by side in a row; then the menus.
     */
    public static void editorTools(BoardEditorViewModel vm, AppState state, java.util.Map fonts, y0.r_2 composer) {
        Note note = state.selected;
        composer.a0(note != null ? -1107212520 : -1107212521);
        if (note != null) {
            String language = state.language;
            String[][] chips = {{"mic", "5", "recordNote"}, {"bold", "10", null}, {"italic", "12", null}, {"underline", "11", null}, {"save", "14", null}};
            // The chips side by side, a bar of tools that scrolls across where the screen is narrower.
            j2.ViewNode.start(composer, j2.ViewNode::row, b2.c_2.h0(k1.o.a, null));
            for (String[] chip : chips) {
                v0.q2_2.h(new EditorAction(vm, Integer.parseInt(chip[1])), androidx.compose.ui.platform.a_2.a(k1.o.a, "note-" + chip[0]), true, null, null, null,
                        g1.j_2.d(chip[0].hashCode(), new LabelChipContent(chip[0], chip[2] != null ? LocalizedStrings.localize(language, chip[2]) : "", chip[2] == null),
                                composer), composer, 0, 0);
            }
            composer.p(true);
            menu("note-color", LocalizedStrings.localize(language, "color"), composer, open -> new w9.f_2[]{new DropdownMenuContent2(open, vm, state, 0)});
            kotlinx.serialization.json.JsonElement font = note.style != null ? (kotlinx.serialization.json.JsonElement) note.style.get("font") : null;
            menu("note-font", LocalizedStrings.localize(language, "font"), composer, open -> new w9.f_2[]{(w9.f_2) (scope, c, changed) ->
                    new FontOptionsContent(java.util.Arrays.asList("sans", "serif", "mono", "hand", "rounded", "book"),
                            font != null ? za.n_2.l(font).getContent() : "sans", open, vm, state, fonts).invoke(scope, c, changed)});
            menu("note-share", LocalizedStrings.localize(language, "share"), composer, open -> new w9.f_2[]{new DropdownMenuContent2(open, vm, state, 1),
                    (w9.f_2) (scope, c, changed) -> {
                        v0.q2_2.h(() -> {
                            open.setValue(Boolean.FALSE);
                            return new EditorAction(vm, 9).a();
                        }, androidx.compose.ui.platform.a_2.a(k1.o.a, "note-share-whatsapp"), true, null, null, null,
                                g1.j_2.d(-1107212519, new ShareActionContent(state, 0), (y0.r_2) c), (y0.r_2) c, 0, 0);
                        return h9.a0_2.a;
                    }});
            y0.w0_2 templateText = BoardPagerKt.remembered(composer, null);
            menu("note-templates", LocalizedStrings.localize(language, "noteTypes"), composer, open -> new w9.f_2[]{(w9.f_2) (scope, c, changed) ->
                    new ShareMenuContent(state, vm, templateText, open).invoke(scope, c, changed)});
            // The note's reminders (NoteReminders, in its dialog), labelled with the dialog's own words (R.array.note_reminders).
            java.util.List words = (java.util.List) ((kotlin.jvm.functions.Function1) composer.real.consume(NoteRemindersKt.getRemindersState())).invoke(language);
            y0.w0_2 reminders = BoardPagerKt.remembered(composer, Boolean.FALSE);
            button("note-reminders-open", (String) words.get(0), () -> {
                reminders.setValue(Boolean.TRUE);
                return h9.a0_2.a;
            }, composer);
            composer.a0((Boolean) reminders.getValue() ? -1107212518 : -1107212517);
            if ((Boolean) reminders.getValue()) {
                NoteRemindersKt.NoteReminders(vm, note.id, language, words, () -> {
                    reminders.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }, composer.real, 0);
            }
            composer.p(false);
        }
        composer.p(false);
    }
}
