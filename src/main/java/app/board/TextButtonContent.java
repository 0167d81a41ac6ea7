/*
 * Supplies the inner content of a family of buttons, picked by the kind fixed at construction. c
 * takes a receiver scope, a composer and an int of flags. It resolves a display string from label
 * and passes it to v0.j3_2.b. Most kinds look the string up through a localisation helper with a
 * fixed index, and two look it up in a static map keyed by label. Kind 12 draws an optional brand
 * icon before the text, and any other kind shows label unchanged. Both fields are final, so one
 * instance always renders the same branch.
 */
package app.board;

import java.util.List;
import java.util.Map;

public final class TextButtonContent implements w9.f_2 {
    /**
     * Selects the branch in c. The values 0 to 12 have their own cases, and every other value,
     * negative ones included, falls to the default, which renders label as given.
     */
    public final int kind;
    /**
     * Serves as the lookup argument for most kinds, as the map key for kinds 7 and 11, and as the
     * shown text for kind 12 and the default branch; c never checks it for null.
     */
    public final String label;

    /**
     * Arguments come string first and then kind, the reverse of the order the fields are declared
     * in.
     */
    public TextButtonContent(String str, int i) {
        this.kind = i;
        this.label = str;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        y0.r_2 composer = (y0.r_2) obj2;
        // obj3 must be an Integer or the cast throws ClassCastException. For example, 16 gives (16
        // & 17) == 16, so S receives 0 and false; 17 gives 1 and true, and 0 gives 0 and true.
        int intValue = ((Integer) obj3).intValue();
        // Every variant renders only when the composer is not skipping this group
        switch (this.kind) {
            case 0:
                a0.z0_2 RowScope = (a0.z0_2) obj;
                x9.j_2.e(RowScope, "$this$TextButton");
                // Every case below repeats this same test against S. When it is false, the case's
                // only work is the call to V, and it still returns h9.a0_2.a.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Only the index passed to getStatusMessage separates this case from kind 1:
                    // 10 here and 9 there, with label passed unchanged in both.
                    v0.j3_2.b(LocalizedMessages.getStatusMessage(this.label, 10), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                // All branches return the one shared h9.a0_2.a value, so a caller gets nothing
                // from c that depends on kind.
                return h9.a0_2.a;
            case 1:
                a0.z0_2 RowScope2 = (a0.z0_2) obj;
                x9.j_2.e(RowScope2, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    v0.j3_2.b(LocalizedMessages.getStatusMessage(this.label, 9), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 2:
                a0.z0_2 RowScope3 = (a0.z0_2) obj;
                x9.j_2.e(RowScope3, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Kinds 2 and 9 make the identical call localize(label, 12), so for the same
                    // label they show the same text.
                    v0.j3_2.b(LocalizedStrings2.localize(this.label, 12), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 3:
                a0.z0_2 RowScope4 = (a0.z0_2) obj;
                x9.j_2.e(RowScope4, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    v0.j3_2.b(LocalizedStrings2.localize(this.label, 6), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 4:
                a0.z0_2 RowScope5 = (a0.z0_2) obj;
                x9.j_2.e(RowScope5, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Kinds 4, 5 and 6 differ only in the index passed to
                    // NicknameScreens.localizedString: 3, 1 and 4.
                    v0.j3_2.b(NicknameScreens.localizedString(this.label, 3), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 5:
                a0.z0_2 RowScope6 = (a0.z0_2) obj;
                x9.j_2.e(RowScope6, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    v0.j3_2.b(NicknameScreens.localizedString(this.label, 1), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 6:
                a0.z0_2 RowScope7 = (a0.z0_2) obj;
                x9.j_2.e(RowScope7, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    v0.j3_2.b(NicknameScreens.localizedString(this.label, 4), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 7:
                a0.z0_2 OutlinedButton = (a0.z0_2) obj;
                // Kinds 7 and 12 pass "$this$OutlinedButton" to x9.j_2.e, and every other kind
                // passes "$this$TextButton".
                x9.j_2.e(OutlinedButton, "$this$OutlinedButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    Map map = (Map) BoardStrings.addNoteTexts;
                    String str = this.label;
                    String str2 = (String) map.get(str);
                    if (str2 == null) {
                        // A label with no entry in addNoteTexts falls back to whatever i9.w_2.u
                        // returns for "en" in the same map. A label that has an entry is used
                        // directly, with no fallback.
                        str2 = (String) i9.w_2.u("en", map);
                    }
                    v0.j3_2.b(str2, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 8:
                a0.z0_2 RowScope8 = (a0.z0_2) obj;
                x9.j_2.e(RowScope8, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Kinds 8 and 10 both read ReportStrings with this label, with index 1 here
                    // and 4 in kind 10.
                    v0.j3_2.b(ReportStrings.getString(this.label, 1), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 9:
                a0.z0_2 RowScope9 = (a0.z0_2) obj;
                x9.j_2.e(RowScope9, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    v0.j3_2.b(LocalizedStrings2.localize(this.label, 12), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 10:
                a0.z0_2 RowScope11 = (a0.z0_2) obj;
                x9.j_2.e(RowScope11, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    v0.j3_2.b(ReportStrings.getString(this.label, 4), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 11:
                a0.z0_2 RowScope10 = (a0.z0_2) obj;
                x9.j_2.e(RowScope10, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    Map map2 = (Map) AuthButtonKt.labelsByLanguage;
                    String str3 = this.label;
                    List list = (List) map2.get(str3);
                    if (list == null) {
                        // When label has no entry, the list comes from i9.w_2.u with key "es"
                        // instead.
                        list = (List) i9.w_2.u("es", map2);
                    }
                    // Always element 6, so whichever list was chosen must hold at least seven
                    // entries or get throws IndexOutOfBoundsException.
                    v0.j3_2.b((String) list.get(6), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            case 12:
                a0.z0_2 OutlinedButton3 = (a0.z0_2) obj;
                x9.j_2.e(OutlinedButton3, "$this$OutlinedButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The icon comes from the Map that composer.j returns for
                    // LocalizedStrings.localIcons, under the fixed key "google". When that key
                    // is absent, get yields null and the icon call is skipped.
                    w1.b_2 brandIcon = (w1.b_2) ((Map) composer.j(LocalizedStrings.localIcons)).get("google");
                    k1.o companion = k1.o.a;
                    if (brandIcon == null) {
                        // Each branch calls a0 with its own key. Both paths then reach the single
                        // p(false) after the if, so the same pair of calls happens whichever
                        // branch runs.
                        composer.a0(-1399104331);
                    } else {
                        composer.a0(-1399104330);
                        // The icon receives a modifier built from d_2.m(companion, 20) that also
                        // carries the string "google-brand-icon".
                        a.a_2.a(brandIcon, null, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.m(companion, 20), "google-brand-icon"), null, null, 0.0F, null, composer, 432, 120);
                    }
                    composer.p(false);
                    // This call runs whether or not the icon was present, so the text below always
                    // follows it.
                    a0.d_2.b(androidx.compose.foundation.layout.d_2.q(companion, 10), composer);
                    // The style is field m of the object composer.j returns for v0.o3_2.a. Only
                    // this kind passes a style; the others pass null in that position.
                    u2.l0_2 textStyle = ((v0.n3_2) composer.j(v0.o3_2.a)).m;
                    // Shows label verbatim, with no localisation lookup.
                    v0.j3_2.b(this.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            default:
                a0.z0_2 RowScope12 = (a0.z0_2) obj;
                x9.j_2.e(RowScope12, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Reached for any kind outside 0 to 12, and label is shown exactly as stored.
                    v0.j3_2.b(this.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
        }
    }
}
