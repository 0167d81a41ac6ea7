/*
 * Keeps one composable's arguments and changed flags so that f can call that composable again with
 * the same values, with variant choosing the target. The fields are untyped and shared across
 * variants, so their meaning depends on variant: in variant 0 bounds holds a String, and in
 * variant 2 owner holds the progress style. The first constructor takes the variant explicitly,
 * and the second always builds variant 2.
 */
package app.board;

import java.util.List;

// Restart callback shared by several composables; the variant selects which one is re-invoked.
public final class ComposableAdapter implements w9.e_2 {
    public final Object owner;
    public final Object label;
    public final Object bounds; public final Object content; public final Object onDismiss;

    /**
     * changedFlags holds the caller's original value; f ORs in bit 1 before passing it through
     * y0.b_2.B.
     */
    public final int changedFlags; public final int variant;

    public ComposableAdapter(Object owner, Object label, Object bounds,
                             Object content, Object onDismiss, int changedFlags, int variant) {
        this.variant = variant;
        this.owner = owner; this.label = label;
        this.bounds = bounds;
        this.content = content; this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object o, Object o2) {
        switch (variant) {
            case 0 -> {
                int changedFlags = y0.b_2.B(this.changedFlags | 1);
                NoteRemindersKt.NoteReminders(
                        (BoardEditorViewModel) owner,
                        (String) label,
                        (String) bounds,
                        (List) content,
                        (kotlin.jvm.functions.Function0) onDismiss,
                        ((y0.r_2) o).real, changedFlags
                );
            }
            // bounds and content are passed uncast, so their types are whatever the caller stored.
            case 1 -> {
                s.a1_2 animationLabel = (s.a1_2) this.label;
                s.x_2 dismissTarget = (s.x_2) this.onDismiss;
                int changedFlags = y0.b_2.B(this.changedFlags | 1);
                s.i1_2.a(
                        (s.e1_2) this.owner,
                        animationLabel,
                        this.bounds,
                        this.content,
                        dismissTarget,
                        (y0.r_2) o, changedFlags
                );
            }
            default -> {
                v.c_2 progressStyle = (v.c_2) owner;
                v.h_2.c(
                        (String) label, progressStyle,
                        (k1.r_2) bounds,
                        (w9.f_2) content,
                        (w9.a_2) onDismiss,
                        (y0.r_2) o, y0.b_2.B(changedFlags | 1)
                );
            }
        }
        return h9.a0_2.a;
    }
    /**
     * Fixes variant at 2, so f takes the default branch and calls v.h_2.c with these values.
     */
    public ComposableAdapter(String label, v.c_2 progressStyle, k1.r_2 modifier, w9.f_2 content, w9.a_2 action, int changedFlags) {
        variant = 2;
        this.label = label;
        owner = progressStyle;
        bounds = modifier;
        this.content = content;
        onDismiss = action;
        this.changedFlags = changedFlags;
    }
}
