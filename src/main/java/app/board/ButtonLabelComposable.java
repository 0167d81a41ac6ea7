/*
 * Picks one entry from a shared label list and hands it, with the composer, to j3_2.b as the
 * content of a button. The kind fixed at construction chooses which list position is read and
 * which scope-name string goes to j_2.e. The single method c casts its three untyped arguments to
 * a layout scope, a composer and an Integer flag word. It then calls either j3_2.b or composer.V,
 * depending on what composer.S returns for the flag bits. Fields are final, so one instance always
 * reads the same position of the list it was given.
 */
package app.board;

import a0.z0_2;
import h9.a0_2;
import java.util.List;
import v0.j3_2;
import w9.f_2;
import x9.j_2;
import y0.r_2;

/**
 * Button content that shows one entry of {@code labels}; {@code kind} selects the button and its label.
 */
public final class ButtonLabelComposable implements f_2 {
    /**
     * Fixed at construction. Values 0 to 28 pick a numbered case. Any other value, including
     * negatives, falls to default, which reads index 4 with the "$this$Button" string.
     */
    public final int kind;
    /**
     * Raw List read by position only. It must hold at least 24 entries, because the highest index
     * read here is 23, and each entry read must be a String or the cast throws ClassCastException.
     * Positions 1, 5, 6, 7, 12, 16, 19 and 22 are never read. The reference is stored as given, so
     * later changes to the list show up in later calls.
     */
    public final List labels;

    /**
     * Stores both values with no checks. A list that is too short or null only fails when c takes
     * the branch that reads from it.
     */
    public ButtonLabelComposable(int kind, List labels) {
        this.kind = kind;
        this.labels = labels;
    }

    /**
     * Each case casts scopeArg to z0_2 and composerArg to r_2, then unboxes flagsArg. A null
     * flagsArg therefore throws NullPointerException before j_2.e or composer.S is reached.
     */
    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        // Cases differ only in the label index and the scope-name string. Index 4 serves cases 4,
        // 8, 12 and default; 8 serves 5, 9 and 25; 21 serves 11, 15 and 21; 3 serves 6 and 26; 2
        // serves 7 and 27; 13 serves 1 and 17; 14 serves 3 and 18; 20 serves 14 and 16; 10 serves
        // 23 and 28.
        switch (this.kind) {
            // Index 5 is read only by this case, under the "$this$Button" string.
            case 0: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                // The string is "$this$Button" in cases 0, 7, 16, 17, 18, 23 and default, and
                // "$this$TextButton" in all others. Apart from the list index, it is the only
                // thing that varies between cases.
                j_2.e(layoutScope, "$this$Button");
                // The mask 17 keeps bits 1 and 16, so the second argument is false only when bit
                // 16 is set and bit 1 is clear. For example, flags 16 gives false, while 17 and 0
                // both give true. Bit 1 alone is also passed as the first argument.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Every argument besides the label and composer is the same constant in all
                    // cases. The list lookup happens only on this branch, so a short list throws
                    // only when composer.S returns true.
                    j3_2.b((String) this.labels.get(5), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // Reached when composer.S returns false. No list entry is read on this path,
                    // so a missing index cannot surface here.
                    composer.V();
                }
                // Returned on both branches, so the caller cannot tell which one ran.
                return a0_2.a;
            }
            // Index 13, shared with case 17, which passes "$this$Button" instead.
            case 1: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(13), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 17 is read only by this case.
            case 2: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(17), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 14, the same entry that case 18 reads under "$this$Button".
            case 3: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(14), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 4, also read by cases 8, 12 and default. Default differs by passing
            // "$this$Button".
            case 4: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(4), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 8, also used by cases 9 and 25 with the same string.
            case 5: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(8), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 3, identical to case 26.
            case 6: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(3), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 2 under "$this$Button". Case 27 reads the same index under "$this$TextButton".
            case 7: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$Button");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Identical to cases 4 and 12 in both index and string.
            case 8: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(4), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Identical to cases 5 and 25.
            case 9: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(8), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 0, the lowest position read. It still needs the list to hold at least one
            // entry once composer.S returns true.
            case 10: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(0), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 21, the same as cases 15 and 21.
            case 11: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(21), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Same index and string as case 4.
            case 12: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(4), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 23, the highest position read in this class. A list with 23 or fewer entries
            // fails in this case before any other.
            case 13: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(23), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 20 under "$this$TextButton". Case 16 shows the same entry under
            // "$this$Button".
            case 14: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(20), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Same index and string as cases 11 and 21.
            case 15: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(21), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Button counterpart of case 14, reading index 20.
            case 16: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$Button");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(20), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 13 under "$this$Button". Case 1 reads it under "$this$TextButton".
            case 17: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$Button");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(13), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 14 under "$this$Button", paired with case 3.
            case 18: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$Button");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(14), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 15 is read only here.
            case 19: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(15), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 18 is read only here.
            case 20: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(18), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Third case reading index 21.
            case 21: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(21), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 11 is read only here.
            case 22: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(11), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 10 under "$this$Button". Case 28 reads it under "$this$TextButton".
            case 23: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$Button");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(10), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 9 is read only here.
            case 24: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(9), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Third case reading index 8.
            case 25: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(8), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Same index and string as case 6.
            case 26: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(3), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Index 2 under "$this$TextButton", the counterpart of case 7.
            case 27: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Counterpart of case 23, reading index 10.
            case 28: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(10), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
            // Catches every kind not listed, including negatives and values from 29 up. For
            // example, kind 40 reads index 4 under "$this$Button", whereas case 4 reads the same
            // index under "$this$TextButton".
            default: {
                z0_2 layoutScope = (z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int intValue = (Integer) flagsArg;
                j_2.e(layoutScope, "$this$Button");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    j3_2.b((String) this.labels.get(4), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return a0_2.a;
            }
        }
    }
}
