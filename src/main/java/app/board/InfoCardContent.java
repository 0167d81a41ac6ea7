/*
 * Renders a Card's content for one note in one of two layouts, chosen by kind. Both open a node
 * through the composer: d0, then k or n0, then y0.b_2.y calls with the j2.h_2 setters. They then
 * draw the note text annotated with its marks and styled from textFormat and the style map, and
 * add the doodle only when its string is non-empty. Kind 0 uses padding 12 and also shows
 * guestName when present. Any other kind uses padding 16 with a0.j_2.g(8) and wraps the doodle in
 * a nested node.
 */
package app.board;

import java.util.Map;

public final class InfoCardContent implements w9.f_2 {
    // Selects which card layout this instance renders.
    public final int kind;
    public final Note post;
    public final Map style;

    /**
     * kind 0 selects the first layout; every other value, negatives included, selects the second.
     */
    public InfoCardContent(Note post, Map style, int kind) {
        this.kind = kind;
        this.post = post;
        this.style = style;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                a0.z_2 c = (a0.z_2) obj;
                y0.r_2 composer = (y0.r_2) obj2;
                int intValue = (Integer) obj3;
                x9.j_2.e(c, "$this$Card");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    k1.r_2 otherModifiers = androidx.compose.foundation.layout.a_2.k(k1.o.a, 12);
                    a0.y_2 segments = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
                    // The hash comes from the composer's T. It is compared with P below, so the
                    // j2.h_2.f setter runs only when S is true or the stored value differs.
                    int compoundKeyHash = Long.hashCode(composer.T);
                    y0.k1_2 locals = composer.l();
                    k1.r_2 notEmpty = k1.a_2.c(otherModifiers, composer);
                    j2.a0_2 nodeFactory = j2.h_2.b;
                    composer.d0();
                    // When S is true, k makes a node from nodeFactory; otherwise n0 is called
                    // instead.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(segments, j2.h_2.e, composer);
                    y0.b_2.y(locals, j2.h_2.d, composer);
                    j2.g_2 setCompoundKeyHash = j2.h_2.f;
                    if (composer.S || !x9.j_2.a(composer.P(), compoundKeyHash)) {
                        u.o0_2.f(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                    }
                    y0.b_2.y(notEmpty, j2.h_2.c, composer);
                    Note post = this.post;
                    String text = post.text;
                    String doodle = post.doodle;
                    // The text is annotated with post.marks and styled by looking up
                    // post.textFormat in style; the other layout makes the same call.
                    v0.j3_2.c(RichTextUtils.buildStyledText(text, post.marks), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, RichTextUtils.toTextStyle(post.style, this.style),
                            composer, 0, 0, 131070);
                    String str = post.guestName;
                    // guestName is optional. A null value draws nothing but still opens and closes
                    // an a0 group under its own key, so both branches leave the same number of
                    // open groups.
                    if (str == null) {
                        composer.a0(-2080591243);
                        composer.p(false);
                    } else {
                        composer.a0(-2080591242);
                        v0.j3_2.b(str, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                ((v0.n3_2) composer.j(v0.o3_2.a)).n, composer, 0, 0, 65534);
                        composer.p(false);
                    }
                    // doodle is dereferenced without a null check, so it must be non-null; an
                    // empty string skips the drawing.
                    if (doodle.length() > 0) {
                        composer.a0(-1591133431);
                        BoardPagerKt.Doodle(doodle, composer, 0);
                    } else {
                        composer.a0(-2135709583);
                    }
                    composer.p(false);
                    // This p(true) pairs with the d0 above. The p(false) before it closes the a0
                    // group of whichever doodle branch ran.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            default: {
                a0.z_2 c = (a0.z_2) obj;
                y0.r_2 composer = (y0.r_2) obj2;
                int intValue = (Integer) obj3;
                x9.j_2.e(c, "$this$Card");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    k1.o companion = k1.o.a;
                    k1.r_2 padded = androidx.compose.foundation.layout.a_2.k(companion, 16);
                    // a0.j_2.g(8) is passed here where case 0 passes a0.j_2.c, and this layout has
                    // no guestName line.
                    a0.y_2 segments2 = a0.w_2.a(a0.j_2.g(8), k1.c_2.q, composer, 6);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    y0.k1_2 locals = composer.l();
                    k1.r_2 notEmpty2 = k1.a_2.c(padded, composer);
                    j2.a0_2 nodeFactory = j2.h_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    // The setters are held in locals because the nested node below reuses them
                    // together with nodeFactory.
                    j2.g_2 setMeasurePolicy = j2.h_2.e;
                    y0.b_2.y(segments2, setMeasurePolicy, composer);
                    j2.g_2 setLocals = j2.h_2.d;
                    y0.b_2.y(locals, setLocals, composer);
                    j2.g_2 setCompoundKeyHash = j2.h_2.f;
                    if (composer.S || !x9.j_2.a(composer.P(), compoundKeyHash)) {
                        u.o0_2.f(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                    }
                    j2.g_2 setModifier = j2.h_2.c;
                    y0.b_2.y(notEmpty2, setModifier, composer);
                    Note post = this.post;
                    String text2 = post.text;
                    String str2 = post.doodle;
                    v0.j3_2.c(RichTextUtils.buildStyledText(text2, post.marks), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, RichTextUtils.toTextStyle(post.style, this.style),
                            composer, 0, 0, 131070);
                    if (str2.length() > 0) {
                        composer.a0(643885240);
                        // The doodle goes in a nested node with its own key hash, its own locals
                        // and a modifier from d_2.e(companion, 1.0F). Its d0 is closed by the
                        // p(true) after the Doodle call.
                        k1.r_2 fillWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
                        h2.m0_2 boxPolicy = a0.p_2.d(k1.c_2.j, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        y0.k1_2 boxLocals = composer.l();
                        k1.r_2 notEmpty3 = k1.a_2.c(fillWidth, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(boxPolicy, setMeasurePolicy, composer);
                        y0.b_2.y(boxLocals, setLocals, composer);
                        if (composer.S || !x9.j_2.a(composer.P(), boxKeyHash)) {
                            u.o0_2.f(boxKeyHash, composer, boxKeyHash, setCompoundKeyHash);
                        }
                        y0.b_2.y(notEmpty3, setModifier, composer);
                        BoardPagerKt.Doodle(str2, composer, 0);
                        composer.p(true);
                    } else {
                        composer.a0(-1566501380);
                    }
                    // Closes the a0 group of either doodle branch, after which p(true) closes the
                    // outer node.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
