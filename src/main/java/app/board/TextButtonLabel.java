/*
 * Draws one text, the string at index 12 of labels, in the stored color inside a row-scoped slot.
 */
package app.board;

import java.util.List;

public final class TextButtonLabel implements w9.f_2 {
    public final List<String> labels;

    public TextButtonLabel(List<String> labels, long color) {
        this.labels = labels;
        this.color = color;
    }

    public final long color;

    @Override
    public final Object c(Object o, Object o2, Object o3) {
        a0.z0_2 rowScope = (a0.z0_2) o;
        y0.r_2 composer = (y0.r_2) o2;
        int changed = (Integer) o3;
        x9.j_2.e(rowScope, "$this$TextButton");
        // When (changed & 0x11) equals 16, the second argument is false, and the else branch calls
        // composer.V() instead of drawing.
        if (composer.S(changed & 1, (changed & 0x11) != 16))
            v0.j3_2.b((String) labels.get(12), null, color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
        else
            composer.V();
        return h9.a0_2.a;
    }
}
