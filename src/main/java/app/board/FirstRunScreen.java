/*
 * Renders a first-run screen where the user picks between a mobile and a tablet layout and then
 * continues. kind 0 draws an outer surface tagged device-first-run and passes it a content lambda
 * that is a second FirstRunScreen with kind 1 and the same fields. Every non-zero kind draws the
 * body: a gradient box holding a column with the optional logo, the fixed title, two label lines,
 * one card per device and a continue button. The selected state is shared by all cards and the
 * button. Each card's look and the button's enabled flag are read from it, and the callbacks built
 * for the cards and the button capture it.
 */
package app.board;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

public final class FirstRunScreen implements w9.e_2 {
    /**
     * Picks the branch of f: 0 draws the outer surface, and any other value draws the body.
     */
    public final int kind;
    public final w1.b_2 logo;
    /**
     * Must hold at least two strings, because the body reads indexes 0 and 1 directly and List.get
     * throws on a shorter list; the same list is also passed to every device row and to the button
     * label.
     */
    public final List labels;
    /**
     * Holds the chosen device string or null; null leaves the continue button disabled, and a
     * value equal to mobile or tablet highlights that card.
     */
    public final y0.w0_2 selected;
    public final w9.c_2 onContinue;
    public final String tag;

    public FirstRunScreen(w1.b_2 logo, List labels, y0.w0_2 selected, w9.c_2 onContinue, String tag, int kind) {
        this.kind = kind;
        this.logo = logo;
        this.labels = labels;
        this.selected = selected;
        this.onContinue = onContinue;
        this.tag = tag;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    y0.r_2 composer = (y0.r_2) p1;
                    int changed = (Integer) p2;
                    // Both branches apply the same check to the changed flags, using bit 0 and
                    // whether the low two bits equal 2; when it fails nothing is emitted and
                    // composer.V is called instead.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The content passed here is a new FirstRunScreen with kind 1 built from
                        // this instance's fields, so the body runs inside this surface with the
                        // same state and callbacks.
                        v0.b3_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c,
                                "device-first-run"), null, ((v0.t0_2) composer.j(v0.v0_2.a)).n, 0L, 0.0F, 0.0F, null,
                                g1.j_2.d(1493733652, new FirstRunScreen(this.logo, labels, selected, this.onContinue, tag, 1), composer),
                                composer, 12582918, 122);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
            default:
                {
                    y0.r_2 composer = (y0.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                        r1.q_2[] gradientColors = new r1.q_2[2];
                        y0.o2_2 localColors = v0.v0_2.a;
                        // The gradient starts at the G color and ends at the n color of the same
                        // color set; n is also the color kind 0 paints its surface with.
                        long startColor = ((v0.t0_2) composer.j(localColors)).G;
                        gradientColors[0] = new r1.q_2(startColor);
                        long endColor = ((v0.t0_2) composer.j(localColors)).n;
                        gradientColors[1] = new r1.q_2(endColor);
                        k1.r_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, r7.e_2.p(i9.k_2.Q(gradientColors)), null, 6);
                        h2.m0_2 boxPolicy = a0.p_2.d(k1.c_2.i, false);
                        // The key hash is captured before the node setup; it is written only when
                        // composer.S is set or the value read back by P differs, so an unchanged
                        // key is not rewritten.
                        int boxKeyHash = Long.hashCode(composer.T);
                        y0.k1_2 boxLocals = composer.l();
                        k1.r_2 boxModifier = k1.a_2.c(background, composer);
                        j2.i.a.getClass();
                        j2.a0_2 nodeFactory = j2.h_2.b;
                        composer.d0();
                        // composer.S decides whether a new node is made with nodeFactory or n0 is
                        // called instead; the column below repeats the same choice.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        j2.g_2 setMeasurePolicy = j2.h_2.e;
                        y0.b_2.y(boxPolicy, setMeasurePolicy, composer);
                        j2.g_2 setLocals = j2.h_2.d;
                        y0.b_2.y(boxLocals, setLocals, composer);
                        j2.g_2 setKeyHash = j2.h_2.f;
                        if (composer.S || !x9.j_2.a(composer.P(), boxKeyHash)) {
                            u.o0_2.f(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        j2.g_2 setModifier = j2.h_2.c;
                        y0.b_2.y(boxModifier, setModifier, composer);
                        k1.o modifierCompanion = k1.o.a;
                        k1.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(b2.c_2.n0(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.r(a0.d_2.g(modifierCompanion),
                                520), 1.0F), b2.c_2.m0(composer), true), 16);
                        k1.h_2 horizontalAlignment = k1.c_2.r;
                        // The column reuses nodeFactory and the four setter targets taken for the
                        // box, so only its policy, locals, key hash and modifier differ from the
                        // box setup.
                        a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.g(10), horizontalAlignment, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.T);
                        y0.k1_2 columnLocals = composer.l();
                        k1.r_2 columnMaterialized = k1.a_2.c(columnModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(columnPolicy, setMeasurePolicy, composer);
                        y0.b_2.y(columnLocals, setLocals, composer);
                        if (composer.S || !x9.j_2.a(composer.P(), columnKeyHash)) {
                            u.o0_2.f(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        y0.b_2.y(columnMaterialized, setModifier, composer);
                        w1.b_2 logo = this.logo;
                        // A null logo skips the image but still calls a0 and p(false), each branch
                        // with its own key, so the calls stay paired whichever branch runs.
                        if (logo == null) {
                            composer.a0(-1868684352);
                            composer.p(false);
                        } else {
                            composer.a0(-1868684351);
                            a.a_2.a(logo, "AlmeDor",
                                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 72),
                                    "first-run-logo"), null, null, 0.0F, null, composer, 432, 120);
                            composer.p(false);
                        }
                        y0.o2_2 localTypography = v0.o3_2.a;
                        // The title text is fixed in code; only the lines below it come from the
                        // caller's labels.
                        v0.j3_2.b("AlmeDor", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                ((v0.n3_2) composer.j(localTypography)).e, composer, 6, 0, 65534);
                        a0.d_2.b(androidx.compose.foundation.layout.d_2.g(modifierCompanion, 4), composer);
                        List labels = this.labels;
                        // labels.get(0) and labels.get(1) are shown under the title with
                        // typography f and k respectively; a list with fewer than two entries
                        // throws IndexOutOfBoundsException here.
                        v0.j3_2.b((String) labels.get(0), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                ((v0.n3_2) composer.j(localTypography)).f, composer, 0, 0, 65534);
                        v0.j3_2.b((String) labels.get(1), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                ((v0.n3_2) composer.j(localTypography)).k, composer, 0, 0, 65534);
                        composer.a0(1463752061);
                        // The device list is fixed at two entries, so the loop always runs twice,
                        // with index 0 for mobile and 1 for tablet; the negative-index check below
                        // therefore never fires for this list.
                        Iterator devices = i9.k_2.Q(new String[]{"mobile", "tablet"}).iterator();
                        int index = 0;
                        y0.w0_2 selection;
                        y0.s0_2 empty;
                        while (true) {
                            boolean hasNext = devices.hasNext();
                            // selection and empty are assigned at the top of every pass, including
                            // the final pass that breaks, so they hold values when they are used
                            // after the loop.
                            selection = selected;
                            empty = y0.n_2.a;
                            if (!hasNext) {
                                break;
                            }
                            Object next = devices.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                h5.s_2.J();
                                throw null;
                            }
                            String device = (String) next;
                            h0.d_2 cardShape = h0.e_2.a(18);
                            long containerColor;
                            // A card counts as selected when the state value equals its device
                            // string. For example, with mobile selected the mobile card gets
                            // container color h, border width 2 and the fixed border color, while
                            // the tablet card gets color p, width 1 and border color B.
                            if (x9.j_2.a((String) selection.getValue(), device)) {
                                composer.a0(2108086212);
                                containerColor = ((v0.t0_2) composer.j(v0.v0_2.a)).h;
                            } else {
                                composer.a0(2108087801);
                                containerColor = ((v0.t0_2) composer.j(v0.v0_2.a)).p;
                            }
                            composer.p(false);
                            // The selection is read three times per card, once each for container
                            // color, border width and border color.
                            float borderWidth = x9.j_2.a((String) selection.getValue(), device) ? (float) 2 : 1;
                            long borderColor;
                            if (x9.j_2.a((String) selection.getValue(), device)) {
                                composer.a0(2108090467);
                                composer.p(false);
                                borderColor = r1.f0_2.d(4294953526L);
                            } else {
                                composer.a0(2108092032);
                                borderColor = ((v0.t0_2) composer.j(v0.v0_2.a)).B;
                                composer.p(false);
                            }
                            u.r_2 border = i9.w_2.a(borderWidth, borderColor);
                            k1.r_2 cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                                    1.0F), "first-run-" + device);
                            // The semantics block and the click action are each rebuilt only when
                            // selection or device reports a change or the stored slot holds empty;
                            // otherwise the object stored earlier by k0 is reused.
                            boolean semanticsChanged = composer.f(selection) | composer.f(device);
                            Object semanticsBlock = composer.P();
                            if (semanticsChanged || semanticsBlock == empty) {
                                semanticsBlock = new SemanticsAction(device, selection, 1);
                                composer.k0(semanticsBlock);
                            }
                            k1.r_2 semanticsModifier = r2.k_2.a(cardModifier, false, (w9.c_2) semanticsBlock);
                            boolean clickChanged = composer.f(selection) | composer.f(device);
                            Object onClick = composer.P();
                            if (clickChanged || onClick == empty) {
                                onClick = new SetStringAction(device, selection, 0);
                                composer.k0(onClick);
                            }
                            // Each row's content receives device, tag, labels, the current index
                            // and the selection, so rows can differ by position as well as by
                            // device.
                            v0.b3_2.b((w9.a_2) onClick, semanticsModifier, false, cardShape, containerColor, 0L, 0.0F, border, null,
                                    g1.j_2.d(-527831865, new DeviceRowContent(device, tag, labels, index, selection), composer), composer, 0, 740);
                            index = nextIndex;
                        }
                        composer.p(false);
                        // The button is enabled as soon as any non-null value is selected; the
                        // value is not checked against the device list here.
                        boolean enabled = (String) selection.getValue() != null;
                        k1.r_2 continueModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                                1.0F), 52, 0.0F, 2), "first-run-continue");
                        h0.d_2 buttonShape = h0.e_2.a(26);
                        boolean selectionChanged = composer.f(selection);
                        w9.c_2 onContinue = this.onContinue;
                        boolean continueChanged = selectionChanged | composer.f(onContinue);
                        Object onContinueClick = composer.P();
                        // The continue action captures onContinue and the selection together and
                        // is rebuilt when either changes, so a new onContinue from the caller
                        // takes effect on the next pass.
                        if (continueChanged || onContinueClick == empty) {
                            onContinueClick = new TrimmedTextCallback(onContinue, selection, 1);
                            composer.k0(onContinueClick);
                        }
                        v0.q2_2.b((w9.a_2) onContinueClick, continueModifier, enabled, buttonShape, null, null, null, null,
                                g1.j_2.d(68413864, new ButtonLabelComposable(29, labels), composer), composer, 805306416, 496);
                        // These two p(true) calls pair with the column and box setups, closing
                        // them in reverse order of opening.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
        }
    }
}
