package app.board;

/**
 * Applies a color picked for the text tool either to the current selection or to the tool itself.
 * Kind 0 toggles a mark: picking the color already in colorState clears it to null, and a non-null
 * color is posted as an ApplyInkMarkRange over the selection bounds. Any other kind builds a style
 * name, and when the selection is empty it switches the ink tool to the parsed color instead.
 */
public final class ToolSettingsUpdater implements w9.a_2 {
    public final int kind;
    public final String value;
    public final BoardEditorViewModel editor;
    public final y0.w0_2 colorState;
    public final y0.w0_2 range;

    public ToolSettingsUpdater(String value, BoardEditorViewModel editor, y0.w0_2 colorState, y0.w0_2 range, int kind) {
        this.kind = kind;
        this.value = value;
        this.editor = editor;
        this.colorState = colorState;
        this.range = range;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                y0.w0_2 colorState = this.colorState;
                String current = (String) colorState.getValue();
                String newColor = this.value;
                // Example: colorState "marker-red" and value "marker-red" give null, so nothing is
                // applied; any other value replaces the current one.
                String resolvedColor = x9.j_2.a(current, newColor) ? null : newColor;
                colorState.setValue(resolvedColor);
                if ((String) colorState.getValue() != null) {
                    y0.n2_2 range = this.range;
                    int start = u2.k0_2.f(((z2.x_2) range.getValue()).b);
                    int end = u2.k0_2.e(((z2.x_2) range.getValue()).b);
                    String color = (String) colorState.getValue();
                    x9.j_2.b(color);
                    BoardEditorViewModel editor = this.editor;
                    editor.onEvent(new ApplyInkMarkRange(editor, start, end, color, null));
                }
                return h9.a0_2.a;
            }
            default: {
                y0.w0_2 colorState = this.colorState;
                String current = (String) colorState.getValue();
                // Keep the marker style if one is active, otherwise use ink.
                String prefix;
                if (current != null) {
                    prefix = "marker-";
                    if (!fa.t_2.a0(current, "marker-")) {
                        prefix = "ink-";
                    }
                } else {
                    prefix = "ink-";
                }
                String newColor = this.value;
                // Only the two listed hex values map to names. So "#16428b" with a current
                // "marker-red" gives "marker-blue", and every other value, including null, gives a
                // "black" suffix.
                colorState.setValue(prefix.concat(x9.j_2.a(newColor, "#16428b") ? "blue" : x9.j_2.a(newColor, "#a12e37") ? "red" : "black"));
                y0.n2_2 range = this.range;
                int start = u2.k0_2.f(((z2.x_2) range.getValue()).b);
                int end = u2.k0_2.e(((z2.x_2) range.getValue()).b);
                BoardEditorViewModel editor = this.editor;
                // Equal bounds mean a collapsed caret with nothing to mark. In that case the raw
                // value goes to applyTool as an "ink" color, while colorState keeps the name just
                // written.
                if (start != end) {
                    int selectionStart = u2.k0_2.f(((z2.x_2) range.getValue()).b);
                    int selectionEnd = u2.k0_2.e(((z2.x_2) range.getValue()).b);
                    String color = (String) colorState.getValue();
                    x9.j_2.b(color);
                    editor.onEvent(new ApplyInkMarkRange(editor, selectionStart, selectionEnd, color, null));
                } else {
                    editor.toggleFormat("ink", JsonCodec.INSTANCE.parseOrNull(newColor));
                }
                return h9.a0_2.a;
            }
        }
    }
}
