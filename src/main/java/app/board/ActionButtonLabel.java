/*
 * Supplies the text content for buttons: each kind renders exactly one localized label through
 * v0.j3_2.b, using the language in the AppState held by state. Kinds 0 to 15 check their receiver
 * under the name $this$TextButton, and kind 16 and the default use $this$Button. The receiver is
 * otherwise unused. Every kind shares the same skip path, where composer.V runs instead of the
 * text when composer.S returns false. Because state is read each time the content runs, a language
 * change appears the next time a label is rendered.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Button label content; kind selects the label text.
public final class ActionButtonLabel implements Function3 {
    /**
     * Any value outside 0 to 16, negative values included, falls to the default branch and shows
     * the newNote label.
     */
    public final int kind;
    /**
     * Only read: every kind takes language from its AppState, and kind 4 also reads signedIn.
     */
    public final y0.w0_2 state;

    public ActionButtonLabel(int kind, y0.w0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                a0.z0_2 TextButton = (a0.z0_2) obj;
                y0.r_2 composer = (y0.r_2) obj2;
                // obj2 must be the composer and obj3 a boxed Integer; any other type throws
                // ClassCastException.
                int intValue = (Integer) obj3;
                // A null receiver throws here, before anything is rendered.
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The mask here is 17, not 3: a changed value of 16 gives (16 & 17) == 16, so the
                // second argument is false, while 17 gives true.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Only the text argument differs between kinds; the null style and the
                    // trailing constants are the same in every case.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "accept"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // Skip path: state is not read and no text is emitted.
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                a0.z0_2 TextButton2 = (a0.z0_2) obj;
                y0.r_2 composer2 = (y0.r_2) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same as kind 0 with the key "revoke" in place of "accept".
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "revoke"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                a0.z0_2 TextButton3 = (a0.z0_2) obj;
                y0.r_2 composer3 = (y0.r_2) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Uses the "transferOwnership" key through the same LocalizedStrings lookup as
                    // kinds 0 and 1.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "transferOwnership"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            case 3:
                a0.z0_2 TextButton4 = (a0.z0_2) obj;
                y0.r_2 composer4 = (y0.r_2) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if (composer4.S(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Uses the "unbanMember" key; the rest matches kind 0.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "unbanMember"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 4:
                a0.z0_2 TextButton5 = (a0.z0_2) obj;
                y0.r_2 composer5 = (y0.r_2) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (composer5.S(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Local alias for state, so the flag read and the language read below go
                    // through the same holder.
                    y0.n2_2 stateHolder = this.state;
                    String language;
                    String key;
                    // Signed-in users see the accept label and everyone else sees the sign-in
                    // label. getValue is called separately for the flag and for the language.
                    if (((AppState) stateHolder.getValue()).signedIn) {
                        language = ((AppState) stateHolder.getValue()).language;
                        key = "accept";
                    } else {
                        language = ((AppState) stateHolder.getValue()).language;
                        key = "signin";
                    }
                    // The single text call after the branch means only one label is emitted,
                    // whichever key was chosen.
                    v0.j3_2.b(LocalizedStrings.localize(language, key), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            case 5:
                a0.z0_2 TextButton6 = (a0.z0_2) obj;
                y0.r_2 composer6 = (y0.r_2) obj2;
                int intValue6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if (composer6.S(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Uses the "leaveBoard" key.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "leaveBoard"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            case 6:
                a0.z0_2 TextButton7 = (a0.z0_2) obj;
                y0.r_2 composer7 = (y0.r_2) obj2;
                int intValue7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if (composer7.S(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Kinds 6 and 7 render the two choices "discardChanges" and "keepEditing"
                    // through the same lookup.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "discardChanges"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            case 7:
                a0.z0_2 TextButton8 = (a0.z0_2) obj;
                y0.r_2 composer8 = (y0.r_2) obj2;
                int intValue8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if (composer8.S(intValue8 & 1, (intValue8 & 17) != 16)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "keepEditing"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
            case 8:
                a0.z0_2 TextButton9 = (a0.z0_2) obj;
                y0.r_2 composer9 = (y0.r_2) obj2;
                int intValue9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if (composer9.S(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Uses the "theme" key.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "theme"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            case 9:
                a0.z0_2 TextButton10 = (a0.z0_2) obj;
                y0.r_2 composer10 = (y0.r_2) obj2;
                int intValue10 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if (composer10.S(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // This label comes from LocalizedStrings2 by the number 13 rather than by a
                    // text key, so it changes if LocalizedStrings2 maps 13 to something else.
                    v0.j3_2.b(LocalizedStrings2.localize(((AppState) this.state.getValue()).language, 13), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.V();
                }
                return Unit.INSTANCE;
            case 10:
                a0.z0_2 TextButton11 = (a0.z0_2) obj;
                y0.r_2 composer11 = (y0.r_2) obj2;
                int intValue11 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if (composer11.S(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Kinds 10 and 14 both read LocalizedMessages.getStatusMessage and differ only
                    // in the number, 6 here and 7 there.
                    v0.j3_2.b(LocalizedMessages.getStatusMessage(((AppState) this.state.getValue()).language, 6), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.V();
                }
                return Unit.INSTANCE;
            case 11:
                a0.z0_2 TextButton12 = (a0.z0_2) obj;
                y0.r_2 composer12 = (y0.r_2) obj2;
                int intValue12 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if (composer12.S(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Label taken from ReportStrings.getString by the number 2.
                    v0.j3_2.b(ReportStrings.getString(((AppState) this.state.getValue()).language, 2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.V();
                }
                return Unit.INSTANCE;
            case 12:
                a0.z0_2 TextButton13 = (a0.z0_2) obj;
                y0.r_2 composer13 = (y0.r_2) obj2;
                int intValue13 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if (composer13.S(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Uses the "signup" key.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "signup"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    composer13.V();
                }
                return Unit.INSTANCE;
            case 13:
                a0.z0_2 TextButton14 = (a0.z0_2) obj;
                y0.r_2 composer14 = (y0.r_2) obj2;
                int intValue14 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if (composer14.S(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Uses the "managePlan" key.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "managePlan"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.V();
                }
                return Unit.INSTANCE;
            case 14:
                a0.z0_2 TextButton15 = (a0.z0_2) obj;
                y0.r_2 composer15 = (y0.r_2) obj2;
                int intValue15 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton15, "$this$TextButton");
                if (composer15.S(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Same source as kind 10, read with the number 7.
                    v0.j3_2.b(LocalizedMessages.getStatusMessage(((AppState) this.state.getValue()).language, 7), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    composer15.V();
                }
                return Unit.INSTANCE;
            case 15:
                a0.z0_2 TextButton16 = (a0.z0_2) obj;
                y0.r_2 composer16 = (y0.r_2) obj2;
                int intValue16 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton16, "$this$TextButton");
                if (composer16.S(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Label taken from NicknameScreens.localizedString by the number 0.
                    v0.j3_2.b(NicknameScreens.localizedString(((AppState) this.state.getValue()).language, 0), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                } else {
                    composer16.V();
                }
                return Unit.INSTANCE;
            case 16:
                a0.z0_2 Button = (a0.z0_2) obj;
                y0.r_2 composer17 = (y0.r_2) obj2;
                int intValue17 = (Integer) obj3;
                // From here on, the receiver is checked under the name $this$Button; the skip test
                // and the text call are the same as in the kinds above.
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if (composer17.S(intValue17 & 1, (intValue17 & 17) != 16)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "retryBoard"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                } else {
                    composer17.V();
                }
                return Unit.INSTANCE;
            default:
                a0.z0_2 Button2 = (a0.z0_2) obj;
                y0.r_2 composer18 = (y0.r_2) obj2;
                int intValue18 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if (composer18.S(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Default kind: renders the "newNote" label for every kind value not handled
                    // above.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.state.getValue()).language, "newNote"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    composer18.V();
                }
                return Unit.INSTANCE;
        }
    }
}
