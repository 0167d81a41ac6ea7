/*
 * Several composable bodies live in one Function2, chosen by kind; each takes a Composer and
 * change flags and shares the text field and a state holding an AppState. Most branches localize
 * their text with the language of the current AppState, so the strings follow whatever language
 * the state holds. Every branch first asks S whether to run, calls V to skip otherwise, and
 * returns Unit.
 */
package app.board;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function2;

public final class BoardContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0, 1, 2 and 3 each have a case, and any other value runs the
     * default.
     */
    public final int kind;
    public final String text;
    public final y0.w0_2 state;

    /**
     * The two constructors take the same three values in a different order, and both only store
     * them.
     */
    public BoardContentLambda(String text, y0.w0_2 state, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        switch (kind) {
            case 0: {
                y0.r_2 composer = (y0.r_2) param;
                int flags = (Integer) param2;
                    // Only bit 1 and the low two bits of flags are read; the value 2 in the low
                    // bits means unchanged, which lets S allow a skip.
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        String text = this.text;
                        // A null text draws a full-width progress bar instead of a message; the two
                        // branches use different group keys, so switching between them replaces
                        // the content.
                        if (text == null) {
                            composer.a0(-47148039);
                            v0.l2.a(androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                            composer.p(false);
                        } else {
                            composer.a0(-47146315);

                            v0.j3_2.b(
                                    LocalizedMessages.getMessage(((AppState) state.getValue()).language, text),
                                    null, 0L, 0L,
                                    null, null,
                                    0L, 0L, 0, false,
                                    0, 0,
                                    null,
                                    composer, 0, 0, 131070);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
            }

            case 1: {
                y0.r_2 composer = (y0.r_2) param;
                int flags = (Integer) param2;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        // The text comes first, then a blank line, then the localized
                        // transferOwnershipWarning, e.g. "Move board?" followed by two newlines
                        // and the warning.
                        String s = LocalizedStrings.localize(((AppState) state.getValue()).language, "transferOwnershipWarning");
                        StringBuilder msg = new StringBuilder();
                        msg.append(this.text);
                        msg.append("\n\n");
                        msg.append(s);
                        v0.j3_2.b(msg.toString(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
            }

            case 2: {
                y0.r_2 composer = (y0.r_2) param;
                int flags = (Integer) param2;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        // The close action is created once per call site and bound to the shared
                        // state with kind 3.
                        Object closeAction = composer.P();
                        if (closeAction == y0.n_2.a) {
                            closeAction = new DismissAction(3, state);
                            composer.k0(closeAction);
                        }
                        k1.r_2 testTagModifier = TestTagKt.testTag(k1.o.a, "recovery-close");
                        boolean enabled = false;
                        // The button label comes from TextButtonContent with text and kind 11, and
                        // the test tag recovery-close identifies the button.
                        v0.q2_2.h((w9.a_2) closeAction, testTagModifier, enabled, null, null, null, g1.j_2.d(1101110954, new TextButtonContent(this.text, 11), composer), composer, 805306422, 508);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
            }

            case 3: {
                y0.r_2 composer = (y0.r_2) param;
                int flags = (Integer) param2;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        // The key is the prefix plus text, e.g. text "7" looks up
                        // "inviteExpiry-7".
                        String s = LocalizedStrings.localize(((AppState) state.getValue()).language, "inviteExpiry-" + this.text);
                        v0.j3_2.b(s, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
            }

            default: {
                y0.r_2 composer = (y0.r_2) param;
                int flags = (Integer) param2;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        // The default branch builds a column with the modifier from
                        // ChildModifiers.n0, holding the status message and a surface whose
                        // content is LambdaRecoveryDraft over text.
                        k1.r_2 scrollModifier = b2.c_2.n0(k1.o.a, b2.c_2.m0(composer), true);
                        a0.y_2 columnMeasurePolicy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
                        int baseKey = Long.hashCode(composer.T);
                        y0.k1_2 ccv = composer.l();
                        k1.r_2 $this$materializeModifier = k1.a_2.c(scrollModifier, composer);
                        j2.i.a.getClass();
                        j2.a0_2 stackFactory = j2.h_2.b;
                        composer.d0();
                        // Same insert-or-reuse steps as the report rows; p(true) at the end closes
                        // this node.
                        if (composer.S) {
                            composer.k(stackFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(columnMeasurePolicy, j2.h_2.e, composer);
                        y0.b_2.y(ccv, j2.h_2.d, composer);
                        j2.g_2 keySetter = j2.h_2.f;
                        if (composer.S || !x9.j_2.a(composer.P(), baseKey)) {
                            u.o0_2.f(baseKey, composer, baseKey, keySetter);
                        }
                        j2.g_2 modifierSetter = j2.h_2.c;
                        y0.b_2.y($this$materializeModifier, modifierSetter, composer);
                        // The status text itself goes through LocalizedMessages, using the same
                        // state's language.
                        v0.j3_2.b(LocalizedMessages.getMessage(((AppState) state.getValue()).language, ((AppState) state.getValue()).status), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        t0.w0_2.b(null, g1.j_2.d(-2052454352, new LambdaRecoveryDraft(this.text, 11), composer), composer, 48);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
            }
        }
    }

    public BoardContentLambda(y0.w0_2 state, String text, int kind) {
        this.kind = kind;
        this.state = state;
        this.text = text;
    }
}
