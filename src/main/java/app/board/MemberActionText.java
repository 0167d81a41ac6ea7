/*
 * Renders one text line about a member for a w9.e_2 callback, with variantIndex choosing between a
 * role label and a ban confirmation. Both variants look up text in the language taken from the
 * AppState in sessionState, so the line follows the current language. Each variant passes its
 * finished string to v0.j3_2.b.
 */
package app.board;

public final class MemberActionText implements w9.e_2 {
    public final int variantIndex;
    public final h9.j_2 member;
    public final y0.w0_2 sessionState;

    public MemberActionText(h9.j_2 member, y0.w0_2 sessionState, int variantIndex) {
        this.variantIndex = variantIndex;
        this.member = member;
        this.sessionState = sessionState;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (this.variantIndex) {
            case 0:
                {
                    y0.r_2 composer = (y0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The role string in member.f picks the lookup key: "admin" gives
                        // "editor", "member" gives "viewer", and any other value gives
                        // "removeMember".
                        String language = ((AppState) sessionState.getValue()).language;
                        String role = (String) this.member.f;
                        v0.j3_2.b(LocalizedStrings.localize(language,
                                x9.j_2.a(role, "admin") ? "editor" : x9.j_2.a(role, "member") ? "viewer" : "removeMember"),
                                null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
            default:
                {
                    y0.r_2 composer = (y0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Every variant other than 0 shows member.e, then a blank line, then the
                        // localized "banConfirm" text. member.e is joined by string concatenation,
                        // so a null value prints as "null".
                        Object memberName = this.member.e;
                        String confirmText = LocalizedStrings.localize(((AppState) sessionState.getValue()).language, "banConfirm");
                        v0.j3_2.b(memberName + "\n\n" + confirmText, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
        }
    }
}
