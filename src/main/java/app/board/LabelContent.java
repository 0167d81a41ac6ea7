/*
 * Supplies the text inside four kinds of text button, chosen by classId. Each case reads the
 * language from the AppState in uiState, plus a second state value whose type depends on the
 * case. Every case renders one line through v0.j3_2.b and skips it when the composer reports no
 * change.
 */
package app.board;

public final class LabelContent implements w9.f_2 {
    public final int classId;
    public final y0.w0_2 uiState;
    public final y0.w0_2 value;

    public LabelContent(int classId, y0.w0_2 uiState, y0.w0_2 value) {
        this.classId = classId;
        this.uiState = uiState;
        this.value = value;
    }

    @Override
    public final Object c(Object object, Object object2, Object object3) {
        // value must hold an Integer for case 0, a Boolean for case 1, and a String for case 2 and
        // the default case. Any other type makes the cast throw ClassCastException.
        switch (classId) {
            case 0:
                {
                    a0.z0_2 textButtonScope = (a0.z0_2) object;
                    y0.r_2 composer = (y0.r_2) object2;
                    int changed = (Integer) object3;
                    x9.j_2.e(textButtonScope, "$this$TextButton");
                    if (composer.S(changed & 1, (changed & 17) != 16)) {
                        y0.n2_2 uiState = this.uiState;
                        // The result is two lookups joined by a colon and a space. With value 7,
                        // the second key becomes inviteExpiry-7d.
                        v0.j3_2.b(LocalizedStrings.localize(((AppState) uiState.getValue()).language, "inviteExpiry") + ": "
                                + LocalizedStrings.localize(((AppState) uiState.getValue()).language,
                                "inviteExpiry-" + ((Number) value.getValue()).intValue() + "d"), null, 0L, 0L, null, null,
                                0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
            case 1:
                {
                    a0.z0_2 textButtonScope = (a0.z0_2) object;
                    y0.r_2 composer = (y0.r_2) object2;
                    int changed = (Integer) object3;
                    x9.j_2.e(textButtonScope, "$this$TextButton");
                    if (composer.S(changed & 1, (changed & 17) != 16)) {
                        // true selects the signin text and false selects the signup text.
                        v0.j3_2.b(LocalizedStrings.localize(((AppState) this.uiState.getValue()).language,
                                ((Boolean) value.getValue()).booleanValue() ? "signin" : "signup"), null, 0L, 0L, null,
                                null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
            case 2:
                {
                    a0.z0_2 textButtonScope = (a0.z0_2) object;
                    y0.r_2 composer = (y0.r_2) object2;
                    int changed = (Integer) object3;
                    x9.j_2.e(textButtonScope, "$this$TextButton");
                    if (composer.S(changed & 1, (changed & 17) != 16)) {
                        y0.n2_2 uiState = this.uiState;
                        // Unlike case 0, the string is appended as it is, with no d suffix, so
                        // value x gives the key inviteExpiry-x.
                        v0.j3_2.b(LocalizedStrings.localize(((AppState) uiState.getValue()).language, "inviteExpiry") + ": "
                                + LocalizedStrings.localize(((AppState) uiState.getValue()).language, "inviteExpiry-" + (String) value.getValue()), null, 0L,
                                0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
            default:
                {
                    a0.z0_2 textButtonScope = (a0.z0_2) object;
                    y0.r_2 composer = (y0.r_2) object2;
                    int changed = (Integer) object3;
                    x9.j_2.e(textButtonScope, "$this$TextButton");
                    if (composer.S(changed & 1, (changed & 17) != 16)) {
                        // The copyInvite text is shown when fa.m_2.m0 returns true for the current
                        // string, and sendInvite otherwise.
                        v0.j3_2.b(LocalizedStrings.localize(((AppState) this.uiState.getValue()).language,
                                fa.m_2.m0((String) value.getValue()) ? "copyInvite" : "sendInvite"), null, 0L, 0L, null,
                                null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
        }
    }
}
