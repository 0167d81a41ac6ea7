/*
 * Draws the app's native menu with Jetpack Compose. The default kind lays out a full-size box that
 * holds a sized surface with two rounded corners. That surface's content is a second instance of
 * this class with kind 0, built from the same fields. Kind 0 emits a scrolling column with a
 * header row (optional brand image, the InkBoard title and a close button), a gradient divider, an
 * optional status line and four collapsible sections whose open one is tracked in the shared
 * expandedIndex state. Every group opened with a0 and every node opened with d0 must be closed by
 * p(false) or p(true) in the same order on each branch, so edits must keep those calls paired.
 */
package app.board;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements w9.e_2, so f is called with a composer and an integer of change bits. Every field is
 * fixed at construction, and the default kind copies all of them into a kind 0 instance for the
 * nested body.
 */
public final class NativeMenuContent implements w9.e_2 {
    // 0 renders the menu body, anything else renders the surrounding sheet
    public final int kind;
    /**
     * Scroll state given to b2.c_2.n0 on the body column; the caller owns it, so one object can
     * serve across passes.
     */
    public final u.o1_2 scrollState;
    /**
     * Raw status value. Nothing is shown when fa.m_2.m0 returns true for it; otherwise
     * StatusMessages.describe turns it into the line under the divider.
     */
    public final String status;
    /**
     * Language used for every label and page lookup. It is also the key that rebuilds the close
     * button's semantics lambda.
     */
    public final String language;
    /**
     * Header text for the section at position 2, which is placed ahead of the third fixed label.
     */
    public final String sectionTitle;
    public final w9.a_2 onClose;
    /**
     * State holding the index of the open section, or null when none is open. Header colour and
     * section body both depend on whether it equals a header's index.
     */
    public final y0.w0_2 expandedIndex;
    /**
     * Caller content drawn inside section 0 while it is open.
     */
    public final g1.d_2 firstSectionContent;
    /**
     * Caller content drawn inside section 1 while it is open.
     */
    public final g1.d_2 secondSectionContent;
    /**
     * Caller content drawn inside section 2, the sectionTitle section, while it is open.
     */
    public final g1.d_2 thirdSectionContent;
    /**
     * Receives navigation targets. It is never called here directly, only wrapped in remembered
     * NavigateAction or ab.s_2 actions.
     */
    public final w9.c_2 onNavigate;
    /**
     * Passed unchanged as the click action of the support entry.
     */
    public final w9.a_2 onSupport;

    public NativeMenuContent(u.o1_2 scrollState, String status, String language, String sectionTitle, w9.a_2 onClose,
            y0.w0_2 expandedIndex, g1.d_2 firstSectionContent, g1.d_2 secondSectionContent,
            g1.d_2 thirdSectionContent, w9.c_2 onNavigate, w9.a_2 onSupport, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
        this.status = status;
        this.language = language;
        this.sectionTitle = sectionTitle;
        this.onClose = onClose;
        this.expandedIndex = expandedIndex;
        this.firstSectionContent = firstSectionContent;
        this.secondSectionContent = secondSectionContent;
        this.thirdSectionContent = thirdSectionContent;
        this.onNavigate = onNavigate;
        this.onSupport = onSupport;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = h9.a0_2.a;
        k1.o modifier = k1.o.a;
        switch (kind) {
            case 0:
                {
                    y0.r_2 composer = (y0.r_2) obj;
                    int intValue = (Integer) obj2;
                    k1.h_2 startAlignment = k1.c_2.q;
                    Integer zero = 0;
                    // composer.S decides from the low change bits whether the body has to run.
                    // When it returns false, the else branch calls V and nothing new is emitted on
                    // this pass.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        k1.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(b2.c_2.n0(a0.d_2.g(androidx.compose.foundation.layout.d_2.c),
                                this.scrollState, true), 16);
                        // Column measure policy from arrangement value 6 and start alignment. The
                        // same emit sequence is repeated below for the header row and for an open
                        // section.
                        a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.g(6), startAlignment, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        y0.k1_2 locals = composer.l();
                        k1.r_2 materialized = k1.a_2.c(columnModifier, composer);
                        j2.i.a.getClass();
                        j2.a0_2 nodeFactory = j2.h_2.b;
                        // d0 opens a node. When composer.S is set, k creates it with the factory;
                        // otherwise n0 reuses the existing one. The node stays open until its
                        // matching p(true).
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        j2.g_2 setMeasurePolicy = j2.h_2.e;
                        // Measure policy, composition locals and modifier are applied to the node
                        // before any child is emitted.
                        y0.b_2.y(columnPolicy, setMeasurePolicy, composer);
                        j2.g_2 setLocals = j2.h_2.d;
                        y0.b_2.y(locals, setLocals, composer);
                        j2.g_2 setCompositeKey = j2.h_2.f;
                        // The composite key is written on a new node or when the stored value
                        // differs, so an unchanged node is not rewritten on every pass.
                        if (composer.S || !x9.j_2.a(composer.P(), compositeKey)) {
                            u.o0_2.f(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        j2.g_2 setModifier = j2.h_2.c;
                        y0.b_2.y(materialized, setModifier, composer);
                        k1.i centerVertically = k1.c_2.o;
                        float spacing = 8;
                        // Header row with 8 between children, centred vertically.
                        a0.y0_2 rowPolicy = a0.w0_2.a(a0.j_2.g(spacing), centerVertically, composer, 54);
                        int rowKey = Long.hashCode(composer.T);
                        y0.k1_2 rowLocals = composer.l();
                        k1.r_2 rowModifier = k1.a_2.c(modifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(rowPolicy, setMeasurePolicy, composer);
                        y0.b_2.y(rowLocals, setLocals, composer);
                        if (composer.S || !x9.j_2.a(composer.P(), rowKey)) {
                            u.o0_2.f(rowKey, composer, rowKey, setCompositeKey);
                        }
                        y0.b_2.y(rowModifier, setModifier, composer);
                        // The brand image comes from the LocalImages map under the key brand. When
                        // it is absent, the row holds only the title and close button. Each branch
                        // opens its own group key so the slots line up either way.
                        w1.b_2 brand = (w1.b_2) ((Map) composer.j(LocalizedStrings.localIcons)).get("brand");
                        if (brand == null) {
                            composer.a0(-1091880157);
                            composer.p(false);
                        } else {
                            composer.a0(-1091880156);
                            a.a_2.a(brand, null, androidx.compose.foundation.layout.d_2.m(modifier, 36), null, null, 0.0F,
                                    null, composer, 432, 120);
                            composer.p(false);
                        }
                        u2.l0_2 titleStyle = ((v0.n3_2) composer.j(v0.o3_2.a)).f;
                        // The weight check passes for the constant 1.0F. A different weight passed
                        // to LayoutWeightElement must stay above zero, or b0.a_2.a is called.
                        if (!(1.0F > 0.0)) {
                            b0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives the title the row's remaining width, so
                        // the close button is pushed to the end of the row.
                        v0.j3_2.b("InkBoard", new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, 0L, 0,
                                false, 0, 0, titleStyle, composer, 6, 0, 65532);
                        k1.r_2 closeTagModifier = androidx.compose.ui.platform.a_2.a(modifier, "close-native-menu");
                        String language = this.language;
                        // The semantics lambda is cached in the composer slot. It is rebuilt only
                        // when language changes or the slot still holds the empty marker, so one
                        // instance is kept across passes.
                        boolean languageChanged = composer.f(language);
                        Object semantics = composer.P();
                        y0.s0_2 empty = y0.n_2.a;
                        if (languageChanged || semantics == empty) {
                            semantics = new IconPainter(language, 0);
                            composer.k0(semantics);
                        }
                        k1.r_2 closeModifier = r2.k_2.a(closeTagModifier, false, (w9.c_2) semantics);
                        g1.d_2 closeIcon = NativeMenuSingletons.closeIcon;
                        v0.q2_2.f(onClose, closeModifier, false, null, closeIcon, composer, 196608, 28);
                        // Closes the header row node.
                        composer.p(true);
                        // Divider built from d_2.e with 1.0F and d_2.g with 3, painted with a
                        // brush made from the three colours below.
                        k1.r_2 dividerModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier,
                                1.0F), 3);
                        r1.q_2[] colors = new r1.q_2[3];
                        long firstColor = r1.f0_2.d(4294958946L);
                        colors[0] = new r1.q_2(firstColor);
                        long secondColor = r1.f0_2.d(4293767097L);
                        colors[1] = new r1.q_2(secondColor);
                        long thirdColor = r1.f0_2.d(4290371561L);
                        colors[2] = new r1.q_2(thirdColor);
                        a0.p_2.a(androidx.compose.foundation.a_2.a(dividerModifier, r7.e_2.k(i9.k_2.Q(colors)), null, 6),
                                composer, 6);
                        String status = this.status;
                        // Both branches open a group with a distinct key and share the single
                        // p(false) after the if, so any new exit added here must still close it.
                        if (!fa.m_2.m0(status)) {
                            composer.a0(-1240212811);
                            v0.j3_2.b(LocalizedMessages.getMessage(language, status),
                                    androidx.compose.ui.platform.a_2.a(modifier, "native-menu-status"),
                                    ((v0.t0_2) composer.j(v0.v0_2.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 48, 0, 131064);
                        } else {
                            composer.a0(202921636);
                        }
                        composer.p(false);
                        // Group around the whole section list, closed after the loop ends.
                        composer.a0(-1240204970);
                        // Titles are label 0, label 1, sectionTitle, then label 2. Label 2 is
                        // fetched first but stored at position 3, so position 2 opens
                        // thirdSectionContent and position 3 opens the help list.
                        String[] titles = new String[4];
                        titles[0] = LocalizedStrings2.localize(language, 0);
                        titles[1] = LocalizedStrings2.localize(language, 1);
                        String lastTitle = LocalizedStrings2.localize(language, 2);
                        titles[2] = sectionTitle;
                        titles[3] = lastTitle;
                        Iterator iterator = i9.k_2.Q(titles).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and turns negative only after int overflow. In
                            // that case h5.s_2.J is called and a NullPointerException ends the
                            // loop.
                            if (index < 0) {
                                h5.s_2.J();
                                throw null;
                            }
                            String title = (String) next;
                            // v0.q2_2.e is emitted before every header, including the first.
                            v0.q2_2.e(null, 0.0F, 0L, composer, 0);
                            y0.w0_2 expandedIndex = this.expandedIndex;
                            // Example: with expandedIndex holding 2, header 2 takes colour h from
                            // the v0.v0_2.a scheme and headers 0, 1 and 3 take colour p. With
                            // null, every header uses p.
                            Integer expanded = (Integer) expandedIndex.getValue();
                            long headerColor;
                            if (expanded == null || expanded.intValue() != index) {
                                composer.a0(577329695);
                                headerColor = ((v0.t0_2) composer.j(v0.v0_2.a)).p;
                            } else {
                                composer.a0(577328106);
                                headerColor = ((v0.t0_2) composer.j(v0.v0_2.a)).h;
                            }
                            composer.p(false);
                            // Header surface with a 12 shape from h0.e_2.a. Its content, a0.u_2,
                            // receives the index, language, the shared expandedIndex state and the
                            // title.
                            v0.b3_2.a(null, h0.e_2.a(12), headerColor, 0L, 0.0F, 0.0F, null,
                                    g1.j_2.d(-115243011, new a0.u_2(index, language, expandedIndex, title), composer),
                                    composer, 12582912, 121);
                            // The state is read a second time. The body is emitted only when it
                            // equals index, the same test used for the colour.
                            Integer expandedNow = (Integer) expandedIndex.getValue();
                            if (expandedNow == null || expandedNow.intValue() != index) {
                                composer.a0(711798922);
                            } else {
                                composer.a0(577345920);
                                // An open section is its own column, with 8 between children and
                                // start alignment, emitted with the same node sequence as the
                                // outer column.
                                k1.r_2 sectionModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                                a0.y_2 sectionPolicy = a0.w_2.a(a0.j_2.g(spacing), startAlignment, composer, 6);
                                int sectionKey = Long.hashCode(composer.T);
                                y0.k1_2 sectionLocals = composer.l();
                                k1.r_2 sectionMaterialized = k1.a_2.c(sectionModifier, composer);
                                j2.i.a.getClass();
                                j2.a0_2 sectionFactory = j2.h_2.b;
                                composer.d0();
                                if (composer.S) {
                                    composer.k(sectionFactory);
                                } else {
                                    composer.n0();
                                }
                                y0.b_2.y(sectionPolicy, j2.h_2.e, composer);
                                y0.b_2.y(sectionLocals, j2.h_2.d, composer);
                                j2.g_2 setSectionKey = j2.h_2.f;
                                if (composer.S || !x9.j_2.a(composer.P(), sectionKey)) {
                                    u.o0_2.f(sectionKey, composer, sectionKey, setSectionKey);
                                }
                                y0.b_2.y(sectionMaterialized, j2.h_2.c, composer);
                                // Only indexes 0 to 3 occur because titles has four entries, so
                                // the innermost else always handles position 3.
                                if (index != 0) {
                                    if (index != 1) {
                                        if (index != 2) {
                                            // Position 3 emits, in order: help, support, a
                                            // selection area, five information pages and about.
                                            composer.a0(2005280618);
                                            String helpLabel = LocalizedStrings2.localize(language, 3);
                                            w9.c_2 onNavigate = this.onNavigate;
                                            // Remembered and rebuilt only when onNavigate changes
                                            // or the slot is empty. NavigateAction with 0 serves
                                            // help, and with 1 serves about.
                                            boolean navigateChanged = composer.f(onNavigate);
                                            Object helpAction = composer.P();
                                            if (navigateChanged || helpAction == empty) {
                                                helpAction = new NavigateAction(onNavigate, 0);
                                                composer.k0(helpAction);
                                            }
                                            LocalizedStrings2.SectionTitle(helpLabel, "help-entry", (w9.a_2) helpAction,
                                                    composer, 48);
                                            LocalizedStrings2.SectionTitle(LocalizedStrings2.localize(language, 4), "support-entry",
                                                    this.onSupport, composer, 48);
                                            // t0.w0_2.b with NativeMenuSingletons.selectionContent
                                            // sits between the support entry and the information
                                            // pages.
                                            t0.w0_2.b(null, NativeMenuSingletons.selectionContent, composer, 48);
                                            composer.a0(618883586);
                                            // Fixed page keys. Each key yields a title from
                                            // InfoPages.page and a test tag; for example, privacy
                                            // gives info-privacy.
                                            for (String page : (List<String>) i9.k_2.Q(new String[]{"androidPrivacy",
                                                    "privacy", "terms", "legal", "cookies"})) {
                                                String pageTitle = NativeInformationLoader.load(language, page).title;
                                                String testTag = "info-".concat(page);
                                                // Uses | rather than || so composer.f runs for both
                                                // keys on every pass. A skipped call would shift the
                                                // slots read after it.
                                                boolean pageChanged = composer.f(onNavigate) | composer.f(page);
                                                Object pageAction = composer.P();
                                                if (pageChanged || pageAction == empty) {
                                                    // ab.s_2 with 9 captures onNavigate and this page
                                                    // key, so each page keeps its own cached action.
                                                    pageAction = new app.json.DispatchTask(9, onNavigate, page);
                                                    composer.k0(pageAction);
                                                }
                                                LocalizedStrings2.SectionTitle(pageTitle, testTag, (w9.a_2) pageAction,
                                                        composer, 0);
                                            }
                                            // Closes the information page group.
                                            composer.p(false);
                                            String aboutLabel = LocalizedStrings2.localize(language, 5);
                                            boolean aboutChanged = composer.f(onNavigate);
                                            Object aboutAction = composer.P();
                                            if (aboutChanged || aboutAction == empty) {
                                                aboutAction = new NavigateAction(onNavigate, 1);
                                                composer.k0(aboutAction);
                                            }
                                            LocalizedStrings2.SectionTitle(aboutLabel, "about-entry", (w9.a_2) aboutAction,
                                                    composer, 48);
                                            composer.p(false);
                                        } else {
                                            composer.a0(618874608);
                                            // Caller content is invoked with zero as its change
                                            // bits.
                                            thirdSectionContent.f(composer, zero);
                                            composer.p(false);
                                        }
                                    } else {
                                        composer.a0(618873907);
                                        secondSectionContent.f(composer, zero);
                                        composer.p(false);
                                    }
                                } else {
                                    composer.a0(618873358);
                                    firstSectionContent.f(composer, zero);
                                    composer.p(false);
                                }
                                // Closes the open section's column node.
                                composer.p(true);
                            }
                            // Closes whichever of the two body-test groups was opened for this
                            // index.
                            composer.p(false);
                            index = nextIndex;
                        }
                        composer.p(false);
                        // a0.d_2.b adds a trailing element sized by d_2.g with 24 after the last
                        // section.
                        a0.d_2.b(androidx.compose.foundation.layout.d_2.g(modifier, 24), composer);
                        // Closes the outer column node.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    y0.r_2 composer = (y0.r_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // The sheet's outer box fills with d_2.c and places its child with
                        // alignment k1.c_2.j.
                        FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                        h2.m0_2 boxPolicy = a0.p_2.d(k1.c_2.j, false);
                        int compositeKey = Long.hashCode(composer.T);
                        y0.k1_2 locals = composer.l();
                        k1.r_2 materialized = k1.a_2.c(fillElement, composer);
                        j2.i.a.getClass();
                        j2.a0_2 nodeFactory = j2.h_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(boxPolicy, j2.h_2.e, composer);
                        y0.b_2.y(locals, j2.h_2.d, composer);
                        j2.g_2 setCompositeKey = j2.h_2.f;
                        if (composer.S || !x9.j_2.a(composer.P(), compositeKey)) {
                            u.o0_2.f(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        y0.b_2.y(materialized, j2.h_2.c, composer);
                        // Surface tagged native-menu, sized with d_2.r at 420 and d_2.e at 0.86F,
                        // then combined with d_2.b.
                        k1.r_2 menuModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.r(modifier,
                                420), 0.86F).c(androidx.compose.foundation.layout.d_2.b), "native-menu");
                        float corner = 20;
                        float none = 0;
                        h0.d_2 defaultShape = h0.e_2.a;
                        // Corner sizes are 20, 0, 0, 20, so the first and last of the four corners
                        // are rounded and the middle two are square.
                        v0.b3_2.a(menuModifier, new h0.d_2(new h0.b_2(corner), new h0.b_2(none), new h0.b_2(none),
                                new h0.b_2(corner)),
                                ((v0.t0_2) composer.j(v0.v0_2.a)).p, 0L, 0.0F, 0.0F, null,
                                g1.j_2.d(-1038992236,
                                new NativeMenuContent(this.scrollState, status, language, sectionTitle, onClose,
                                        this.expandedIndex, firstSectionContent, secondSectionContent,
                                        thirdSectionContent, this.onNavigate, this.onSupport, 0), composer),
                                composer, 12582918, 120);
                        // Closes the box node.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
