/*
 * The date button's label: the chosen due time in the screen's language, or label 7 ("Pick a
 * date") while none is chosen.
 */
package app.board;

import java.util.List;

/**
 * Draws the date button's text whenever the composer's check on the flags passes. It reads the
 * schedule state's current value: a null value falls back to entry 7 of the label list, so that
 * list needs at least eight entries, and a set value goes through the view model's formatter with
 * this id. When the check fails, composer.V() is called and nothing is drawn.
 */
public final class ReminderDateLabel implements w9.f_2 {
    public final List labels;
    public final y0.w0_2 scheduleState;
    public final BoardEditorViewModel model;
    public final String id;

    public ReminderDateLabel(List labels, y0.w0_2 scheduleState, BoardEditorViewModel model, String id) {
        this.labels = labels;
        this.scheduleState = scheduleState;
        this.model = model;
        this.id = id;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.S(flags & 1, (flags & 17) != 16)) {
            String due = (String) scheduleState.getValue();
            String label = due == null ? (String) labels.get(7) : model.formatter.formatDue(due, id);
            v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
