/*
 * Builds two Compose screen bodies behind one w9.e_2 callback, chosen by mode. Mode 0 puts a
 * public board list in a tagged container and uses a cached PublicBoardItems as its content. Mode
 * 1 lays out the board actions panel as a scrolling column of rows: title editing, templates,
 * export, share expiry, guest moderation and link actions. Both constructors fill the same
 * Object-typed fields with different types, and f casts them back for the current mode. Actions
 * are kept between passes and rebuilt only when a state they capture reports a change.
 */
package app.board;

import java.util.List;

/**
 * f takes a y0.r_2 composer as its first argument and an Integer bitmask as its second, and always
 * returns h9.a0_2.a.
 */
public final class BoardScreenContent implements w9.e_2 {
    // 0: public board content list, 1: board actions panel
    public final int mode;
    /**
     * Holds an ImageRequest in mode 0 and a y0.w0_2 state in mode 1, where the expiry label, the
     * expiry menu items and the share action read it.
     */
    public final Object memberState;

    /**
     * Holds a String in mode 0. In mode 1 it holds a nullable List: its first element labels the
     * guest row and the whole list labels the moderate button.
     */
    public final Object guestNames;
    /**
     * Holds a String in mode 0. In mode 1 it is a state whose value fills the title text field,
     * and the title setter and the title actions capture it.
     */
    public final Object boardTitle;
    /**
     * Holds a p1.i in mode 0 and a BoardEditorViewModel in mode 1, where the save, owner, export,
     * share and revoke actions capture it.
     */
    public final Object journal;
    /**
     * Typed y0.w0_2 but holds a y0.b1_2 in mode 0. In mode 1 its value is cast to AppState to read
     * the board role and the busy flag.
     */
    public final y0.w0_2 roleState;
    /**
     * Holds a w9.c_2 in mode 0. In mode 1 it is a Boolean state that decides whether the expiry
     * menu is expanded.
     */
    public final Object shareEnabled;
    /**
     * Holds an m8.c_2 in mode 0. In mode 1 it is a state captured only by the moderate-guests
     * action.
     */
    public final Object moderationState;
    /**
     * Holds a w9.g_2 in mode 0. In mode 1 it is a Boolean state bound to the guest switch and
     * captured by the share action.
     */
    public final Object allowGuestState;
    /**
     * Passed on as it is in both modes: into PublicBoardItems in mode 0 and into the
     * open-templates action in mode 1.
     */
    public final y0.w0_2 contentState;
    /**
     * Works as a shared change key in mode 1: the templates, export, moderate and share actions
     * all capture it, so a new instance rebuilds each of them.
     */
    public final y0.w0_2 templateState;
    /**
     * In mode 1 a null list hides the templates button. In mode 0 the list goes into
     * PublicBoardItems.
     */
    public final List templates;

    /**
     * Mode 0 constructor. Its parameter order matches neither the field order nor the mode 1
     * constructor, so each argument must be matched by name and type.
     */
    public BoardScreenContent(PublicBoardView memberState, String guestNames, String boardTitle, List templates, m8.ImageRepository moderationState, p1.i journal, w9.c_2 shareEnabled, w9.g_2 allowGuestState, y0.w0_2 contentState, y0.w0_2 templateState, y0.b1_2 roleState) {
        mode = 0;
        this.contentState = contentState;
        this.templates = templates;
        this.guestNames = guestNames;
        this.journal = journal;
        this.boardTitle = boardTitle;
        this.roleState = roleState;
        this.shareEnabled = shareEnabled;
        this.memberState = memberState;
        this.moderationState = moderationState;
        this.allowGuestState = allowGuestState;
        this.templateState = templateState;
    }

    /**
     * Mode 1 constructor. Every state is a y0.w0_2 and guestNames is a List, which are the types
     * the default branch of f casts to.
     */
    public BoardScreenContent(List templates, y0.w0_2 contentState, y0.w0_2 templateState, List guestNames, y0.w0_2 boardTitle, BoardEditorViewModel journal, y0.w0_2 roleState, y0.w0_2 shareEnabled, y0.w0_2 memberState, y0.w0_2 moderationState, y0.w0_2 allowGuestState) {
        mode = 1;
        this.templates = templates;
        this.contentState = contentState;
        this.templateState = templateState;
        this.guestNames = guestNames;
        this.boardTitle = boardTitle;
        this.journal = journal;
        this.roleState = roleState;
        this.shareEnabled = shareEnabled;
        this.memberState = memberState;
        this.moderationState = moderationState;
        this.allowGuestState = allowGuestState;
    }

    @Override
    public final Object f(Object first, Object second) {
        // Only the constructors set mode, to 0 or 1, so the default branch is always the mode 1
        // panel.
        switch (mode) {
            case 0:
                {
                    // These casts match the mode 0 constructor's types. The same fields hold other
                    // types in mode 1.
                    String guestNames = (String) this.guestNames;
                    p1.i journal = (p1.i) this.journal;
                    String boardTitle = (String) this.boardTitle;
                    y0.b1_2 roleState = (y0.b1_2) this.roleState;
                    w9.c_2 shareEnabled = (w9.c_2) this.shareEnabled;
                    PublicBoardView memberState = (PublicBoardView) this.memberState;
                    m8.ImageRepository moderationState = (m8.ImageRepository) this.moderationState;
                    w9.g_2 allowGuestState = (w9.g_2) this.allowGuestState;
                    y0.r_2 composer = (y0.r_2) first;
                    int changed = (Integer) second;
                    // S receives bit 0 of changed and whether the low two bits differ from 2. For
                    // example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When
                    // S returns false, only V is called.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The container modifier is built from k1.o.a and tagged
                        // "public-board-content".
                        k1.r_2 contentModifier = androidx.compose.ui.platform.a_2.a(
                                androidx.compose.foundation.layout.d_2.i(k1.o.a, 0.0F, 520, 1), "public-board-content");
                        a0.h_2 spacing = a0.j_2.g(10);
                        y0.w0_2 contentState = this.contentState;
                        boolean contentChanged = composer.f(contentState);
                        List templates = this.templates;
                        // Each input is checked with f or h. The results are combined with |
                        // rather than ||, so every check runs on each pass even after an earlier
                        // one has already reported a change.
                        boolean inputsChanged = contentChanged | composer.h(templates) | composer.f(guestNames)
                                | composer.h(journal) | composer.f(boardTitle) | composer.f(roleState)
                                | composer.f(shareEnabled) | composer.h(memberState) | composer.h(moderationState)
                                | composer.h(allowGuestState);
                        y0.w0_2 templateState = this.templateState;
                        boolean anyChanged = inputsChanged | composer.f(templateState);
                        // The object from P is reused unless an input changed or P gave the
                        // y0.n_2.a sentinel. In that case a new PublicBoardItems with all eleven
                        // inputs is built, stored through k0 and used as the content.
                        Object content = composer.P();
                        if (anyChanged || content == y0.n_2.a) {
                            NoteListContent items = new NoteListContent(memberState, boardTitle, guestNames, templates,
                                    moderationState, journal, shareEnabled, allowGuestState, contentState, templateState,
                                    roleState);
                            composer.k0(items);
                            content = items;
                        }
                        // The cached PublicBoardItems is passed as the w9.c_2 content argument,
                        // along with the tagged modifier and the spacing.
                        h5.s_2.b(contentModifier, null, null, spacing, null, null, false, null, (kotlin.jvm.functions.Function1) content,
                                composer, 24582);
                    } else {
                        composer.V();
                    }
                    // Returns h9.a0_2.a whether the branch built content or called V.
                    return h9.a0_2.a;
                }
            default:
                {
                    // These casts match the mode 1 constructor's types. contentState,
                    // templateState and roleState are read straight from the fields further down.
                    List guestNames = (List) this.guestNames;
                    y0.w0_2 boardTitle = (y0.w0_2) this.boardTitle;
                    BoardEditorViewModel journal = (BoardEditorViewModel) this.journal;
                    y0.w0_2 shareEnabled = (y0.w0_2) this.shareEnabled;
                    y0.w0_2 memberState = (y0.w0_2) this.memberState;
                    y0.w0_2 moderationState = (y0.w0_2) this.moderationState;
                    y0.w0_2 allowGuestState = (y0.w0_2) this.allowGuestState;
                    y0.r_2 composer = (y0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The scroll state from b2.c_2.m0 is applied to the root modifier through
                        // b2.c_2.n0. The result is tagged "board-actions-panel" and becomes the
                        // outer column's modifier.
                        u.o1_2 scrollState = b2.c_2.m0(composer);
                        k1.o modifierRoot = k1.o.a;
                        k1.r_2 panelModifier = androidx.compose.ui.platform.a_2.a(
                                b2.c_2.n0(modifierRoot, scrollState, true), "board-actions-panel");
                        // Every layout block here follows the same order. First it computes a
                        // policy, a hash of composer.T, the locals from l() and a modifier from
                        // k1.a_2.c. Then it calls d0, then k(nodeFactory) when composer.S is true
                        // or n0 otherwise. Finally it applies the policy, locals, hash and
                        // modifier through y0.b_2.y and the j2.h_2 setters. The outer column
                        // started here is matched by the last p(true).
                        a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        y0.k1_2 columnLocals = composer.l();
                        k1.r_2 columnModifier = k1.a_2.c(panelModifier, composer);
                        j2.a0_2 nodeFactory = j2.h_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        j2.g_2 setPolicy = j2.h_2.e;
                        y0.b_2.y(columnPolicy, setPolicy, composer);
                        j2.g_2 setLocals = j2.h_2.d;
                        y0.b_2.y(columnLocals, setLocals, composer);
                        j2.g_2 setHash = j2.h_2.f;
                        // The hash setter runs only when composer.S is true or the value from P
                        // differs from columnHash, so an unchanged hash is not applied again.
                        if (composer.S || !x9.j_2.a(composer.P(), columnHash)) {
                            u.o0_2.f(columnHash, composer, columnHash, setHash);
                        }
                        j2.g_2 setModifier = j2.h_2.c;
                        y0.b_2.y(columnModifier, setModifier, composer);
                        // The title value is read on every pass, so the field always shows the
                        // state's current text.
                        String titleValue = (String) boardTitle.getValue();
                        k1.r_2 fullWidth = androidx.compose.foundation.layout.d_2.e(modifierRoot, 1.0F);
                        // The title setter has no change keys. It is created only when the slot
                        // holds the sentinel, so the StateSetter(11, boardTitle) from the first
                        // pass is reused on every later pass.
                        Object titleChange = composer.P();
                        y0.s0_2 empty = y0.n_2.a;
                        if (titleChange == empty) {
                            titleChange = new StateSetter(11, boardTitle);
                            composer.k0(titleChange);
                        }
                        v0.d2_2.a(titleValue, (w9.c_2) titleChange, fullWidth, false, null,
                                BoardScreenSingletons.titleField, null, null, null, true, 0, 0, null, null, composer,
                                1573296, 12582912, 8257464);
                        a0.c_2 rowStart = a0.j_2.a;
                        k1.i rowTop = k1.c_2.n;
                        // Starts the title row, aligned with rowStart and rowTop. It holds the
                        // save button and, for owners, a second title action, and the p(true)
                        // after the owner check ends it.
                        a0.y0_2 titleRowPolicy = a0.w0_2.a(rowStart, rowTop, composer, 0);
                        int titleRowHash = Long.hashCode(composer.T);
                        y0.k1_2 titleRowLocals = composer.l();
                        k1.r_2 titleRowModifier = k1.a_2.c(modifierRoot, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(titleRowPolicy, setPolicy, composer);
                        y0.b_2.y(titleRowLocals, setLocals, composer);
                        if (composer.S || !x9.j_2.a(composer.P(), titleRowHash)) {
                            u.o0_2.f(titleRowHash, composer, titleRowHash, setHash);
                        }
                        y0.b_2.y(titleRowModifier, setModifier, composer);
                        // The save action's only change key is journal. A new view model builds a
                        // new BoardActionTask2 with code 11, and boardTitle is captured again only
                        // at that point.
                        boolean journalChanged = composer.h(journal);
                        Object saveTitle = composer.P();
                        if (journalChanged || saveTitle == empty) {
                            saveTitle = new BoardActionTask2(journal, boardTitle, 11);
                            composer.k0(saveTitle);
                        }
                        v0.q2_2.h((w9.a_2) saveTitle, null, false, null, null, null,
                                BoardScreenSingletons.saveTitleLabel, composer, 805306368, 510);
                        y0.w0_2 roleState = this.roleState;
                        // The extra action appears only when the board's role equals "owner". A
                        // null board gives a null role, which fails the check. Each branch calls
                        // a0 with its own key before the shared p(false), so both paths make the
                        // same number of calls.
                        Board board = ((AppState) roleState.getValue()).board;
                        if (x9.j_2.a(board != null ? board.role : null, "owner")) {
                            composer.a0(988434259);
                            boolean journalChangedForOwner = composer.h(journal);
                            Object ownerTitleAction = composer.P();
                            if (journalChangedForOwner || ownerTitleAction == empty) {
                                ownerTitleAction = new BoardActionTask2(journal, boardTitle, 12);
                                composer.k0(ownerTitleAction);
                            }
                            v0.q2_2.h((w9.a_2) ownerTitleAction, null, false, null, null, null,
                                    g1.j_2.d(-860124409, new BoardActionButtons(15, roleState), composer), composer,
                                    805306368, 510);
                        } else {
                            composer.a0(557819027);
                        }
                        composer.p(false);
                        // Matches the d0 of the title row.
                        composer.p(true);
                        List templates = this.templates;
                        y0.w0_2 templateState = this.templateState;
                        // A null template list skips the button entirely. Otherwise the button is
                        // tagged "board-templates-open" and its label comes from
                        // ListButtonLabel(8, templates).
                        if (templates != null) {
                            composer.a0(-1162611487);
                            y0.w0_2 contentState = this.contentState;
                            // The open action captures contentState and templateState and is
                            // rebuilt when either one changes.
                            boolean statesChanged = composer.f(contentState) | composer.f(templateState);
                            Object openTemplates = composer.P();
                            if (statesChanged || openTemplates == empty) {
                                openTemplates = new ContributionActions(2, contentState, templateState);
                                composer.k0(openTemplates);
                            }
                            v0.q2_2.h((w9.a_2) openTemplates,
                                    androidx.compose.ui.platform.a_2.a(modifierRoot, "board-templates-open"), false,
                                    null, null, null, g1.j_2.d(2089639843, new TextButtonContent2(8, templates), composer),
                                    composer, 805306416, 508);
                        } else {
                            composer.a0(-1700221161);
                        }
                        composer.p(false);
                        // Starts the export row, with the same alignment as the title row. It
                        // holds two actions, codes 13 and 14, both built from journal and
                        // templateState.
                        a0.y0_2 exportRowPolicy = a0.w0_2.a(rowStart, rowTop, composer, 0);
                        int exportRowHash = Long.hashCode(composer.T);
                        y0.k1_2 exportRowLocals = composer.l();
                        k1.r_2 exportRowModifier = k1.a_2.c(modifierRoot, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(exportRowPolicy, setPolicy, composer);
                        y0.b_2.y(exportRowLocals, setLocals, composer);
                        if (composer.S || !x9.j_2.a(composer.P(), exportRowHash)) {
                            u.o0_2.f(exportRowHash, composer, exportRowHash, setHash);
                        }
                        y0.b_2.y(exportRowModifier, setModifier, composer);
                        // Both export actions use the same change keys, so they are always rebuilt
                        // together.
                        boolean firstExportChanged = composer.f(templateState) | composer.h(journal);
                        Object firstExportAction = composer.P();
                        if (firstExportChanged || firstExportAction == empty) {
                            firstExportAction = new BoardActionTask2(journal, templateState, 13);
                            composer.k0(firstExportAction);
                        }
                        v0.q2_2.h((w9.a_2) firstExportAction, null, false, null, null, null,
                                g1.j_2.d(-1089936605, new BoardActionButtons(16, roleState), composer), composer,
                                805306368, 510);
                        boolean secondExportChanged = composer.f(templateState) | composer.h(journal);
                        Object secondExportAction = composer.P();
                        if (secondExportChanged || secondExportAction == empty) {
                            secondExportAction = new BoardActionTask2(journal, templateState, 14);
                            composer.k0(secondExportAction);
                        }
                        v0.q2_2.h((w9.a_2) secondExportAction, null, false, null, null, null,
                                g1.j_2.d(-1190055078, new BoardActionButtons(17, roleState), composer), composer,
                                805306368, 510);
                        // Ends the export row. The box that follows holds the expiry button and
                        // its menu, and the p(true) after the menu ends it.
                        composer.p(true);
                        h2.m0_2 boxPolicy = a0.p_2.d(k1.c_2.e, false);
                        int boxHash = Long.hashCode(composer.T);
                        y0.k1_2 boxLocals = composer.l();
                        k1.r_2 boxModifier = k1.a_2.c(modifierRoot, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(boxPolicy, setPolicy, composer);
                        y0.b_2.y(boxLocals, setLocals, composer);
                        if (composer.S || !x9.j_2.a(composer.P(), boxHash)) {
                            u.o0_2.f(boxHash, composer, boxHash, setHash);
                        }
                        y0.b_2.y(boxModifier, setModifier, composer);
                        // The expiry button is enabled only while AppState.busy is false. The flag
                        // is read again on each pass.
                        boolean notBusy = !((AppState) roleState.getValue()).busy;
                        k1.r_2 expiryModifier = androidx.compose.ui.platform.a_2.a(modifierRoot, "board-share-expiry");
                        boolean expiryChanged = composer.f(shareEnabled);
                        Object openExpiry = composer.P();
                        if (expiryChanged || openExpiry == empty) {
                            openExpiry = new BooleanStateSetter(10, shareEnabled);
                            composer.k0(openExpiry);
                        }
                        v0.q2_2.h((w9.a_2) openExpiry, expiryModifier, notBusy, null, null, null,
                                g1.j_2.d(-1342906098, new LabelContent(0, roleState, memberState), composer), composer,
                                805306416, 504);
                        // The menu's expanded flag is the shareEnabled Boolean. MenuStateAction 10
                        // on the button and MenuStateAction 11 as the dismiss callback both
                        // capture that same state, so both are rebuilt when it changes.
                        boolean menuExpanded = (Boolean) shareEnabled.getValue();
                        boolean menuChanged = composer.f(shareEnabled);
                        Object dismissMenu = composer.P();
                        if (menuChanged || dismissMenu == empty) {
                            dismissMenu = new BooleanStateSetter(11, shareEnabled);
                            composer.k0(dismissMenu);
                        }
                        v0.o.a(menuExpanded, (w9.a_2) dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                g1.j_2.d(-1421486730, new ExpiryMenuLambda(0, memberState, shareEnabled, roleState),
                                        composer),
                                composer, 0, 2044);
                        composer.p(true);
                        // The role is read again here. A null board or a non-owner role skips the
                        // whole guest section.
                        Board guestBoard = ((AppState) roleState.getValue()).board;
                        if (x9.j_2.a(guestBoard != null ? guestBoard.role : null, "owner")) {
                            composer.a0(-1162577049);
                            // A null guest list gets an empty group under its own key. Otherwise a
                            // row with k1.c_2.o alignment is built. An empty, non-null list
                            // shows an empty guest label.
                            if (guestNames == null) {
                                composer.a0(-1680150150);
                                composer.p(false);
                            } else {
                                composer.a0(-1680150149);
                                a0.y0_2 guestRowPolicy = a0.w0_2.a(rowStart, k1.c_2.o, composer, 48);
                                int guestRowHash = Long.hashCode(composer.T);
                                y0.k1_2 guestRowLocals = composer.l();
                                k1.r_2 guestRowModifier = k1.a_2.c(modifierRoot, composer);
                                composer.d0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.n0();
                                }
                                y0.b_2.y(guestRowPolicy, setPolicy, composer);
                                y0.b_2.y(guestRowLocals, setLocals, composer);
                                if (composer.S || !x9.j_2.a(composer.P(), guestRowHash)) {
                                    u.o0_2.f(guestRowHash, composer, guestRowHash, setHash);
                                }
                                y0.b_2.y(guestRowModifier, setModifier, composer);
                                // The switch shows allowGuestState's current value.
                                // StateSetter(12, allowGuestState) is its change callback and is
                                // rebuilt when that state changes.
                                boolean allowGuests = (Boolean) allowGuestState.getValue();
                                boolean allowChanged = composer.f(allowGuestState);
                                Object toggleGuests = composer.P();
                                if (allowChanged || toggleGuests == empty) {
                                    toggleGuests = new StateSetter(12, allowGuestState);
                                    composer.k0(toggleGuests);
                                }
                                v0.k0_2.a(allowGuests, (w9.c_2) toggleGuests,
                                        androidx.compose.ui.platform.a_2.a(modifierRoot, "board-allow-guest-contributions"),
                                        false, null, composer, 384, 56);
                                v0.j3_2.b(guestNames.isEmpty() ? "" : (String) guestNames.get(0), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                        null, composer, 0, 0, 131070);
                                // Ends the guest row. The moderate button comes after it, still
                                // inside the owner-only branch.
                                composer.p(true);
                                // The moderate action captures roleState, moderationState and
                                // templateState and is rebuilt when any of them changes. Its label
                                // is built from the whole guestNames list.
                                boolean moderateChanged = composer.f(moderationState) | composer.f(roleState)
                                        | composer.f(templateState);
                                Object moderateGuests = composer.P();
                                if (moderateChanged || moderateGuests == empty) {
                                    moderateGuests = new ResetStateAction(3, roleState, moderationState, templateState);
                                    composer.k0(moderateGuests);
                                }
                                v0.q2_2.h((w9.a_2) moderateGuests,
                                        androidx.compose.ui.platform.a_2.a(modifierRoot, "board-moderate-guests"), false,
                                        null, null, null,
                                        g1.j_2.d(-1452522353, new TextButtonContent2(7, guestNames), composer), composer,
                                        805306416, 508);
                                composer.p(false);
                            }
                        } else {
                            composer.a0(-1700221161);
                        }
                        composer.p(false);
                        // Starts the last row, which holds the share and revoke buttons. The two
                        // p(true) calls at the end close this row and then the outer column.
                        a0.y0_2 linkRowPolicy = a0.w0_2.a(rowStart, rowTop, composer, 0);
                        int linkRowHash = Long.hashCode(composer.T);
                        y0.k1_2 linkRowLocals = composer.l();
                        k1.r_2 linkRowModifier = k1.a_2.c(modifierRoot, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(linkRowPolicy, setPolicy, composer);
                        y0.b_2.y(linkRowLocals, setLocals, composer);
                        if (composer.S || !x9.j_2.a(composer.P(), linkRowHash)) {
                            u.o0_2.f(linkRowHash, composer, linkRowHash, setHash);
                        }
                        y0.b_2.y(linkRowModifier, setModifier, composer);
                        // The share action needs journal, memberState, allowGuestState and
                        // templateState. A change in any of the four builds a new ShareBoardAction
                        // with code 0.
                        boolean shareChanged = composer.h(journal) | composer.f(memberState)
                                | composer.f(allowGuestState) | composer.f(templateState);
                        Object shareAction = composer.P();
                        if (shareChanged || shareAction == empty) {
                            shareAction = new FormActionCallback(journal, memberState, allowGuestState, templateState, 0);
                            composer.k0(shareAction);
                        }
                        v0.q2_2.h((w9.a_2) shareAction, null, false, null, null, null,
                                g1.j_2.d(-1309717212, new BoardActionButtons(13, roleState), composer), composer,
                                805306368, 510);
                        // A third owner check, with its own group keys, decides whether the revoke
                        // button appears. That action is rebuilt only when journal changes.
                        Board linkBoard = ((AppState) roleState.getValue()).board;
                        if (x9.j_2.a(linkBoard != null ? linkBoard.role : null, "owner")) {
                            composer.a0(-1423032175);
                            boolean revokeChanged = composer.h(journal);
                            Object revokeLinks = composer.P();
                            if (revokeChanged || revokeLinks == empty) {
                                revokeLinks = new RevokeLinksAction(journal, 18);
                                composer.k0(revokeLinks);
                            }
                            v0.q2_2.h((w9.a_2) revokeLinks,
                                    androidx.compose.ui.platform.a_2.a(modifierRoot, "board-revoke-links"), false, null,
                                    null, null, g1.j_2.d(-1697760385, new BoardActionButtons(14, roleState), composer),
                                    composer, 805306416, 508);
                        } else {
                            composer.a0(-1185008965);
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        // When S returns false, the whole panel body is skipped and only V is
                        // called.
                        composer.V();
                    }
                    return h9.a0_2.a;
                }
        }
    }
}
