/*
 * Renders one of two dozen board labels, chosen by the index fixed at construction. Every call
 * reads the current AppState from the shared boardState holder, takes its language and looks up
 * a localized string. Most branches pass that string to v0.j3_2.b with fixed defaults. Case 1 uses
 * AbsAppBarLayout.showDraftLabel instead, and cases 11 and 14 attach a remembered SemanticsBlock.
 * Every branch uses the same bit test on the integer argument and calls V on the composer when the
 * test fails, and f always returns h9.a0_2.a.
 */
package app.board;

import app.autofill.menu.SemanticsBlock;

/**
 * One class serves many call sites, and the index picks the branch, so adding a label means adding
 * a case in f and constructing the class with that index.
 */
public final class BoardActionsLambda implements w9.e_2 {
    /**
     * Selects the switch branch in f: values 0 to 22 have their own cases, and any other value,
     * including negatives, falls to the default branch that shows the "trash" text.
     */
    public final int index;
    /**
     * Read through getValue on every call rather than cached, so a change to AppState.language
     * shows up the next time f runs; the held value must be a AppState or the cast in each
     * branch throws ClassCastException.
     */
    public final y0.w0_2 boardState;

    /**
     * Stores both arguments unchanged, and nothing checks the index range, so an out-of-range
     * index is not an error and simply selects the default branch.
     */
    public BoardActionsLambda(int i, y0.w0_2 state) {
        this.index = i;
        this.boardState = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The branches differ only in the key or lookup method and in the extra arguments of cases
        // 11 and 14; the guard and the fallback are the same in every branch.
        switch (this.index) {
            case 0:
                y0.r_2 composer = (y0.r_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument to S is the low bit of intValue, and the second is whether
                // the low two bits differ from 2: intValue 2 gives (0, false), 3 gives (1, true)
                // and 6 gives (0, false). When S returns false, nothing is drawn and V is called
                // instead.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Only the text and the composer vary; the other arguments are fixed zeros,
                    // nulls and false plus the constant 131070, the same call shape that every
                    // plain-text branch below repeats.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "publicBoard"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                break;
            case 1:
                y0.r_2 composer2 = (y0.r_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Unlike every other branch, the "account" string goes to
                    // AbsAppBarLayout.showDraftLabel with the composer and 0, not to v0.j3_2.b.
                    BoardPagerKt.showDraftLabel(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "account"), composer2, 0);
                } else {
                    composer2.V();
                }
                break;
            case 2:
                y0.r_2 composer3 = (y0.r_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Uses the same "leaveBoard" key as case 12, so indexes 2 and 12 produce the
                    // same output.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "leaveBoard"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.V();
                }
                break;
            case 3:
                y0.r_2 composer4 = (y0.r_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "collaborators"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.V();
                }
                break;
            case 4:
                y0.r_2 composer5 = (y0.r_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "transferOwnership"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.V();
                }
                break;
            case 5:
                y0.r_2 composer6 = (y0.r_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "confirmAccess"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.V();
                }
                break;
            case 6:
                y0.r_2 composer7 = (y0.r_2) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "banMember"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.V();
                }
                break;
            case 7:
                y0.r_2 composer8 = (y0.r_2) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Cases 7 and 8 both look up "invitations" and render it the same way.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "invitations"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.V();
                }
                break;
            case 8:
                y0.r_2 composer9 = (y0.r_2) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "invitations"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    composer9.V();
                }
                break;
            case 9:
                y0.r_2 composer10 = (y0.r_2) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "discardAudio"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.V();
                }
                break;
            case 10:
                y0.r_2 composer11 = (y0.r_2) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "discardAudioQuestion"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.V();
                }
                break;
            case 11:
                y0.r_2 composer12 = (y0.r_2) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    final String string = LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "privateBoards");
                    // Reads a stored value from the composer; only when it equals the y0.n_2.a
                    // marker is a new SemanticsBlock(15) built and passed to k0, so the block is
                    // not rebuilt on calls that find a stored value.
                    Object objRememberedValue = composer12.P();
                    if (objRememberedValue == y0.n_2.a) {
                        objRememberedValue = new SemanticsBlock(15);
                        composer12.k0(objRememberedValue);
                    }
                    // Unlike the plain branches, passes k1.o.a through r2.k_2.a with false and the
                    // remembered block cast to w9.c_2, adds y2.r_2.k, and uses the constants
                    // 196608 and 131036 in place of 0 and 131070.
                    v0.j3_2.b(string, r2.k_2.a(k1.o.a, false, (w9.c_2) objRememberedValue), 0L, 0L, y2.r_2.k, null, 0L, 0L, 0, false, 0, 0, null, composer12, 196608, 0, 131036);
                } else {
                    composer12.V();
                }
                break;
            case 12:
                y0.r_2 composer13 = (y0.r_2) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.S(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Same key as case 2.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "leaveBoard"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    composer13.V();
                }
                break;
            case 13:
                y0.r_2 composer14 = (y0.r_2) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.S(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Same key as case 0, so indexes 0 and 13 render the same text.
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "publicBoard"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.V();
                }
                break;
            case 14:
                y0.r_2 composer15 = (y0.r_2) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.S(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Mirrors case 11 with the "sharedBoards" key and SemanticsBlock(16); the
                    // block is built only when P returns the marker.
                    final String string2 = LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "sharedBoards");
                    Object objRememberedValue2 = composer15.P();
                    if (objRememberedValue2 == y0.n_2.a) {
                        objRememberedValue2 = new SemanticsBlock(16);
                        composer15.k0(objRememberedValue2);
                    }
                    v0.j3_2.b(string2, r2.k_2.a(k1.o.a, false, (w9.c_2) objRememberedValue2), 0L, 0L, y2.r_2.k, null, 0L, 0L, 0, false, 0, 0, null, composer15, 196608, 0, 131036);
                } else {
                    composer15.V();
                }
                break;
            case 15:
                y0.r_2 composer16 = (y0.r_2) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.S(intValue16 & 1, (intValue16 & 3) != 2)) {
                    // Looks up status code 1 through LocalizedMessages.getStatusMessage instead of
                    // passing a string key, so this text comes from LocalizedMessages rather than
                    // YearPlanSelectGroup.
                    v0.j3_2.b(LocalizedMessages.getStatusMessage(((AppState) this.boardState.getValue()).language, 1), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                } else {
                    composer16.V();
                }
                break;
            case 16:
                y0.r_2 composer17 = (y0.r_2) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.S(intValue17 & 1, (intValue17 & 3) != 2)) {
                    // Passes the upper-case key "SAVE_BEFORE_LEAVING" to
                    // LocalizedMessages.getMessage, a different lookup from the lower-camel keys
                    // given to YearPlanSelectGroup.getString.
                    v0.j3_2.b(LocalizedMessages.getMessage(((AppState) this.boardState.getValue()).language, "SAVE_BEFORE_LEAVING"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                } else {
                    composer17.V();
                }
                break;
            case 17:
                y0.r_2 composer18 = (y0.r_2) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.S(intValue18 & 1, (intValue18 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "unsavedProtected"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    composer18.V();
                }
                break;
            case 18:
                y0.r_2 composer19 = (y0.r_2) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.S(intValue19 & 1, (intValue19 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "discardProtectedQuestion"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                } else {
                    composer19.V();
                }
                break;
            case 19:
                y0.r_2 composer20 = (y0.r_2) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.S(intValue20 & 1, (intValue20 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "shared"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                } else {
                    composer20.V();
                }
                break;
            case 20:
                y0.r_2 composer21 = (y0.r_2) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.S(intValue21 & 1, (intValue21 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "chooseReplace"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                } else {
                    composer21.V();
                }
                break;
            case 21:
                y0.r_2 composer22 = (y0.r_2) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.S(intValue22 & 1, (intValue22 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "replaceWarning"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                } else {
                    composer22.V();
                }
                break;
            case 22:
                y0.r_2 composer23 = (y0.r_2) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.S(intValue23 & 1, (intValue23 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "newNote"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                } else {
                    composer23.V();
                }
                break;
            // Catches every index not listed above, so 23, 99 and -1 all render the "trash" text.
            default:
                y0.r_2 composer24 = (y0.r_2) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.S(intValue24 & 1, (intValue24 & 3) != 2)) {
                    v0.j3_2.b(LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, "trash"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                } else {
                    composer24.V();
                }
                break;
        }
        // Every branch, whether it drew or skipped, returns the same h9.a0_2.a value, so the
        // caller cannot tell which path ran.
        return h9.a0_2.a;
    }
}
