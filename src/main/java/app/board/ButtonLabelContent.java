/*
 * Draws one text label as a three-argument callback, picking from labels by offset in a way set by
 * kind. The first argument is ignored, the second is cast to the composer and the third to flags.
 * Drawing happens only when composer.S accepts them; otherwise composer.V is called. Every branch
 * reads labels with List.get, so a list too short for the computed index throws
 * IndexOutOfBoundsException.
 */
package app.board;

import java.util.List;

public final class ButtonLabelContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final int offset;
    public final List labels;

    /**
     * Always builds kind 0, where offset only decides between labels 6 and 7.
     */
    public ButtonLabelContent(int offset, List labels) {
        this.kind = 0;
        this.offset = offset;
        this.labels = labels;
    }

    /**
     * offset is an index base or a count depending on kind. For example, kind 3 with offset 2
     * shows labels.get(3).
     */
    public ButtonLabelContent(List labels, int offset, int kind) {
        this.kind = kind;
        this.labels = labels;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                y0.r_2 composer = (y0.r_2) obj2;
                int flags = (Integer) obj3;
                // Here flags is masked with 17 and compared with 16.
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // A negative offset picks labels.get(6); zero or a positive offset picks
                    // labels.get(7).
                    String label = (String) this.labels.get(this.offset < 0 ? 6 : 7);
                    v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                break;
            }
            case 1: {
                y0.r_2 composer = (y0.r_2) obj2;
                int flags = (Integer) obj3;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Appends offset in parentheses to labels.get(1), so offset 3 gives that label
                    // followed by " (3)".
                    String label = this.labels.get(1) + " (" + this.offset + ")";
                    v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                break;
            }
            case 2: {
                y0.r_2 composer = (y0.r_2) obj2;
                int flags = (Integer) obj3;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Shifts by 11, so offset 0 reads labels.get(11) and offset 2 reads
                    // labels.get(13).
                    int position = this.offset + 11;
                    String label = (String) this.labels.get(position);
                    v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                break;
            }
            case 3: {
                y0.r_2 composer = (y0.r_2) obj2;
                int flags = (Integer) obj3;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Offset 0 reads labels.get(1). NoteScreenContent2 passes each template's
                    // zero-based index here.
                    int position = this.offset + 1;
                    String label = (String) this.labels.get(position);
                    v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                break;
            }
            case 4: {
                y0.r_2 composer = (y0.r_2) obj2;
                int flags = (Integer) obj3;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    // Same as kind 1, but starting from labels.get(0).
                    String label = this.labels.get(0) + " (" + this.offset + ")";
                    v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                break;
            }
            // Covers any kind above 4. It prints offset + 1, so a zero-based offset of 0 shows as
            // labels.get(1) followed by " 1".
            default: {
                y0.r_2 composer = (y0.r_2) obj2;
                int flags = (Integer) obj3;
                if (composer.S(flags & 1, (flags & 17) != 16)) {
                    StringBuilder builder = new StringBuilder();
                    Object prefix = this.labels.get(1);
                    int offset = this.offset;
                    builder.append(prefix);
                    builder.append(" ");
                    builder.append(offset + 1);
                    String label = builder.toString();
                    v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
