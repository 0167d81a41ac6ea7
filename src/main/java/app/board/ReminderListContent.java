/*
 * Renders the reminder editor as a scrolling column with 8dp spacing between children. It shows an
 * optional header text, a due-date line and a button for each reminder, and then date, schedule
 * and footer buttons. When there is no reminder list, it shows a full-width element only while
 * hiddenState is true. Four y0.w0_2 holders tie the screen to its click handlers: headerState
 * supplies the header, remindersState the list, hiddenState disables every button while true, and
 * scheduleState gates the schedule button. Each handler object receives these holders along with
 * model, scope and reminders, so the handlers and this method work from the same state.
 */
package app.board;

import java.util.Iterator;
import java.util.List;

public final class ReminderListContent implements w9.e_2 {
    public final BoardEditorViewModel model;
    public final String id;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final List reminders;
    public final BoardSession navigator;
    public final String key;
    public final y0.w0_2 headerState;
    public final y0.w0_2 remindersState;
    public final y0.w0_2 hiddenState;
    public final y0.w0_2 scheduleState;

    public ReminderListContent(BoardEditorViewModel boardEditorViewModel, BoardSession navigator2, kotlinx.coroutines.CoroutineScope coroutineScope, String string, String str2, List list, y0.w0_2 mutableInput2, y0.w0_2 mutableInput3, y0.w0_2 mutableInput4, y0.w0_2 mutableInput5) {
        super();
        this.model = boardEditorViewModel;
        this.id = string;
        this.scope = coroutineScope;
        this.reminders = list;
        this.navigator = navigator2;
        this.key = str2;
        this.headerState = mutableInput2;
        this.remindersState = mutableInput3;
        this.hiddenState = mutableInput4;
        this.scheduleState = mutableInput5;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when S returns true for these bits; otherwise the final else calls V.
        // For example, changed = 2 passes bit 0 and false, while changed = 3 passes 1 and true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Scrollable column with 8dp spacing between children.
            u.o1_2 scrollState = b2.c_2.m0(composer);
            k1.o companion = k1.o.a;
            k1.r_2 scrollModifier = b2.c_2.n0(companion, scrollState, true);
            a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.g(8), k1.c_2.q, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            y0.k1_2 localMap = composer.l();
            k1.r_2 modifier = k1.a_2.c(scrollModifier, composer);
            j2.a0_2 nodeFactory = j2.h_2.b;
            // The branch chooses between k with the node factory and n0; either way, the policy,
            // locals, hash and modifier are applied afterwards.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            y0.b_2.y(columnPolicy, j2.h_2.e, composer);
            y0.b_2.y(localMap, j2.h_2.d, composer);
            j2.g_2 setCompositeKeyHash = j2.h_2.f;
            // The hash is passed on when S is set or when the value read back differs from
            // compositeKeyHash.
            if (composer.S || !x9.j_2.a(composer.P(), compositeKeyHash)) {
                u.o0_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            y0.b_2.y(modifier, j2.h_2.c, composer);

            y0.w0_2 headerState = this.headerState;
            String header = (String) headerState.getValue();
            // Both branches pair an a0 call, each with its own key, with p(false), so the calls
            // stay balanced whichever branch runs.
            if (header == null) {
                composer.a0(1927409993);
                composer.p(false);
            } else {
                composer.a0(1927409994);
                v0.j3_2.b(header, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.p(false);
            }

            y0.w0_2 remindersState = this.remindersState;
            List shownReminders = (List) remindersState.getValue();
            y0.w0_2 hiddenState = this.hiddenState;
            if (shownReminders != null) {
                composer.a0(1927532134);
                composer.a0(200725420);
                y0.s0_2 empty = y0.n_2.a;
                Iterator iterator = shownReminders.iterator();
                while (iterator.hasNext()) {
                    NoteReminder reminder = (NoteReminder) iterator.next();
                    // Each reminder's due value is formatted with this screen's id before its
                    // button is emitted.
                    v0.j3_2.b(this.model.formatter.formatDue(reminder.due, this.id), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                    boolean enabled = !(Boolean) hiddenState.getValue();
                    // The non-short-circuit | makes every h and f check run on each pass. A new
                    // ReminderItemAction is built only if one reports a change or the value read
                    // back is y0.n_2.a; otherwise the earlier object is reused.
                    boolean inputsChanged = composer.h(this.scope) | composer.h(this.reminders) | composer.h(this.model) | composer.f(reminder) | composer.h(this.navigator) | composer.f(this.key);
                    Object itemAction = composer.P();
                    if (inputsChanged || itemAction == empty) {
                        itemAction = new ReminderItemAction(this.model, reminder, this.navigator, this.key, remindersState, this.scope, hiddenState, headerState, this.reminders);
                        composer.k0(itemAction);
                    }
                    v0.q2_2.h((w9.a_2) itemAction, null, enabled, null, null, null, g1.j_2.d(1314081870, new ButtonLabelComposable(6, this.reminders), composer), composer,
                            805306368, 506);
                }
                // This p(false) closes the inner a0(200725420) opened before the loop, and the one
                // after the footer closes the outer a0(1927532134).
                composer.p(false);

                boolean dateEnabled = !(Boolean) hiddenState.getValue();
                k1.r_2 dateModifier = androidx.compose.ui.platform.a_2.a(companion, "reminder-date");
                // The date action depends only on scope, reminders and model, so changes to key,
                // id or navigator never rebuild it.
                boolean dateChanged = composer.h(this.scope) | composer.h(this.reminders) | composer.h(this.model);
                Object dateAction = composer.P();
                y0.w0_2 scheduleState = this.scheduleState;
                if (dateChanged || dateAction == empty) {
                    dateAction = new ActionTask(this.model, scheduleState, this.scope, hiddenState, headerState, this.reminders, 1);
                    composer.k0(dateAction);
                }
                v0.q2_2.h((w9.a_2) dateAction, dateModifier, dateEnabled, null, null, null, g1.j_2.d(-21465424, new ReminderDateLabel(this.reminders, scheduleState, this.model, this.id), composer), composer,
                        805306416, 504);

                // The schedule button also needs a non-null scheduleState. For example, if
                // hiddenState is false and scheduleState holds null, the button stays disabled.
                boolean scheduleEnabled = !(Boolean) hiddenState.getValue() && (String) scheduleState.getValue() != null;
                k1.r_2 scheduleModifier = androidx.compose.ui.platform.a_2.a(companion, "reminder-schedule");
                boolean scheduleChanged = composer.h(this.scope) | composer.h(this.reminders) | composer.h(this.model) | composer.f(this.key) | composer.f(this.id) | composer.h(this.navigator);
                Object scheduleAction = composer.P();
                if (scheduleChanged || scheduleAction == empty) {
                    // Unlike the date action, the schedule action receives both scheduleState and
                    // remindersState along with navigator, key and id.
                    scheduleAction = new BoardLoadAction(this.model, this.navigator, this.scope, this.key, this.id, this.reminders, scheduleState, remindersState, hiddenState, headerState);
                    composer.k0(scheduleAction);
                }
                v0.q2_2.b((w9.a_2) scheduleAction, scheduleModifier, scheduleEnabled, null, null, null, null, null, g1.j_2.d(167647517, new ButtonLabelComposable(7, this.reminders), composer),
                        composer, 805306416, 504);

                boolean footerEnabled = !(Boolean) hiddenState.getValue();
                boolean footerChanged = composer.h(this.scope) | composer.h(this.reminders) | composer.h(this.model);
                Object footerAction = composer.P();
                if (footerChanged || footerAction == empty) {
                    footerAction = new ReminderFooterAction(this.model, this.scope, hiddenState, headerState, this.reminders);
                    composer.k0(footerAction);
                }
                v0.q2_2.h((w9.a_2) footerAction, null, footerEnabled, null, null, null, g1.j_2.d(2136511577, new ButtonLabelComposable(8, this.reminders), composer), composer,
                        805306368, 506);
                composer.p(false);
            } else {
                // With no reminder list, the only possible content is the full-width element shown
                // while hiddenState is true; either branch is closed by the shared p(false).
                if ((Boolean) hiddenState.getValue()) {
                    composer.a0(200769624);
                    v0.l2.a(androidx.compose.foundation.layout.d_2.e(companion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                } else {
                    composer.a0(1925187418);
                }
                composer.p(false);
            }
            // p(true) ends the column node started by d0 and either k or n0 above.
            composer.p(true);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
