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
    static void button(String tag, String label, kotlin.jvm.functions.Function0<?> onClick, y0.r_2 composer) {
        button(tag, (w9.f_2) (scope, labelComposer, changed) -> {
            BoardPagerKt.showDraftLabel(label, (y0.r_2) labelComposer, 0);
            return h9.a0_2.a;
        }, onClick, composer);
    }

    /** A button showing content, tagged tag, that runs onClick. */
    static void button(String tag, kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function0<?> onClick, y0.r_2 composer) {
        v0.q2_2.h(onClick, androidx.compose.ui.platform.a_2.a(k1.o.a, tag), true, null, null, null,
                g1.j_2.d(tag.hashCode(), content, composer), composer, 0, 0);
    }

    /** A button (tag, label) opening a menu of the given bodies, each called with the menu's scope and its open state. */
    static void menu(String tag, String label, y0.r_2 composer, java.util.function.Function<y0.w0_2, w9.f_2[]> bodies) {
        menu(tag, (w9.f_2) (scope, labelComposer, changed) -> {
            BoardPagerKt.showDraftLabel(label, (y0.r_2) labelComposer, 0);
            return h9.a0_2.a;
        }, composer, bodies);
    }

    /** A button (tag, showing content) opening a menu of the given bodies, as above. */
    static void menu(String tag, kotlin.jvm.functions.Function3 content, y0.r_2 composer, java.util.function.Function<y0.w0_2, w9.f_2[]> bodies) {
        composer.a0(tag.hashCode());
        y0.w0_2 open = BoardPagerKt.remembered(composer, Boolean.FALSE);
        button(tag, content, () -> {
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
     * the icon and the key's word, as no table labels them, side by side in a row; then the menus.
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
                        g1.j_2.d(chip[0].hashCode(), new LabelChipContent(chip[0], chip[2] != null ? LocalizedStrings.localize(language, chip[2]) : chip[0], false),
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

    /**
     * The editor's text tools (NoteEditor, before editorTools), over its field's value (fieldValue, a TextFieldValue) and the
     * ink typed in it (inkMark): the pens, markers and highlighter (the icon table's ink-…, marker-… and highlight, labelled
     * LocalizedStrings' "Black pen" … "Highlighter"; ToolSettingsUpdater kind 0: the selection marked with it, and the ink
     * typed next switched to it, or off when picked again), the checklist toggle (the "check" icon, labelled "checklist";
     * BoardActionTask2 24: the selected lines' marks), the text smaller and larger (SizeStep from the note's size, 20 when it
     * has none as RichTextUtils reads it, labelled by SemanticsLabeler kinds 3 and 4, whose description the button shows
     * as the stand-in's semantics are plain values) and the note's move (ComposeContentFactory kind 10's "#NN", labelled
     * "Move note", opening kind 11's ‹ and ›: BoardActionTask2 25 and 26, BoardSwapAction −1 and +1).
     */
    public static void textTools(BoardEditorViewModel vm, AppState state, y0.w0_2 fieldValue, y0.w0_2 inkMark, y0.r_2 composer) {
        Note note = state.selected;
        composer.a0(note != null ? -1107212510 : -1107212511);
        if (note != null) {
            for (String pen : new String[]{"ink-black", "ink-blue", "ink-red", "marker-black", "marker-blue", "marker-red", "highlight"}) {
                button("note-" + pen, new LabelChipContent(pen, LocalizedStrings.localize(state.language, pen), false),
                        new ToolSettingsUpdater(pen, vm, inkMark, fieldValue, 0), composer);
            }
            button("note-check", new LabelChipContent("check", LocalizedStrings.localize(state.language, "checklist"), false),
                    new BoardActionTask2(vm, fieldValue, 24), composer);
            kotlinx.serialization.json.JsonElement size = note.style != null ? (kotlinx.serialization.json.JsonElement) note.style.get("size") : null;
            Integer points = size != null ? kotlinx.serialization.json.JsonElementKt.getIntOrNull(za.n_2.l(size)) : null;
            for (int kind = 3; kind <= 4; kind++) {
                r2.j_2 semantics = new r2.j_2();
                new SemanticsLabeler(state, kind).g(semantics);
                button(kind == 3 ? "note-font-smaller" : "note-font-larger", semantics.contentDescription,
                        new SizeStep(vm, points != null ? points : 20, kind - 3), composer);
            }
            menu("note-move", new app.ui.ComposeContentFactory(10, state, note), composer, open -> new w9.f_2[]{(w9.f_2) (scope, c, changed) ->
                    new app.ui.ComposeContentFactory(11, open, vm).invoke(scope, c, 0)});
        }
        composer.p(false);
    }

    /** The field's value showing text, its selection kept within it (none before: the start). */
    static z2.x_2 within(String text, z2.x_2 value) {
        long selection = value != null ? value.b : 0L;
        return new z2.x_2(text, u2.c0_2.b(Math.min((int) (selection >> 32), text.length()), Math.min((int) selection, text.length())), 4);
    }
}
