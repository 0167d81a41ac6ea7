/*
 * Renders the label content of text buttons, choosing by switchId which entries of a shared args
 * list to show. The single method c receives a layout scope, a composer and an Integer of change
 * flags and casts them. On each branch it either emits one text call through v0.j3_2.b or, when
 * composer.S returns false, calls composer.V and draws nothing. Every branch returns the same
 * h9.a0_2.a value, so callers get nothing back beyond the calls made on the composer. An instance
 * holds only the branch number and the list, both fixed at construction.
 */
package app.board;

import java.util.List;

/**
 * One class serves many buttons. Each instance is bound to one branch by switchId, and the 30
 * branches differ only in which args index they read, apart from the extra choices made in cases
 * 17, 19 and 25.
 */
public final class TextButtonContent2 implements w9.f_2 {
    /**
     * Selects the branch in c. Values 0 to 28 have their own case, and any other value, including
     * negatives, falls to the default branch, which reads index 6.
     */
    public final int switchId;
    /**
     * Raw List read by index on every call to c, so a change made to it later shows on the next
     * call. Entries read through a String cast must be Strings or null, or c throws
     * ClassCastException. The list must be longer than the highest index its branch reads: 12
     * entries for case 17, 10 for cases 7 and 25, and 7 for most others.
     */
    public final List args;

    /**
     * Stores both values as given, with no checks. A null or too-short list fails only later
     * inside c, and only on a branch where composer.S returned true, because that is the only path
     * that reads the list.
     */
    public TextButtonContent2(int switchId, List args) {
        this.switchId = switchId;
        this.args = args;
    }

    // Each variant renders one entry of args as the button's label text.
    @Override
    public final Object c(Object scope, Object composerArg, Object changed) {
        // The one return value for every path, whether or not text was emitted.
        kotlin.Unit unit = h9.a0_2.a;
        List list = this.args;
        // Shared index: every case that calls list.get(i) reads entry 6, so changing this value
        // moves all of them together. Cases with a literal index (0, 5, 7, 8, 9, 11) stay where
        // they are.
        int i = 6;
        // Each case repeats the same cast, check and draw steps, so a change to the common steps
        // has to be made in all 30 places.
        switch (this.switchId) {
            case 0:
                // The casts throw ClassCastException if the caller passes a different scope or
                // composer type.
                a0.z0_2 layoutScope = (a0.z0_2) scope;
                y0.r_2 composer = (y0.r_2) composerArg;
                // Unboxing means a non-Integer flag object throws ClassCastException, and a null
                // one throws NullPointerException.
                int intValue = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope, "$this$TextButton");
                // S gets the low bit of changed and whether bits 0x11 of changed differ from 16.
                // For changed = 16, 16 & 0x11 = 16, so the second argument is false and the low
                // bit is 0. For changed = 17 the masked value is 17, so it is true with low bit 1.
                // For changed = 2 the masked value is 0, so it is true with low bit 0. The text is
                // drawn only when S returns true.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // Apart from the label and the composer, every argument here is a fixed null,
                    // zero or false. The final argument is 131070, the same in every branch except
                    // case 25.
                    v0.j3_2.b((String) list.get(0), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
                // Reached only when S returns false. V is called instead of drawing, and the list
                // is not read, so an index that is out of range goes unnoticed on this path.
                composer.V();
                return unit;
            // Cases 1, 2, 3, 5, 6, 9 to 16, 18 and 20 to 24 are identical and read index 6 through
            // i. They differ only in the switchId that selects them.
            case 1:
                a0.z0_2 layoutScope2 = (a0.z0_2) scope;
                y0.r_2 composer2 = (y0.r_2) composerArg;
                int intValue2 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope2, "$this$TextButton");
                if (composer2.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    return unit;
                }
                composer2.V();
                return unit;
            case 2:
                a0.z0_2 layoutScope3 = (a0.z0_2) scope;
                y0.r_2 composer3 = (y0.r_2) composerArg;
                int intValue3 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope3, "$this$TextButton");
                if (composer3.S(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    return unit;
                }
                composer3.V();
                return unit;
            case 3:
                a0.z0_2 layoutScope4 = (a0.z0_2) scope;
                y0.r_2 composer4 = (y0.r_2) composerArg;
                int intValue4 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope4, "$this$TextButton");
                if (composer4.S(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    return unit;
                }
                composer4.V();
                return unit;
            case 4:
                a0.z0_2 layoutScope5 = (a0.z0_2) scope;
                y0.r_2 composer5 = (y0.r_2) composerArg;
                int intValue5 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope5, "$this$TextButton");
                if (composer5.S(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    // Reads index 5 instead of 6. Case 19 also uses entry 5, but joins it with
                    // entry 6.
                    v0.j3_2.b((String) list.get(5), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    return unit;
                }
                composer5.V();
                return unit;
            case 5:
                a0.z0_2 layoutScope6 = (a0.z0_2) scope;
                y0.r_2 composer6 = (y0.r_2) composerArg;
                int intValue6 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope6, "$this$TextButton");
                if (composer6.S(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                    return unit;
                }
                composer6.V();
                return unit;
            case 6:
                a0.z0_2 layoutScope7 = (a0.z0_2) scope;
                y0.r_2 composer7 = (y0.r_2) composerArg;
                int intValue7 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope7, "$this$TextButton");
                if (composer7.S(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                    return unit;
                }
                composer7.V();
                return unit;
            case 7:
                a0.z0_2 layoutScope8 = (a0.z0_2) scope;
                y0.r_2 composer8 = (y0.r_2) composerArg;
                int intValue8 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope8, "$this$TextButton");
                if (composer8.S(intValue8 & 1, (intValue8 & 0x11) != 16)) {
                    // Reads index 9, the same entry as case 25, which draws it with an extra value
                    // taken from the composer.
                    v0.j3_2.b((String) list.get(9), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    return unit;
                }
                composer8.V();
                return unit;
            case 8:
                a0.z0_2 layoutScope9 = (a0.z0_2) scope;
                y0.r_2 composer9 = (y0.r_2) composerArg;
                int intValue9 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope9, "$this$TextButton");
                if (composer9.S(intValue9 & 1, (intValue9 & 0x11) != 16)) {
                    // Reads index 0, like cases 0 and 28, so these three switchIds show the same
                    // label.
                    v0.j3_2.b((String) list.get(0), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                    return unit;
                }
                composer9.V();
                return unit;
            case 9:
                a0.z0_2 layoutScope10 = (a0.z0_2) scope;
                y0.r_2 composer10 = (y0.r_2) composerArg;
                int intValue10 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope10, "$this$TextButton");
                if (composer10.S(intValue10 & 1, (intValue10 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                    return unit;
                }
                composer10.V();
                return unit;
            case 10:
                a0.z0_2 layoutScope11 = (a0.z0_2) scope;
                y0.r_2 composer11 = (y0.r_2) composerArg;
                int intValue11 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope11, "$this$TextButton");
                if (composer11.S(intValue11 & 1, (intValue11 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                    return unit;
                }
                composer11.V();
                return unit;
            case 11:
                a0.z0_2 layoutScope12 = (a0.z0_2) scope;
                y0.r_2 composer12 = (y0.r_2) composerArg;
                int intValue12 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope12, "$this$TextButton");
                if (composer12.S(intValue12 & 1, (intValue12 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                    return unit;
                }
                composer12.V();
                return unit;
            case 12:
                a0.z0_2 layoutScope13 = (a0.z0_2) scope;
                y0.r_2 composer13 = (y0.r_2) composerArg;
                int intValue13 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope13, "$this$TextButton");
                if (composer13.S(intValue13 & 1, (intValue13 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                    return unit;
                }
                composer13.V();
                return unit;
            case 13:
                a0.z0_2 layoutScope14 = (a0.z0_2) scope;
                y0.r_2 composer14 = (y0.r_2) composerArg;
                int intValue14 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope14, "$this$TextButton");
                if (composer14.S(intValue14 & 1, (intValue14 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                    return unit;
                }
                composer14.V();
                return unit;
            case 14:
                a0.z0_2 layoutScope15 = (a0.z0_2) scope;
                y0.r_2 composer15 = (y0.r_2) composerArg;
                int intValue15 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope15, "$this$TextButton");
                if (composer15.S(intValue15 & 1, (intValue15 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                    return unit;
                }
                composer15.V();
                return unit;
            case 15:
                a0.z0_2 layoutScope16 = (a0.z0_2) scope;
                y0.r_2 composer16 = (y0.r_2) composerArg;
                int intValue16 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope16, "$this$TextButton");
                if (composer16.S(intValue16 & 1, (intValue16 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                    return unit;
                }
                composer16.V();
                return unit;
            case 16:
                a0.z0_2 layoutScope17 = (a0.z0_2) scope;
                y0.r_2 composer17 = (y0.r_2) composerArg;
                int intValue17 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope17, "$this$TextButton");
                if (composer17.S(intValue17 & 1, (intValue17 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                    return unit;
                }
                composer17.V();
                return unit;
            case 17:
                a0.z0_2 layoutScope18 = (a0.z0_2) scope;
                y0.r_2 composer18 = (y0.r_2) composerArg;
                int intValue18 = ((Integer) changed).intValue();
                // The only branch that passes "$this$Button" rather than "$this$TextButton" to
                // x9.j_2.e.
                x9.j_2.e(layoutScope18, "$this$Button");
                if (composer18.S(intValue18 & 1, (intValue18 & 0x11) != 16)) {
                    // Index 11 is the highest read anywhere, so an instance with switchId 17 needs
                    // a list of at least 12 entries or get throws IndexOutOfBoundsException.
                    v0.j3_2.b((String) list.get(11), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                    return unit;
                }
                composer18.V();
                return unit;
            case 18:
                a0.z0_2 layoutScope19 = (a0.z0_2) scope;
                y0.r_2 composer19 = (y0.r_2) composerArg;
                int intValue19 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope19, "$this$TextButton");
                if (composer19.S(intValue19 & 1, (intValue19 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                    return unit;
                }
                composer19.V();
                return unit;
            case 19:
                a0.z0_2 layoutScope20 = (a0.z0_2) scope;
                y0.r_2 composer20 = (y0.r_2) composerArg;
                int intValue20 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope20, "$this$TextButton");
                if (composer20.S(intValue20 & 1, (intValue20 & 0x11) != 16)) {
                    // The label is built by string concatenation of entries 5 and 6 around " · ",
                    // with no String cast. Any element type is accepted, and a null entry appears
                    // as the text null. For example, entries "A" and "B" give "A · B".
                    v0.j3_2.b(list.get(5) + " · " + list.get(6), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                    return unit;
                }
                composer20.V();
                return unit;
            case 20:
                a0.z0_2 layoutScope21 = (a0.z0_2) scope;
                y0.r_2 composer21 = (y0.r_2) composerArg;
                int intValue21 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope21, "$this$TextButton");
                if (composer21.S(intValue21 & 1, (intValue21 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                    return unit;
                }
                composer21.V();
                return unit;
            case 21:
                a0.z0_2 layoutScope22 = (a0.z0_2) scope;
                y0.r_2 composer22 = (y0.r_2) composerArg;
                int intValue22 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope22, "$this$TextButton");
                if (composer22.S(intValue22 & 1, (intValue22 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                    return unit;
                }
                composer22.V();
                return unit;
            case 22:
                a0.z0_2 layoutScope23 = (a0.z0_2) scope;
                y0.r_2 composer23 = (y0.r_2) composerArg;
                int intValue23 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope23, "$this$TextButton");
                if (composer23.S(intValue23 & 1, (intValue23 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                    return unit;
                }
                composer23.V();
                return unit;
            case 23:
                a0.z0_2 layoutScope24 = (a0.z0_2) scope;
                y0.r_2 composer24 = (y0.r_2) composerArg;
                int intValue24 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope24, "$this$TextButton");
                if (composer24.S(intValue24 & 1, (intValue24 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                    return unit;
                }
                composer24.V();
                return unit;
            case 24:
                a0.z0_2 layoutScope25 = (a0.z0_2) scope;
                y0.r_2 composer25 = (y0.r_2) composerArg;
                int intValue25 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope25, "$this$TextButton");
                if (composer25.S(intValue25 & 1, (intValue25 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer25, 0, 0, 131070);
                    return unit;
                }
                composer25.V();
                return unit;
            case 25:
                a0.z0_2 layoutScope26 = (a0.z0_2) scope;
                y0.r_2 composer26 = (y0.r_2) composerArg;
                int intValue26 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope26, "$this$TextButton");
                if (composer26.S(intValue26 & 1, (intValue26 & 0x11) != 16)) {
                    // Differs from the other branches in two arguments. The third is the w field
                    // of the object returned by composer26.j(v0.v0_2.a), cast to v0.t0_2, and the
                    // final argument is 131066 instead of 131070. That composer lookup happens
                    // only when S returned true.
                    v0.j3_2.b((String) list.get(9), null, ((v0.t0_2) composer26.j(v0.v0_2.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer26, 0, 0, 131066);
                    return unit;
                }
                composer26.V();
                return unit;
            case 26:
                a0.z0_2 layoutScope27 = (a0.z0_2) scope;
                y0.r_2 composer27 = (y0.r_2) composerArg;
                int intValue27 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope27, "$this$TextButton");
                if (composer27.S(intValue27 & 1, (intValue27 & 0x11) != 16)) {
                    // Index 7 here and index 8 in case 27 are each read by only one branch.
                    v0.j3_2.b((String) list.get(7), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer27, 0, 0, 131070);
                    return unit;
                }
                composer27.V();
                return unit;
            case 27:
                a0.z0_2 layoutScope28 = (a0.z0_2) scope;
                y0.r_2 composer28 = (y0.r_2) composerArg;
                int intValue28 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope28, "$this$TextButton");
                if (composer28.S(intValue28 & 1, (intValue28 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(8), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer28, 0, 0, 131070);
                    return unit;
                }
                composer28.V();
                return unit;
            case 28:
                a0.z0_2 layoutScope29 = (a0.z0_2) scope;
                y0.r_2 composer29 = (y0.r_2) composerArg;
                int intValue29 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope29, "$this$TextButton");
                if (composer29.S(intValue29 & 1, (intValue29 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(0), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer29, 0, 0, 131070);
                    return unit;
                }
                composer29.V();
                return unit;
            // Covers every switchId outside 0 to 28 and behaves like the index-6 cases. An
            // unexpected value therefore still draws entry 6 rather than failing.
            default:
                a0.z0_2 layoutScope30 = (a0.z0_2) scope;
                y0.r_2 composer30 = (y0.r_2) composerArg;
                int intValue30 = ((Integer) changed).intValue();
                x9.j_2.e(layoutScope30, "$this$TextButton");
                if (composer30.S(intValue30 & 1, (intValue30 & 0x11) != 16)) {
                    v0.j3_2.b((String) list.get(i), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer30, 0, 0, 131070);
                    return unit;
                }
                composer30.V();
                return unit;
        }
    }
}
