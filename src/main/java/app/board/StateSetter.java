/*
 * Writes a value handed to a one-argument callback into a y0.w0_2 holder, with kind deciding how.
 * Text kinds 0, 1, 2 and 7 first pass the string through fa.m_2.A0 with the bounds 40, 40000, 24
 * and 300; other kinds store strings, Booleans or h2.v_2 values as received. Kinds 9, 10 and 19
 * read AppState from the holder to label an r2.j_2 receiver. Kind 23 picks one half of a pair, and
 * kind 25 forwards an event to the callback held in the holder.
 */
package app.board;

import java.util.List;

public final class StateSetter implements w9.c_2 {
    public final int kind;
    public final y0.w0_2 state;

    public StateSetter(int kind, y0.w0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        switch (kind) {
            case 0:
                String title = (String) value;
                state.setValue(fa.m_2.A0(title, 40));
                return h9.a0_2.a;
            case 1:
                state.setValue(fa.m_2.A0((String) value, 40000));
                return h9.a0_2.a;
            case 2:
                state.setValue(fa.m_2.A0((String) value, 24));
                return h9.a0_2.a;
            case 3:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 4:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 5:
                state.setValue((Boolean) value);
                return h9.a0_2.a;
            case 6:
                state.setValue((Boolean) value);
                return h9.a0_2.a;
            case 7:
                state.setValue(fa.m_2.A0((String) value, 300));
                return h9.a0_2.a;
            case 8:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 9:
                r2.j_2 accountReceiver = (r2.j_2) value;
                // Here the holder carries the whole AppState, and its language picks the localized
                // "account" text that r2.u_2.b receives along with the receiver.
                r2.u_2.b(accountReceiver, LocalizedStrings.localize(((AppState) state.getValue()).language, "account"));
                return h9.a0_2.a;
            case 10:
                r2.j_2 notesReceiver = (r2.j_2) value;
                // Kinds 10 and 19 produce the same label: the localized "notes" text followed by "
                // +".
                r2.u_2.b(notesReceiver, LocalizedStrings.localize(((AppState) state.getValue()).language, "notes") + " +");
                return h9.a0_2.a;
            case 11:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 12:
                state.setValue((Boolean) value);
                return h9.a0_2.a;
            case 13:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 14:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 15:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 16:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 17:
                state.setValue((Boolean) value);
                return h9.a0_2.a;
            case 18:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 19:
                r2.j_2 addNotesReceiver = (r2.j_2) value;
                r2.u_2.b(addNotesReceiver, LocalizedStrings.localize(((AppState) state.getValue()).language, "notes") + " +");
                return h9.a0_2.a;
            case 20:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 21:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 22:
                state.setValue((String) value);
                return h9.a0_2.a;
            case 23:
                s0.m_2 pair = (s0.m_2) value;
                // pair.c selects b over a, so when c is true the stored value is b.
                u2.g_2 markdown = pair.c ? pair.b : pair.a;
                state.setValue(markdown);
                return h9.a0_2.a;
            case 24:
                List list = (List) value;
                // Only this kind tolerates a null holder, by skipping the write; every other kind
                // dereferences state and would throw.
                if (state != null) {
                    state.setValue(list);
                }
                return h9.a0_2.a;
            case 25:
                // The callback is read from the holder on each call, so replacing the holder's
                // value redirects later events.
                q1.b_2 event = (q1.b_2) value;
                ((w9.c_2) state.getValue()).g(event);
                return h9.a0_2.a;
            case 26:
                state.setValue((h2.v_2) value);
                return h9.a0_2.a;
            case 27:
                state.setValue((h2.v_2) value);
                return h9.a0_2.a;
            // Kinds 26, 27 and every unlisted kind all store the value as an h2.v_2.
            default:
                state.setValue((h2.v_2) value);
                return h9.a0_2.a;
        }
    }
}
