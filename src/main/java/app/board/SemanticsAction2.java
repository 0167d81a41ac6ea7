/*
 * Callback whose behaviour depends on kind. Kind 0 sets a semantics string taken from a list
 * payload, and kind 1 sets one localised for the state's language. Other kinds append one byte to
 * a StringBuilder payload as a char, a '+' or the text s8.a_2.g gives for it.
 */
package app.board;

import java.util.List;

public final class SemanticsAction2 implements w9.c_2 {

    public final int kind;
    public final Object payload;
    public final boolean alternate;

    public SemanticsAction2(int kind, Object payload, boolean alternate) {
        this.kind = kind;
        this.payload = payload;
        this.alternate = alternate;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 0: {
                List options = (List) this.payload;
                r2.j_2 scope = (r2.j_2) value;
                x9.j_2.e(scope, "$this$semantics");
                // With alternate true, index 1 is read, so the list needs at least two entries;
                // with false only index 0 is read.
                r2.u_2.b(scope, (String) options.get(this.alternate ? 1 : 0));
                break;
            }
            case 1: {
                AppState state = (AppState) this.payload;
                r2.j_2 scope2 = (r2.j_2) value;
                x9.j_2.e(scope2, "$this$semantics");
                // alternate picks the editorWindowed key and its absence editorFullscreen.
                r2.u_2.b(scope2, LocalizedStrings.localize(state.language, this.alternate ? "editorWindowed" : "editorFullscreen"));
                break;
            }
            default: {
                StringBuilder stringBuilder = (StringBuilder) this.payload;
                Byte b = (Byte) value;
                byte byteValue = b;
                if (s8.a_2.a_3.contains(b) || s8.a_2.d.contains(b)) {
                    stringBuilder.append((char) byteValue);
                } else if (this.alternate && byteValue == 32) {
                    stringBuilder.append('+');
                } else {
                    stringBuilder.append(s8.a_2.g(byteValue));
                }
                break;
            }
        }
        return h9.a0_2.a;
    }
}
