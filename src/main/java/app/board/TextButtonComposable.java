/*
 * Supplies button content showing the stored text in the stored color. Entry 25 of the labels list
 * replaces the text when m_2.m0 returns true for it. It uses the same flag test and composer.V
 * fallback as ButtonLabelComposable.
 */
package app.board;

import a0.z0_2;
import fa.m_2;
import h9.a0_2;
import java.util.List;
import v0.j3_2;
import w9.f_2;
import x9.j_2;
import y0.r_2;

public final class TextButtonComposable implements f_2 {
    public final String text;
    /**
     * Passed unchanged as the third argument of j3_2.b.
     */
    public final long color;
    public final List labels;

    public TextButtonComposable(String text, long color, List labels) {
        this.text = text;
        this.color = color;
        this.labels = labels;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        z0_2 layoutScope = (z0_2) scopeArg;
        r_2 composer = (r_2) composerArg;
        int intValue = (Integer) flagsArg;
        j_2.e(layoutScope, "$this$TextButton");
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            String label = this.text;
            // Falls back to a fixed label when the text is blank.
            if (m_2.m0(label)) {
                // This path needs the list to hold at least 26 entries, with a String at index 25.
                // The list is read only when the fallback is taken.
                label = (String) this.labels.get(25);
            }
            // Unlike ButtonLabelComposable, the color fills the third argument, and the constants
            // 384 and 131066 replace the 0 and 131070 used there.
            j3_2.b(label, null, this.color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
        } else {
            composer.V();
        }
        return a0_2.a;
    }
}
