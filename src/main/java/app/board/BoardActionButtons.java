/*
 * Supplies the content drawn inside the board's text buttons. Each instance keeps a fixed index
 * that picks one label. Each call casts its three untyped arguments to a scope, a composer and a
 * change mask. It then reads the current language from the shared board state, looks up the label
 * text and hands it to v0.j3_2.b. The language is read on every call rather than at construction,
 * so a change of language in the state shows on the next draw. Most indices draw a bare label, and
 * a few also pass a modifier built from k1.o.a and 1.0F.
 */
package app.board;

/**
 * Label content for the board's text buttons; {@code actionIndex} selects which label is shown.
 */
public final class BoardActionButtons implements w9.f_2 {
    /**
     * Set once in the constructor and never changed. Values 0 to 28 pick listed branches, and any
     * other value, negatives included, falls to the default branch.
     */
    public final int actionIndex;
    /**
     * Shared holder read on every draw. Its value must be a AppState, or the cast in a drawing
     * branch throws ClassCastException.
     */
    public final y0.w0_2 boardState;

    /**
     * Stores both arguments without checks. A null boardState only fails later, when a drawing
     * branch calls getValue().
     */
    public BoardActionButtons(int actionIndex, y0.w0_2 boardState) {
        this.actionIndex = actionIndex;
        this.boardState = boardState;
    }

    /**
     * Called with the button's scope, the composer and a boxed int change mask. The casts throw if
     * other types arrive, and unboxing a null changedArg throws NullPointerException. Every branch
     * returns the same h9.a0_2.a value, so the result carries no information beyond completion.
     */
    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        // All branches repeat the same steps and differ only in the label key and, for some
        // indices, the second and last three arguments. Keep new branches in that shape so the
        // argument sets stay matched.
        switch (this.actionIndex) {
            // Index 0 shows the retryAudio label in the plain form, with a null second argument.
            case 0: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                // The scope is not used for drawing. It is only handed to x9.j_2.e together with
                // its receiver name, before the composer is asked anything.
                x9.j_2.e(scope, "$this$TextButton");
                // The second argument is whether changed & 17 differs from 16. For example,
                // changed = 16 gives false, while changed = 17 or 0 gives true. The label is drawn
                // only when S returns true.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Read inside the drawing branch, so the state is consulted only when
                    // something is actually drawn.
                    String language = ((AppState) this.boardState.getValue()).language;
                    // Only the text and composer vary here. The trailing 0, 0 and 131070 are the
                    // same in every branch that passes null as the second argument.
                    v0.j3_2.b(LocalizedStrings.localize(language, "retryAudio"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // On this path nothing is drawn and the board state is not read. V is called
                    // in place of the label.
                    composer.V();
                }

                // The same value is returned whether or not the label was drawn.
                return h9.a0_2.a;
            }
            // Index 1 shows discardChanges, the same key as index 28. Editing one branch leaves
            // the other unchanged.
            case 1: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "discardChanges"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 2 shows the undo label in the plain form.
            case 2: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "undo"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Indices 3, 4, 5, 7 and 8 form a group. They pass a second argument built by d_2.e
            // from k1.o.a and 1.0F, and with it 48 and 131068 in place of 0 and 131070.
            case 3: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    // These three changes go together. 48 and 131068 (131070 minus 2) accompany
                    // the non-null second argument. Removing the modifier without restoring 0 and
                    // 131070 would leave them out of step with the plain branches.
                    v0.j3_2.b(LocalizedStrings.localize(language, "shareBoardPdf"), androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0F), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 4 draws printBoard in the same modifier form as index 3.
            case 4: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "printBoard"), androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0F), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 5, restoreBackup, also uses the modifier form with 48 and 131068.
            case 5: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "restoreBackup"), androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0F), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 6, cancelImport, returns to the plain form with null, 0 and 131070.
            case 6: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "cancelImport"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 7, saveBackup, uses the modifier form like index 5.
            case 7: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    // Same modifier and flag values as index 3, so this label is laid out the same
                    // way as shareBoardPdf and printBoard.
                    v0.j3_2.b(LocalizedStrings.localize(language, "saveBackup"), androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0F), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 8, shareBoardImage, is the last modifier-form branch. Every later index passes
            // null as the second argument.
            case 8: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "shareBoardImage"), androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0F), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Indices 9, 10 and 11 draw editProfile, changePhoto and removePhoto, all in the plain
            // form.
            case 9: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "editProfile"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            case 10: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    // changePhoto is looked up with the same language as every other branch, so
                    // all buttons switch language together.
                    v0.j3_2.b(LocalizedStrings.localize(language, "changePhoto"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            case 11: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "removePhoto"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 12 shows publicBoard and index 13 shows share. Both look their key up the same
            // way index 0 does.
            case 12: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "publicBoard"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            case 13: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "share"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 14 shows the revoke label in the plain form.
            case 14: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "revoke"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 15 shows renameBoard in the plain form.
            case 15: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "renameBoard"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 16 shares the collaborators key with index 27, so for a given language both
            // show identical text.
            case 16: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "collaborators"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 17 shows the invitations label.
            case 17: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "invitations"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 18 shows the forgot label.
            case 18: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "forgot"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 19 shows transferOwnership in the plain form.
            case 19: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "transferOwnership"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 20 shows keepEditing in the plain form.
            case 20: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "keepEditing"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 21 shows banMember, the same text the default branch shows for unlisted
            // indices.
            case 21: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "banMember"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Indices 22, 23 and 25 all show the accept label through identical branches. Changing
            // one key does not change the others.
            case 22: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "accept"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            case 23: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "accept"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 24 is the only branch that does not call LocalizedStrings.localize. It passes
            // the language and the number 0 to ReportStrings.getString, so its text comes from
            // that class.
            case 24: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    // The language is read from the same state as in the other branches. Only the
                    // lookup call differs.
                    v0.j3_2.b(ReportStrings.getString(language, 0), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 25 shows accept again, the third branch with that key.
            case 25: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "accept"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 26 shows the reject label in the plain form.
            case 26: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "reject"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 27 repeats index 16's collaborators label.
            case 27: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "collaborators"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Index 28 repeats index 1's discardChanges label and is the highest listed index.
            case 28: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    v0.j3_2.b(LocalizedStrings.localize(language, "discardChanges"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
            // Reached for any index outside 0 to 28, for example 29 or -1. It draws banMember
            // exactly as index 21 does, so an out-of-range index shows a label instead of
            // throwing.
            default: {
                a0.z0_2 scope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = (Integer) changedArg;
                x9.j_2.e(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String language = ((AppState) this.boardState.getValue()).language;
                    // Same call as index 21. Changing this key alters the text only for unlisted
                    // indices.
                    v0.j3_2.b(LocalizedStrings.localize(language, "banMember"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }

                return h9.a0_2.a;
            }
        }
    }
}
