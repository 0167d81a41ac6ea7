/*
 * Several composable bodies live in one Function2, chosen by kind; each takes a Composer and
 * change flags and shares the text field and a state holding an AppState. Most branches localize
 * their text with the language of the current AppState, so the strings follow whatever language
 * the state holds. Every branch first asks S whether to run, calls V to skip otherwise, and
 * returns Unit.
 */
package app.board;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;
import app.layout.Arrangement;
import app.layout.ColumnKt;
import app.layout.RowColumnMeasurePolicy;
import b2.ChildModifiers;
import g1.ComposableLambdaKt;
import h9.Unit;
import j2.ComposeTokens;
import j2.ComposeUiNodeSetter;
import j2.LayoutKt;
import j2.LayoutNodeFactory;
import k1.ComposedModifierKt;
import k1.Modifier;
import k1.ModifierCompanion;
import k1.VerticalAlignments;
import t0.SurfaceKt;
import v0.ButtonKt;
import v0.DividerKt;
import v0.TextKt;
import w9.Function0;
import w9.Function2;
import x9.Intrinsics;
import y0.Composer;
import y0.ComposerKt;
import y0.CompositionContext;
import y0.EmptySlot;
import y0.MutableState2;

public final class BoardContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0, 1, 2 and 3 each have a case, and any other value runs the
     * default.
     */
    public final int kind;
    public final String text;
    public final MutableState2 state;

    /**
     * The two constructors take the same three values in a different order, and both only store
     * them.
     */
    public BoardContentLambda(String text, MutableState2 state, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) param;
                int flags = (Integer) param2;
                    // Only bit 1 and the low two bits of flags are read; the value 2 in the low
                    // bits means unchanged, which lets S allow a skip.
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        String text = this.text;
                        // A null text draws a full-width divider instead of a message; the two
                        // branches use different group keys, so switching between them replaces
                        // the content.
                        if (text == null) {
                            composer.a0(-47148039);
                            DividerKt.a(PaddingKt.e(ModifierCompanion.a, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                            composer.p(false);
                        } else {
                            composer.a0(-47146315);

                            TextKt.b(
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
                    return Unit.a;
            }

            case 1: {
                Composer composer = (Composer) param;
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
                        TextKt.b(msg.toString(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return Unit.a;
            }

            case 2: {
                Composer composer = (Composer) param;
                int flags = (Integer) param2;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        // The close action is created once per call site and bound to the shared
                        // state with kind 3.
                        Object closeAction = composer.P();
                        if (closeAction == EmptySlot.a) {
                            closeAction = new DismissAction(3, state);
                            composer.k0(closeAction);
                        }
                        Modifier testTagModifier = TestTagKt.a(ModifierCompanion.a, "recovery-close");
                        boolean enabled = false;
                        // The button label comes from TextButtonContent with text and kind 11, and
                        // the test tag recovery-close identifies the button.
                        ButtonKt.h((Function0) closeAction, testTagModifier, enabled, null, null, null, ComposableLambdaKt.d(1101110954, new TextButtonContent(this.text, 11), composer), composer, 805306422, 508);
                    } else {
                        composer.V();
                    }
                    return Unit.a;
            }

            case 3: {
                Composer composer = (Composer) param;
                int flags = (Integer) param2;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        // The key is the prefix plus text, e.g. text "7" looks up
                        // "inviteExpiry-7".
                        String s = LocalizedStrings.localize(((AppState) state.getValue()).language, "inviteExpiry-" + this.text);
                        TextKt.b(s, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return Unit.a;
            }

            default: {
                Composer composer = (Composer) param;
                int flags = (Integer) param2;
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        // The default branch builds a column with the modifier from
                        // ChildModifiers.n0, holding the status message and a surface whose
                        // content is LambdaRecoveryDraft over text.
                        Modifier scrollModifier = ChildModifiers.n0(ModifierCompanion.a, ChildModifiers.m0(composer), true);
                        RowColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, VerticalAlignments.q, composer, 0);
                        int baseKey = Long.hashCode(composer.T);
                        CompositionContext ccv = composer.l();
                        Modifier $this$materializeModifier = ComposedModifierKt.c(scrollModifier, composer);
                        LayoutKt.a.getClass();
                        LayoutNodeFactory stackFactory = ComposeTokens.b;
                        composer.d0();
                        // Same insert-or-reuse steps as the report rows; p(true) at the end closes
                        // this node.
                        if (composer.S) {
                            composer.k(stackFactory);
                        } else {
                            composer.n0();
                        }
                        ComposerKt.y(columnMeasurePolicy, ComposeTokens.e, composer);
                        ComposerKt.y(ccv, ComposeTokens.d, composer);
                        ComposeUiNodeSetter keySetter = ComposeTokens.f;
                        if (composer.S || !Intrinsics.a(composer.P(), baseKey)) {
                            u.ComposerKt.f(baseKey, composer, baseKey, keySetter);
                        }
                        ComposeUiNodeSetter modifierSetter = ComposeTokens.c;
                        ComposerKt.y($this$materializeModifier, modifierSetter, composer);
                        // The status text itself goes through LocalizedMessages, using the same
                        // state's language.
                        TextKt.b(LocalizedMessages.getMessage(((AppState) state.getValue()).language, ((AppState) state.getValue()).status), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        SurfaceKt.b(null, ComposableLambdaKt.d(-2052454352, new LambdaRecoveryDraft(this.text, 11), composer), composer, 48);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.a;
            }
        }
    }

    public BoardContentLambda(MutableState2 state, String text, int kind) {
        this.kind = kind;
        this.state = state;
        this.text = text;
    }
}
