/*
 * File facade of the board pager: the composition locals that the settings root provides (the
 * board style, which holds the public images' decoder that a public board's item cards read, the
 * note style and the language lists), the label of the draft and sign-in line,
 * the readers of the remembered UI state and text, and the setters of the screens' flags.
 */
package app.board;

public final class BoardPagerKt {
    public static final y0.o2_2 LocalBoardStyle = y0.b_2.z(new a0.h1_2(11));
    public static final y0.o2_2 LocalNoteStyle = y0.b_2.z(new a0.h1_2(12));
    public static final y0.o2_2 LocalLanguageLists = y0.b_2.z(new a0.h1_2(13));

    public static final AppState getSettings(y0.w0_2 state) {
        return (AppState) state.getValue();
    }

    public static final String readText(y0.w0_2 state) {
        return (String) state.getValue();
    }

    public static final void setSelected(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setEnabled(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setChecked(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setMenuExpanded(y0.w0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void reset(y0.w0_2 state) {
        state.setValue(Boolean.FALSE);
    }

    /** One line of text, the label given. */
    public static final void showDraftLabel(String text, y0.r_2 composer, int changed) {
        composer.b0(-1530246718);
        int flags = changed | (composer.f(text) ? 4 : 2);
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            v0.j3_2.b(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, flags & 14, 0, 131070);
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (restartComposer, restartChanged) -> {
                showDraftLabel(text, (y0.r_2) restartComposer, y0.b_2.B(changed | 1));
                return h9.a0_2.a;
            };
        }
    }

    /** The recovery versions' chooser's texts (its button, a version's button, the list's title), by language. */
    static final java.util.Map versionChooserTexts = i9.w_2.y(
            new kotlin.Pair("es", i9.k_2.Q(new String[]{"Versiones", "Versión", "Elige la versión que quieres abrir"})),
            new kotlin.Pair("en", i9.k_2.Q(new String[]{"Versions", "Version", "Choose the version to open"})),
            new kotlin.Pair("de", i9.k_2.Q(new String[]{"Versionen", "Version", "Wähle die Version, die du öffnen möchtest"})),
            new kotlin.Pair("fr", i9.k_2.Q(new String[]{"Versions", "Version", "Choisissez la version à ouvrir"})),
            new kotlin.Pair("pt", i9.k_2.Q(new String[]{"Versões", "Versão", "Escolhe a versão que queres abrir"})),
            new kotlin.Pair("it", i9.k_2.Q(new String[]{"Versioni", "Versione", "Scegli la versione da aprire"})),
            new kotlin.Pair("ja", i9.k_2.Q(new String[]{"バージョン", "バージョン", "開くバージョンを選んでください"})),
            new kotlin.Pair("ko", i9.k_2.Q(new String[]{"버전", "버전", "열 버전을 선택하세요"})));

    /**
     * The recovery versions' chooser (ChoiceListContent mode 1 is its restart): a button with their count that opens
     * their list (ChoiceListContent mode 0: its title and a button per version, recovery-choice-N), whose pick closes it
     * and goes to onSelect; none is picked while busy.
     */
    public static final void showVersionChooser(String language, int count, boolean busy, w9.c_2 onSelect, k1.r_2 modifier, y0.r_2 composer, int changed) {
        composer.b0(-1530246719);
        if (composer.S(changed & 1, true)) {
            java.util.List labels = (java.util.List) (versionChooserTexts.containsKey(language) ? versionChooserTexts.get(language) : versionChooserTexts.get("en"));
            y0.w0_2 open = remembered(composer, Boolean.FALSE);
            v0.q2_2.h((w9.a_2) () -> {
                open.setValue(Boolean.TRUE);
                return h9.a0_2.a;
            }, modifier, !busy, null, null, null, g1.j_2.d(-1530246720, new ButtonLabelContent(labels, count, 4), composer), composer, 805306368, 504);
            if ((Boolean) open.getValue()) {
                composer.a0(-1530246721);
                new ChoiceListContent(labels, count, busy, onSelect, open).f(composer, 1);
            } else {
                composer.a0(-1530246722);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChoiceListContent(language, count, busy, onSelect, modifier, changed);
        }
    }

    /** A state remembered at this point of the composition, first holding the value given. */
    static y0.w0_2 remembered(y0.r_2 composer, Object initial) {
        Object state = composer.P();
        if (state == y0.n_2.a) {
            state = y0.b_2.t(initial);
            composer.k0(state);
        }
        return (y0.w0_2) state;
    }

    /**
     * A notice's Close (MenuSectionLambda kind, labelled the root's labels' entry 6), in a row tagged tag: the button
     * takes no modifier of its own.
     */
    static void noticeClose(BoardEditorViewModel vm, String language, int kind, String tag, y0.r_2 composer) {
        j2.ViewNode.start(composer, j2.ViewNode::row, androidx.compose.ui.platform.a_2.a(k1.o.a, tag));
        new MenuSectionLambda(vm, labels(language), kind).f(composer, 0);
        composer.p(true);
    }

    /** AuthButtonKt's labels of the sign-in and account screens in the language, or in Spanish where it has none. */
    static java.util.List labels(String language) {
        java.util.Map labels = (java.util.Map) AuthButtonKt.labelsByLanguage;
        return (java.util.List) (labels.containsKey(language) ? labels.get(language) : labels.get("es"));
    }

    /** The guests' words in the language: R.array.guest_contributions, as IconPaletteLambda provides it under ContributionScreens.roundedStyle. */
    static java.util.List guestWords(y0.r_2 composer, String language) {
        return (java.util.List) ((kotlin.jvm.functions.Function1) composer.j(ContributionScreens.roundedStyle)).invoke(language);
    }

    /** The first-run texts (two lines under the title, the phone and tablet lines, the button), by language. */
    static final java.util.Map firstRunTexts = i9.w_2.y(
            new kotlin.Pair("es", i9.k_2.Q(new String[]{"Elige un diseño", "Puedes cambiarlo después", "Pantalla pequeña", "Pantalla grande", "Continuar"})),
            new kotlin.Pair("en", i9.k_2.Q(new String[]{"Choose a layout", "You can change it later", "Small screen", "Large screen", "Continue"})));

    /**
     * The root screen, shown by IconPaletteLambda with the activity's model: while no device is
     * chosen (AppState.deviceChosen), FirstRunScreen, whose continue sets the device type on the model
     * (as BoardActionHandler's default kind does); then, signed out, the sign-in form's fields and
     * submit; otherwise the selected note's editor, or the open board's pager.
     */
    public static final void SettingsContent(BoardEditorViewModel vm, java.util.LinkedHashMap icons, k1.r_2 modifier, y0.r_2 composer, int changed) {
        composer.b0(-1217603422);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            AppState state = (AppState) androidx.compose.runtime.SnapshotStateKt.collectAsState(vm.stateFlow,
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real, 0, 0).getValue();
            composer.refresh();
            if (!state.deviceChosen) {
                composer.a0(-1470268310);
                y0.w0_2 selected = remembered(composer, null);
                Object labels = firstRunTexts.get(state.language);
                // Its logo is the root's brand icon (IconPaletteLambda's).
                new FirstRunScreen((w1.b_2) ((java.util.Map) composer.j(LocalizedStrings.localIcons)).get("brand"), (java.util.List) (labels != null ? labels : firstRunTexts.get("es")), selected,
                        device -> {
                            vm.setDeviceType((String) device);
                            return kotlin.Unit.INSTANCE;
                        }, state.language, 0).f(composer, 0);
                composer.p(false);
            } else {
                // The board screen, in BoardScreenContent2's tagged root (its content over BoardLayout's
                // bar): signed out, ScreenContent3's sign-in form over AuthButtonKt's labels;
                // signed in, BoardBoxContent in its constrained box over the open board.
                composer.a0(-1470268306);
                y0.w0_2 uiState = remembered(composer, state);
                uiState.setValue(state);
                y0.w0_2 email = remembered(composer, "");
                y0.w0_2 password = remembered(composer, "");
                y0.w0_2 signup = remembered(composer, Boolean.FALSE);
                y0.w0_2 fullscreen = remembered(composer, Boolean.FALSE);
                y0.w0_2 search = remembered(composer, "");
                y0.w0_2 level = remembered(composer, null);
                y0.w0_2 favorites = remembered(composer, Boolean.FALSE);
                y0.w0_2 order = remembered(composer, BoardSortOrder.NOTE_NUMBER);
                y0.w0_2 none = remembered(composer, null);
                java.util.List empty = java.util.Collections.emptyList();
                y0.w0_2 receivedPassword = remembered(composer, "");
                y0.w0_2 replacing = remembered(composer, Boolean.FALSE);
                y0.w0_2 joinSignIn = remembered(composer, Boolean.FALSE);
                w9.e_2 content = (contentComposer, contentChanged) -> {
                    AppState current = (AppState) uiState.getValue();
                    y0.r_2 c = (y0.r_2) contentComposer;
                    if (current.publicProfile != null) {
                        // A profile's public board (its link, MainActivity), in the viewer: its words are the ones IconPaletteLambda
                        // provides under BoardScreens.imageCache (R.array.public_board_viewer), its search opens another profile.
                        c.a0(-1470268226);
                        BoardScreens.showBoard(current.publicProfile, (java.util.List) ((kotlin.jvm.functions.Function1) c.j(BoardScreens.imageCache)).invoke(current.language), vm.getClock(),
                                (w9.c_2) nickname -> {
                                    vm.openProfile((String) nickname);
                                    return h9.a0_2.a;
                                }, () -> {
                                    vm.openProfile(null);
                                    return h9.a0_2.a;
                                }, new ModerationFunctionRef(vm.appContext), c, 0);
                        c.p(false);
                    } else if (current.received != null) {
                        // A received note (a shared note's link, FetchBoardState): its preview, BoardContentLambda2 kind 1,
                        // the note null while it is protected and not unlocked; no local draft of it is kept. Its content items
                        // are the shared note's files (ShareService's files), each opened by PrimitiveAction kind 3.
                        c.a0(-1470268232);
                        Note received = Note.copy$default(current.received.note, null, null, 0, 0, null, 0L, null, current.received.files, null, null, null, 0, 0, 0xFBFF);
                        new BoardContentLambda2(received.protectedEnvelope == null || current.receivedPayload != null ? received : null, receivedPassword, vm,
                                new BoardData(new BoardData.Editor(null), null, new kotlinx.serialization.json.JsonArray(empty)), labels(current.language),
                                java.util.Collections.emptyMap(), uiState, replacing).f(contentComposer, 0);
                        // Its Import into the open board (EditorAction 13: NoteActionTask, BoardRecoveryJob), labelled LocalizedMessages'
                        // status entry 8, and its close (EditorAction 17, markSynced), labelled "Close" as the received board's is.
                        v0.q2_2.h(new EditorAction(vm, 13), androidx.compose.ui.platform.a_2.a(k1.o.a, "received-note-import"), true, null, null, null,
                                g1.j_2.d(-1470268240, (w9.f_2) (labelScope, labelComposer, labelChanged) -> {
                                    showDraftLabel(LocalizedMessages.getStatusMessage(current.language, 8), (y0.r_2) labelComposer, 0);
                                    return h9.a0_2.a;
                                }, c), c, 0, 0);
                        v0.q2_2.h(new EditorAction(vm, 17), androidx.compose.ui.platform.a_2.a(k1.o.a, "received-note-close"), true, null, null, null,
                                g1.j_2.d(-1470268241, new TextButtonContent2(3, labels(current.language)), c), c, 0, 0);
                        c.p(false);
                    } else if (current.receivedBoard != null && (current.signedIn || !(Boolean) joinSignIn.getValue())) {
                        // A shared board's link (updateToken): its notes and, where it takes them, the guest's contribution form
                        // (ProfileSectionLambda's default kind, over ContributionScreens' words); then its join (ScreenContentLambda
                        // kind 10: Accept joins by the link's token, ConfirmedNoteAction 0; signed out, Sign in shows the sign-in form first).
                        c.a0(-1470268231);
                        new ProfileSectionLambda(current.receivedBoard, guestWords(c, current.language), vm, java.util.Collections.emptyMap(), uiState, 7)
                                .f(contentComposer, 0);
                        new ScreenContentLambda(uiState, vm, joinSignIn, 10).f(contentComposer, 0);
                        // Its close: MenuSectionLambda's default kind (ActionDispatcher 15, markRead), its label the root's labels' entry 6.
                        new MenuSectionLambda(vm, labels(current.language), 9).f(contentComposer, 0);
                        c.p(false);
                    } else if (!current.signedIn) {
                        c.a0(-1470268292);
                        new ScreenContent3(vm, uiState, email, labels(current.language), password, signup, 0)
                                .f(contentComposer, 0);
                        c.p(false);
                    } else if (current.board != null) {
                        c.a0(-1470268291);
                        // Its mirrored flag is the screen in landscape (BoardBoxContent caps the height under the width: a tablet's two panes).
                        a0.d_2.a(androidx.compose.foundation.layout.d_2.c, null, g1.j_2.d(-1470268303, new BoardBoxContent(vm.appContext.activity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE, vm,
                                labels(current.language), java.util.Collections.emptyMap(), fullscreen, uiState, search, level, favorites, order,
                                current.board.title), (y0.r_2) contentComposer), (y0.r_2) contentComposer, 3072);
                        RootDialogs.show(vm, uiState, current, c);
                        c.p(false);
                    } else {
                        // Signed in with no board (a new account): the template picker, NoteScreenContent2's template list over
                        // R.array.board_templates (LocalLanguageLists), whose buttons make the account's board (syncBoardTemplate).
                        c.a0(-1470268290);
                        java.util.List templates = (java.util.List) ((kotlin.jvm.functions.Function1) c.j(LocalLanguageLists)).invoke(current.language);
                        showDraftLabel((String) templates.get(0), c, 0);
                        Object held = c.P();
                        if (held == y0.n_2.a) {
                            held = y0.b_2.l(c);
                            c.k0(held);
                        }
                        new NoteScreenContent2(templates, held, vm, none, remembered(c, Boolean.FALSE), remembered(c, Boolean.FALSE), 3).invoke(c, 0);
                        c.p(false);
                    }
                    return h9.a0_2.a;
                };
                // Signed in over an open board, the bar: a button each for the board's menu (BoardSettingsScreen
                // case 2: the sort order, trash, backups, sharing, print, restore), its members (MembersListContent) and
                // the account (ScreenContent3 case 1, which closes itself through accountOpen), each opening its panel.
                y0.w0_2 panel = remembered(composer, "");
                y0.w0_2 menuOpen = remembered(composer, Boolean.FALSE);
                y0.w0_2 inviteEmail = remembered(composer, "");
                y0.w0_2 inviteRole = remembered(composer, "editor");
                y0.w0_2 inviteExpiry = remembered(composer, "7d");
                y0.w0_2 inviteApproval = remembered(composer, Boolean.FALSE);
                y0.w0_2 memberMenu = remembered(composer, Boolean.FALSE);
                y0.w0_2 transfer = remembered(composer, null);
                y0.w0_2 memberAction = remembered(composer, null);
                y0.w0_2 ban = remembered(composer, null);
                y0.w0_2 accountOpen = remembered(composer, Boolean.FALSE);
                y0.w0_2 deletion = remembered(composer, "");
                y0.w0_2 settingsOpen = remembered(composer, Boolean.TRUE);
                y0.w0_2 shareTitle = remembered(composer, null);
                y0.w0_2 shareOpen = remembered(composer, Boolean.TRUE);
                y0.w0_2 expiryMenu = remembered(composer, Boolean.FALSE);
                y0.w0_2 expiryDays = remembered(composer, 7);
                y0.w0_2 allowGuests = remembered(composer, Boolean.FALSE);
                y0.w0_2 infoPage = remembered(composer, null);
                y0.w0_2 webFailed = remembered(composer, Boolean.FALSE);
                y0.w0_2 chooserOpen = remembered(composer, Boolean.FALSE);
                y0.w0_2 leaving = remembered(composer, null);
                y0.w0_2 filterOpen = remembered(composer, Boolean.FALSE);
                w9.e_2 bar = (barComposer, barChanged) -> {
                    y0.r_2 c = (y0.r_2) barComposer;
                    AppState current = (AppState) uiState.getValue();
                    if (current.signedIn && current.board != null) {
                        c.a0(-1470268294);
                        if (!"menu".equals(panel.getValue())) {
                            menuOpen.setValue(Boolean.TRUE);
                        }
                        if (!"account".equals(panel.getValue())) {
                            accountOpen.setValue(Boolean.TRUE);
                        }
                        // The buttons (the panels', the chooser's, the filter's and the kind's) side by side, a row that scrolls across.
                        j2.ViewNode.start(c, j2.ViewNode::row, b2.c_2.h0(k1.o.a, null));
                        for (String key : new String[]{"menu", "collaborators", "account", "search", "nickname", "invitations", "guests", "settings", "sharing", "profile"}) {
                            v0.q2_2.h((w9.a_2) () -> {
                                // A panel its own entry closed (the menu's trash, the account's Blocked users or Reload plans) opens again.
                                y0.w0_2 own = "menu".equals(key) ? menuOpen : "account".equals(key) ? accountOpen : null;
                                panel.setValue(key.equals(panel.getValue()) && (own == null || (Boolean) own.getValue()) ? "" : key);
                                if (own != null) {
                                    own.setValue(Boolean.TRUE);
                                }
                                if ("collaborators".equals(panel.getValue())) {
                                    vm.launch((scope, continuation) -> vm.refreshMembers((kotlin.coroutines.Continuation) continuation));
                                } else if ("nickname".equals(panel.getValue())) {
                                    vm.launch(new BoardSyncCollector(vm, vm.retryCount, vm));
                                }
                                return h9.a0_2.a;
                            }, androidx.compose.ui.platform.a_2.a(k1.o.a, "board-" + key), true, null, null, null,
                                    g1.j_2.d(-1470268302, (w9.f_2) (labelScope, labelComposer, labelChanged) -> {
                                        // The nickname's, the guests' and the profile's buttons take their screens' titles.
                                        java.util.Map boardTexts = (java.util.Map) BoardStrings.boardTexts;
                                        showDraftLabel("nickname".equals(key) ? NicknameScreens.localizedString(current.language, 0) : "guests".equals(key)
                                                ? (String) guestWords((y0.r_2) labelComposer, current.language).get(9) : "profile".equals(key)
                                                ? (String) ((java.util.List) boardTexts.getOrDefault(current.language, boardTexts.get("es"))).get(0)
                                                : LocalizedStrings.localize(current.language, key), (y0.r_2) labelComposer, 0);
                                        return h9.a0_2.a;
                                    }, c), c, 0, 0);
                        }
                        // The board chooser (DropdownMenuContent kind 0): its button shows the open board (ComposeContentFactory kind 7),
                        // its menu the private and shared boards (BoardSelectAction), a shared board's leave (held in leaving, asked
                        // to confirm: its title, BannerContent) and the public board (BoardRefreshTask).
                        java.util.ArrayList privateBoards = new java.util.ArrayList();
                        java.util.ArrayList sharedBoards = new java.util.ArrayList();
                        BoardOption openOption = null;
                        for (BoardOption option : current.boards) {
                            (option.shared ? sharedBoards : privateBoards).add(option);
                            openOption = option.id.equals(current.board.id) ? option : openOption;
                        }
                        v0.q2_2.h((w9.a_2) () -> {
                            chooserOpen.setValue(!(Boolean) chooserOpen.getValue());
                            return h9.a0_2.a;
                        }, androidx.compose.ui.platform.a_2.a(k1.o.a, "board-switch"), true, null, null, null,
                                g1.j_2.d(-1470268311, new app.ui.ComposeContentFactory(7, openOption, uiState), c), c, 0, 0);
                        v0.o.a((Boolean) chooserOpen.getValue(), () -> {
                            chooserOpen.setValue(Boolean.FALSE);
                            return h9.a0_2.a;
                        }, null, 0L, null, null, null, 0L, 0.0f, 0.0f, g1.j_2.d(-1470268312, new DropdownMenuContent(privateBoards, sharedBoards, openOption,
                                leaving, vm, uiState, chooserOpen, none, new y0.b1_2(0)), c), c, 0, 0);
                        // The board's filter and sort menu (DropdownMenuContent kind 1) over BoardBoxContent's favorites, level and
                        // order: the favourites only (the labels' entry 4), the paper colours (Translations.colorLabels, c0.o kind 6)
                        // and the sort orders (ResultUpdater: setBoardOrder); its button shows the colours' heading.
                        java.util.List colors = (java.util.List) Translations.colorLabels().getOrDefault(current.language, Translations.colorLabels().get("es"));
                        java.util.Map sorts = (java.util.Map) Translations.sortLabels;
                        v0.q2_2.h((w9.a_2) () -> {
                            filterOpen.setValue(!(Boolean) filterOpen.getValue());
                            return h9.a0_2.a;
                        }, androidx.compose.ui.platform.a_2.a(k1.o.a, "board-filter"), true, null, null, null, g1.j_2.d(-1470268190, (w9.f_2) (labelScope, labelComposer, labelChanged) -> {
                            showDraftLabel((String) colors.get(0), (y0.r_2) labelComposer, 0);
                            return h9.a0_2.a;
                        }, c), c, 0, 0);
                        v0.o.a((Boolean) filterOpen.getValue(), () -> {
                            filterOpen.setValue(Boolean.FALSE);
                            return h9.a0_2.a;
                        }, null, 0L, null, null, null, 0L, 0.0f, 0.0f, g1.j_2.d(-1470268191, new DropdownMenuContent(colors, current.board.id, labels(current.language),
                                favorites, filterOpen, level, (java.util.List) sorts.getOrDefault(current.language, sorts.get("es")), vm, order), c), c, 0, 0);
                        Board leave = (Board) leaving.getValue();
                        c.a0(leave != null ? -1470268313 : -1470268314);
                        if (leave != null) {
                            v0.q2_2.a((w9.a_2) () -> {
                                leaving.setValue(null);
                                return h9.a0_2.a;
                            }, g1.j_2.d(-1470268315, (w9.e_2) (confirmComposer, confirmChanged) -> {
                                v0.q2_2.h((w9.a_2) () -> {
                                    leaving.setValue(null);
                                    MemberActionsKt.leaveBoard(vm);
                                    return h9.a0_2.a;
                                }, androidx.compose.ui.platform.a_2.a(k1.o.a, "board-confirm-leave"), !current.busy, null, null, null,
                                        g1.j_2.d(-1470268316, new ActionButtonLabel(5, uiState), (y0.r_2) confirmComposer), (y0.r_2) confirmComposer, 0, 0);
                                return h9.a0_2.a;
                            }, c), null, null, g1.j_2.d(-1470268317, new BoardActionsLambda(12, uiState), c), g1.j_2.d(-1470268318, new BannerContent(leave, 0), c),
                                    null, 0L, 0L, 0L, 0L, 0.0f, null, c, 0, 0);
                        }
                        c.p(false);
                        // The open board's kind (BoardKindComposables.resolveKind; nothing turns sharing off) as its chip, whose tap shows
                        // the kind's help (boardKindHelp) until its "Do not show again" keeps the hint in seenHints.
                        String kind = BoardKindComposables.resolveKind(current.board, true, false);
                        c.a0(kind != null ? -1470268330 : -1470268331);
                        if (kind != null) {
                            BoardKindComposables.boardKindHelp(kind, current.language, current.seenHints.contains("board-kind"), () -> {
                                vm.markHintSeen("board-kind");
                                return h9.a0_2.a;
                            }, null, true, false, c, 0);
                        }
                        c.p(false);
                        c.p(true);
                        // The note the trash took last (pendingRestore): LocalizedStrings' "trashed" and its undo (BoardActionButtons 2:
                        // EditorAction 19, markPendingUndelete).
                        c.a0(current.pendingRestore != null ? -1470268321 : -1470268322);
                        if (current.pendingRestore != null) {
                            showDraftLabel(LocalizedStrings.localize(current.language, "trashed"), c, 0);
                            v0.q2_2.h(new EditorAction(vm, 19), androidx.compose.ui.platform.a_2.a(k1.o.a, "note-undo"), !current.busy, null, null, null,
                                    g1.j_2.d(-1470268323, new BoardActionButtons(2, uiState), c), c, 0, 0);
                        }
                        c.p(false);
                        if ("menu".equals(panel.getValue()) && (Boolean) menuOpen.getValue()) {
                            Object labels = ((java.util.Map) Translations.sortLabels).get(current.language);
                            c.a0(-1470268298);
                        new BoardSettingsScreen(null, current.board.id, (java.util.List) (labels != null ? labels : ((java.util.Map) Translations.sortLabels).get("es")),
                                    vm, menuOpen, order, uiState).f(c, 0);
                            c.p(false);
                        } else if ("menu".equals(panel.getValue()) && !current.trash.isEmpty()) {
                            // The open board's trash, as the menu's trash entry loads it (BoardActionsLambda2 kind 16): each note by its
                            // place (VersionLabel kind 0), which a tap brings back (restoreTrashed: ReminderSaver, restoreFromTrash).
                            c.a0(-1470268319);
                            showDraftLabel(LocalizedStrings.localize(current.language, "trash"), c, 0);
                            for (int i = 0; i < current.trash.size(); i++) {
                                Note trashed = (Note) LayoutUtils.DEFAULT_FLOW.decodeFromJsonElement(Note.serializer(),
                                        (kotlinx.serialization.json.JsonElement) za.n_2.k((kotlinx.serialization.json.JsonElement) current.trash.get(i)).get("note"));
                                v0.q2_2.h((w9.a_2) () -> {
                                    vm.restoreTrashed(trashed.id);
                                    return h9.a0_2.a;
                                }, androidx.compose.ui.platform.a_2.a(k1.o.a, "trash-" + trashed.id), !current.busy, null, null, null,
                                        g1.j_2.d(-1470268320, new VersionLabel(i, 0, trashed), c), c, 0, 0);
                            }
                            c.p(false);
                        } else if ("collaborators".equals(panel.getValue())) {
                            c.a0(-1470268297);
                            kotlinx.serialization.json.JsonArray members = current.members;
                            new MembersListContent(members != null ? members : new kotlinx.serialization.json.JsonArray(empty), true, inviteEmail, vm, inviteRole,
                                    inviteExpiry, inviteApproval, transfer, uiState, memberAction, ban, i9.k_2.Q(new String[]{"editor", "viewer"}), memberMenu).f(c, 0);
                            // The confirmations of the pairs the list's buttons keep: ClickAction kind 4's transfer
                            // (ConfirmDialog), kind 3's ban (ScreenContentLambda kind 8) and MenuItemAction kind 7's
                            // role or removal (confirmMemberAction); then a member's leave.
                            y0.w0_2[] asked = {transfer, ban, memberAction};
                            for (int i = 0; i < asked.length; i++) {
                                h9.j_2 pair = (h9.j_2) asked[i].getValue();
                                c.a0(-1470268280 - i * 2 - (pair != null ? 1 : 0));
                                if (pair != null) {
                                    y0.w0_2 held = asked[i];
                                    Object confirm = i == 0 ? new ConfirmDialog(held, (w9.a_2) pair.f, uiState, 0)
                                            : i == 1 ? new ScreenContentLambda(pair, uiState, held, 8)
                                            : (w9.e_2) (confirmComposer, confirmChanged) -> {
                                                v0.q2_2.h((w9.a_2) () -> {
                                                    held.setValue(null);
                                                    MemberActionsKt.confirmMemberAction(vm, (kotlinx.serialization.json.JsonObject) pair.e, (String) pair.f);
                                                    return h9.a0_2.a;
                                                }, androidx.compose.ui.platform.a_2.a(k1.o.a, "board-confirm-member"), !current.busy, null, null, null,
                                                        g1.j_2.d(-1470268270, new BoardActionButtons(22, uiState), (y0.r_2) confirmComposer), (y0.r_2) confirmComposer, 0, 0);
                                                return h9.a0_2.a;
                                            };
                                    Object text = i == 0 ? new BoardContentLambda((String) pair.e, uiState, 1) : new MemberActionText(pair, uiState, i == 1 ? 1 : 0);
                                    v0.q2_2.a((w9.a_2) () -> {
                                        held.setValue(null);
                                        return h9.a0_2.a;
                                    }, g1.j_2.d(-1470268271, confirm, c), null, null, g1.j_2.d(-1470268272, new BoardActionsLambda(i == 0 ? 4 : i == 1 ? 6 : 5, uiState), c),
                                            g1.j_2.d(-1470268273, text, c), null, 0L, 0L, 0L, 0L, 0.0f, null, c, 0, 0);
                                }
                                c.p(false);
                            }
                            c.a0(current.board.getRole().equals("owner") ? -1470268287 : -1470268288);
                            if (!current.board.getRole().equals("owner")) {
                                v0.q2_2.h((w9.a_2) () -> {
                                    MemberActionsKt.leaveBoard(vm);
                                    return h9.a0_2.a;
                                }, androidx.compose.ui.platform.a_2.a(k1.o.a, "board-leave"), !current.busy, null, null, null,
                                        g1.j_2.d(-1470268274, new ActionButtonLabel(5, uiState), c), c, 0, 0);
                            }
                            c.p(false);
                            c.p(false);
                        } else if ("invitations".equals(panel.getValue())) {
                            // The account's notices (ScreenContentLambda kind 9: an invitation's accept and reject), read
                            // again (BoardActionsLambda2 kind 15) each time the panel opens.
                            c.a0(-1470268239);
                            y0.w0_2 read = remembered(c, Boolean.FALSE);
                            if (!(Boolean) read.getValue()) {
                                read.setValue(Boolean.TRUE);
                                vm.onEvent(new BoardActionsLambda2(15, vm, null));
                            }
                            new ScreenContentLambda(current.notices, uiState, vm, 9).f(c, 0);
                            c.p(false);
                        } else if ("account".equals(panel.getValue()) && (Boolean) accountOpen.getValue()) {
                            c.a0(-1470268296);
                            new ScreenContent3(vm, uiState, accountOpen, labels(current.language), deletion, signup, 1).f(c, 0);
                            c.p(false);
                        } else if ("account".equals(panel.getValue()) && !current.offers.isEmpty()) {
                            // Where the account's Reload plans leads (it closes the account's panel): the plans it listed
                            // (AppState.offers), each in its card (BoardScreenLambda's default variant, whose buy is
                            // DispatchTask 16's OfferPurchase), and a purchase's outcome under them (LocalizedMessages).
                            c.a0(-1470268228);
                            for (Object offer : current.offers) {
                                v0.q2_2.c(androidx.compose.ui.platform.a_2.a(k1.o.a, "plan-" + ((StoreOffer) offer).product + "-" + ((StoreOffer) offer).plan), null, null, null, null,
                                        g1.j_2.d(-1470268227, new BoardScreenLambda(offer, vm, uiState, 8), c), c, 0, 0);
                            }
                            showDraftLabel(current.status.isEmpty() ? "" : LocalizedMessages.getMessage(current.language, current.status), c, 0);
                            // The outcome's Close: MenuSectionLambda kind 7 (ActionDispatcher 22, clearErrorFlags).
                            c.a0(current.status.isEmpty() ? -1470268226 : -1470268225);
                            if (!current.status.isEmpty()) {
                                noticeClose(vm, current.language, 7, "plan-status-close", c);
                            }
                            c.p(false);
                            c.p(false);
                        } else if (current.selected == null && (current.sealedProtectedRecoveryCount > 0 || current.protectedRecoveryPending)) {
                            // The protected notes' drafts left sealed on the device, offered back (NoteRecoveryJob opens one with
                            // the note's current password and the draft's), and an edit only in memory sealed (BoardActionHandler 1).
                            c.a0(-1470268233);
                            RecoveryPanel.drawRecoveryPanel(current.language, current.protectedRecoveryPending, current.sealedProtectedRecoveryCount,
                                    current.busy, new BoardActionHandler(vm, 1), (w9.f_2) (version, previous, notePassword) -> {
                                        vm.launch((scope, continuation) -> new NoteRecoveryJob(vm, (Integer) version, (String) notePassword, (String) previous)
                                                .run((kotlin.coroutines.Continuation) continuation));
                                        return h9.a0_2.a;
                                    }, k1.o.a, c, 0);
                            c.p(false);
                        } else if ("search".equals(panel.getValue())) {
                            // The search of the board's notes (BoardBoxContent's searchQuery).
                            c.a0(-1470268238);
                            v0.d2_2.a((String) search.getValue(), (w9.c_2) text -> {
                                search.setValue(text);
                                return h9.a0_2.a;
                            }, androidx.compose.ui.platform.a_2.a(k1.o.a, "board-search-text"), true, null, null, null, null, null, true, 0, 0, null, null, c, 0, 0, 0);
                            c.p(false);
                        } else if ("nickname".equals(panel.getValue()) && current.account != null) {
                            // The account's nickname (NicknameScreens), as account/nickname answers it; a claim goes to setNicknameWith.
                            c.a0(-1470268236);
                            NicknameScreens.NicknameSection(current.language, current.account, !current.busy, null,
                                    new CallbackAdapter(1, vm, BoardEditorViewModel.class, "setNickname", "setNickname(Ljava/lang/String;)V", 0, 0, 0), () -> {
                                        vm.markChanged();
                                        panel.setValue("");
                                        return h9.a0_2.a;
                                    }, c, 0);
                            c.p(false);
                        } else if ("guests".equals(panel.getValue())) {
                            // The guests' contributions to the board, moderated (BoardScreenContent mode 1's moderate button sets
                            // the board's id as the dialog's token); its close closes the panel.
                            c.a0(-1470268230);
                            ContributionScreens.ModerationDialog(guestWords(c, current.language), current.board.id, () -> {
                                panel.setValue("");
                                return h9.a0_2.a;
                            }, (w9.e_2) (boardId, continuation) -> vm.loadGuestContributions((String) boardId, (kotlin.coroutines.Continuation) continuation),
                                    new ModerationFunctionRef(vm), c, 0);
                            c.p(false);
                        } else if ("settings".equals(panel.getValue())) {
                            // The settings (LocalizedStrings2.AccountSection's menu): the notes section is the board menu's
                            // backups (BoardSettingsScreen case 2), appearance DraftScreenContent case 1 (theme, language)
                            // with the board layout's toggle, the account section BoardSettingsScreen case 1.
                            c.a0(-1470268237);
                            Object labels = ((java.util.Map) Translations.sortLabels).get(current.language);
                            // Its header reads the icons under LocalizedStrings.localIcons: the root's icon map (IconPaletteLambda's).
                            LocalizedStrings2.AccountSection(current.language, (w9.a_2) () -> {
                                panel.setValue("");
                                return h9.a0_2.a;
                            }, g1.j_2.d(-1470268288, new BoardSettingsScreen(null, current.board.id, (java.util.List) (labels != null ? labels
                                    : ((java.util.Map) Translations.sortLabels).get("es")), vm, settingsOpen, order, uiState), c),
                                    g1.j_2.d(-1470268287, (w9.e_2) (sectionComposer, sectionChanged) -> {
                                        new DraftScreenContent(vm, uiState, 1).f(sectionComposer, 0);
                                        v0.q2_2.h((w9.a_2) () -> {
                                            vm.toggleGridLayout();
                                            return h9.a0_2.a;
                                        }, androidx.compose.ui.platform.a_2.a(k1.o.a, "settings-layout"), true, null, null, null,
                                                g1.j_2.d(-1470268286, (w9.f_2) (labelScope, labelComposer, labelChanged) -> {
                                                    AppState now = (AppState) uiState.getValue();
                                                    showDraftLabel(LocalizedStrings2.localize(now.language, now.gridLayout ? 14 : 15), (y0.r_2) labelComposer, 0);
                                                    return h9.a0_2.a;
                                                }, (y0.r_2) sectionComposer), (y0.r_2) sectionComposer, 0, 0);
                                        return h9.a0_2.a;
                                    }, c),
                                    g1.j_2.d(-1470268285, new BoardSettingsScreen((w9.g_2) null, vm, none, uiState, none, none, new y0.b1_2(0)), c),
                                    (w9.c_2) page -> {
                                        infoPage.setValue(page);
                                        webFailed.setValue(Boolean.FALSE);
                                        return h9.a0_2.a;
                                    }, (w9.a_2) () -> {
                                        vm.launch((launched, continuation) -> new ShellEffects(vm.appContext, null, 1).invokeSuspend(h9.a0_2.a));
                                        return h9.a0_2.a;
                                    }, current.status, true, c, 0);
                            // A help entry's page (LocalizedStrings2.SettingsScreen, NativeInformationLoader's), its web copy on
                            // the site under the path the site keeps for it (UsernameParser.reservedNames).
                            String page = (String) infoPage.getValue();
                            c.a0(page != null ? -1470268225 : -1470268224);
                            if (page != null) {
                                k2.w0_2 uriHandler = (k2.w0_2) c.j(k2.k1_2.r);
                                String path = "faq".equals(page) ? "ayuda" : "androidPrivacy".equals(page) ? "android" : page;
                                LocalizedStrings2.SettingsScreen(current.language, page, () -> {
                                    infoPage.setValue(null);
                                    return h9.a0_2.a;
                                }, () -> new OpenLinkAction(uriHandler, "https://www.boardsite.example/" + path, webFailed, 0).invoke(),
                                        current.accountProfile != null ? current.accountProfile.email : "",
                                        (Boolean) webFailed.getValue() ? "PUBLIC_PAGE_APP_UNAVAILABLE" : "", c, 0);
                            }
                            c.p(false);
                            c.p(false);
                        } else if ("sharing".equals(panel.getValue())) {
                            // The board actions panel (BoardScreenContent mode 1): its title, export, the share link's
                            // expiry and the link's making and revoking.
                            c.a0(-1470268284);
                            if (shareTitle.getValue() == null) {
                                shareTitle.setValue(current.board.title);
                            }
                            new BoardScreenContent(null, none, shareOpen, null, shareTitle, vm, uiState, expiryMenu, expiryDays, none, allowGuests).f(c, 0);
                            c.p(false);
                        } else if ("profile".equals(panel.getValue())) {
                            // The account's public board: BoardSettingsScreen case 1 (its photo drawn by the image view provided
                            // under LocalNoteStyle), whose preview loads the draft into the store; the draft, while open, in BoardStrings' editor.
                            c.a0(-1470268229);
                            // Its profile form's flag (Edit profile sets it, the preview clears it) and the public board editor's (openBoard sets it).
                            y0.w0_2 profileForm = remembered(c, Boolean.FALSE);
                            y0.w0_2 previewFlag = remembered(c, Boolean.FALSE);
                            new BoardSettingsScreen((w9.g_2) c.j(LocalNoteStyle), vm, profileForm, uiState, profileForm, previewFlag, new y0.b1_2(0)).f(c, 0);
                            BoardEditorState editor = (BoardEditorState) androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) vm.store.getState(),
                                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c.real, 0, 0).getValue();
                            c.refresh();
                            RootDialogs.accountForm(vm, current, profileForm, c);
                            // The editor shows while its shown flag (set by the preview's openBoard, cleared by its close) holds a draft.
                            boolean editing = (Boolean) previewFlag.getValue() && editor.draft != null;
                            // While it holds no draft (loading, or its load failed), PanelContent kind 0 closes it: the flag off and the store
                            // restarted (BoardActionTask2 18, as NoteSyncAction closes it), labelled boardTexts' Close (ButtonLabelComposable 20).
                            boolean closing = (Boolean) previewFlag.getValue() && editor.draft == null;
                            c.a0(editing ? -1470268228 : closing ? -1470268206 : -1470268227);
                            if (closing) {
                                java.util.Map boardTexts = (java.util.Map) BoardStrings.boardTexts;
                                new PanelContent(vm, previewFlag, (java.util.List) boardTexts.getOrDefault(current.language, boardTexts.get("es")), 0).f(c, 0);
                            }
                            if (editing) {
                                Object held = c.P();
                                if (held == y0.n_2.a) {
                                    held = y0.b_2.l(c);
                                    c.k0(held);
                                }
                                kotlinx.coroutines.CoroutineScope editorScope = (kotlinx.coroutines.CoroutineScope) held;
                                // A recovery of an earlier session's edits (the store's offer, Review) is offered in the editor: its
                                // accept and discard (BoardStrings' onAddNote and onTemplates, PublicBoardContent's onAccept and
                                // onDiscard, ScreenContent kind 0 confirming the discard) are ObserveCounter's, at the state's generation.
                                y0.w0_2 editorHeld = remembered(c, editor);
                                editorHeld.setValue(editor);
                                ObserveCounter recovery = editor.recovery == null ? null : new ObserveCounter(vm, (androidx.compose.runtime.MutableState) editorHeld.real);
                                BoardStrings.BoardEditor(current.language, editor.draft, editor.busy, editor.error != null ? editor.error : "", new app.layout.ModifierLambda(9, vm, editorScope),
                                        new LaunchAction(editorScope, vm, 0), () -> {
                                            vm.launch((launched, continuation) -> vm.store.withdrawDraft((kotlin.coroutines.Continuation) continuation));
                                            return h9.a0_2.a;
                                        }, new LaunchAction(editorScope, vm, 1), () -> {
                                            vm.launch((launched, continuation) -> new AcquireCounterLock(vm, (androidx.compose.runtime.MutableState) previewFlag.real).invoke((kotlin.coroutines.Continuation) continuation));
                                            return h9.a0_2.a;
                                        }, false, false, null, recovery == null ? null : () -> {
                                            vm.launch((launched, continuation) -> recovery.add((kotlin.coroutines.Continuation) continuation));
                                            return h9.a0_2.a;
                                        }, recovery == null ? null : () -> {
                                            vm.launch((launched, continuation) -> recovery.remove((kotlin.coroutines.Continuation) continuation));
                                            return h9.a0_2.a;
                                        }, null, c, 0);
                            }
                            c.p(false);
                            c.p(false);
                        } else {
                            c.a0(-1470268295);
                            c.p(false);
                        }
                        c.p(false);
                    } else {
                        // Signed out, or no board open: the next account's bar starts with no panel open.
                        panel.setValue("");
                        c.a0(-1470268293);
                        c.p(false);
                    }
                    return h9.a0_2.a;
                };
                new BoardScreenContent2(uiState, vm, content, null, none, none, none, none, empty, none, empty, none, bar, empty,
                        null, none, none, empty, "", empty, none, none, none, none, none, none, new y0.b1_2(0), none, none, none, none, none, none,
                        none, none, none, none, java.util.Collections.emptyMap(), none, none, none, none, none, none, 0).f(composer, 0);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (restartComposer, restartChanged) -> {
                SettingsContent(vm, icons, modifier, (y0.r_2) restartComposer, y0.b_2.B(changed | 1));
                return h9.a0_2.a;
            };
        }
    }

    /**
     * The board screen's layout in the root's constrained box (BoardScreenContent2's, through
     * NoteScreenContent, which names the 44 values as here): its content, onNoteSelected
     * (BoardScreenContent2's content), over the box, and its bar, onBoardSelected (its bottomBar),
     * under it, in a column: the content takes the room the bar leaves, the bar at most under half
     * the screen (layoutScope's height), scrolling. The screen's states and lists that the two callers hand on with them
     * reach no part here: no file of the first commit reads them from this layout.
     */
    public static final void BoardLayout(BoardEditorViewModel viewModel, w9.e_2 onNoteSelected, kotlinx.coroutines.CoroutineScope scope, y0.w0_2 isLoading,
            y0.w0_2 isSyncing, y0.w0_2 showBoards, y0.w0_2 showSettings, y0.w0_2 showSearch, java.util.List menuItems, y0.w0_2 selectedTab,
            java.util.List tabs, y0.w0_2 drawerOpen, w9.e_2 onBoardSelected, java.util.List boardList, w9.g_2 onRefresh, y0.w0_2 showEditor,
            y0.w0_2 editorVisible, java.util.List actions, String title, java.util.List sections, y0.w0_2 showInfo, y0.w0_2 showRename,
            y0.w0_2 showDelete, y0.w0_2 showShare, y0.w0_2 showExport, y0.w0_2 showImport, y0.b1_2 focusRequester,
            y0.w0_2 isEditable, y0.w0_2 canUndo, y0.w0_2 canRedo, y0.w0_2 hasSelection, y0.w0_2 selectionStart,
            y0.w0_2 selectionEnd, y0.w0_2 cursorPosition, y0.w0_2 scrollPosition, y0.w0_2 maxLength, y0.w0_2 placeholder,
            java.util.Map labels, y0.w0_2 errorMessage, y0.w0_2 isEmptyState, y0.w0_2 warning, y0.w0_2 hint, y0.n2_2 listState,
            y0.w0_2 footerState, androidx.compose.foundation.layout.c_2 layoutScope, y0.r_2 composer, int changed) {
        composer.b0(-1217603423);
        if (composer.S(changed & 1, true)) {
            j2.ViewNode.start(composer, j2.ViewNode::layout, k1.o.a);
            // The content takes the room the bar leaves; the bar, at most under half the screen, scrolls.
            j2.ViewNode.start(composer, j2.ViewNode::layout, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
            onNoteSelected.f(composer, 0);
            composer.p(true);
            j2.ViewNode.start(composer, j2.ViewNode::layout, b2.c_2.n0(androidx.compose.foundation.layout.d_2.i(k1.o.a, 0.0F, layoutScope.b() * 0.45F, 1), null, true));
            onBoardSelected.f(composer, 0);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        y0.p1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = (restartComposer, restartChanged) -> {
                BoardLayout(viewModel, onNoteSelected, scope, isLoading, isSyncing, showBoards, showSettings, showSearch, menuItems, selectedTab, tabs, drawerOpen, onBoardSelected, boardList, onRefresh, showEditor, editorVisible, actions, title, sections, showInfo, showRename, showDelete, showShare, showExport, showImport, focusRequester, isEditable, canUndo, canRedo, hasSelection, selectionStart, selectionEnd, cursorPosition, scrollPosition, maxLength, placeholder, labels, errorMessage, isEmptyState, warning, hint, listState, footerState, layoutScope, (y0.r_2) restartComposer, y0.b_2.B(changed | 1));
                return h9.a0_2.a;
            };
        }
    }

    /**
     * The Google sign-in button of the sign-in screen (ScreenContent3 case 0): an outlined button showing
     * the Google icon and the label (TextButtonContent kind 12), disabled while busy, that runs onAction;
     * night picks only its colours.
     */
    public static final void GoogleSignInButton(String label, boolean busy, boolean night, w9.a_2 onAction, y0.r_2 composer, int changed) {
        composer.b0(1964035021);
        if (composer.S(changed & 1, true)) {
            v0.q2_2.g(onAction, androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0f), !busy, null, null, null, null,
                    g1.j_2.d(1964035022, new TextButtonContent(label, 12), composer), composer, 0, 0);
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContent2(label, busy, night, onAction, changed);
        }
    }

    /**
     * The editor of the selected note (BoardBoxContent; BoardPager in ProfileSectionLambda): the
     * draft in a text field (in the note's style, RichTextUtils.toTextStyle over fonts) whose change
     * is the view model's updateText, as the editor's other callers hand it on, and a close button
     * that saves and closes the note as the back press does (NoteUnlockCoroutine); BoardRenderer
     * runs it again.
     */
    public static final void NoteEditor(BoardEditorViewModel vm, AppState state, java.util.List members, k1.r_2 modifier, java.util.Map fonts,
            boolean fullscreen, w9.a_2 onExitFullscreen, y0.r_2 composer, int changed, int defaults) {
        composer.b0(-1107212546);
        if (composer.S(changed & 1, true)) {
            // Its column scrolls, so that its tools and Close can be brought on screen.
            j2.ViewNode.start(composer, j2.ViewNode::layout, b2.c_2.n0(modifier, null, true));
            // The field's value (its text and selection, which the text tools read) and the ink typed in it; its change is
            // d0.a0_2 kind 2 (the checklist newline, the typed ink, updateText). A draft changed elsewhere (a template, the
            // server's version) is shown, and an edit updateText refuses (a viewer, read-only, a locked protected note)
            // leaves the field showing the draft again, as a Compose text field shows its value.
            y0.w0_2 fieldValue = remembered(composer, null);
            y0.w0_2 inkMark = remembered(composer, null);
            String[] shownDraft = (String[]) remembered(composer, new String[1]).getValue();
            if (fieldValue.getValue() == null || !state.draft.equals(shownDraft[0]) && !state.draft.equals(((z2.x_2) fieldValue.getValue()).a.f)) {
                fieldValue.setValue(NoteTools.within(state.draft, (z2.x_2) fieldValue.getValue()));
            }
            shownDraft[0] = state.draft;
            d0.a0_2 edit = new d0.a0_2(state, vm, fieldValue, inkMark, 2);
            v0.d2_2.a((z2.x_2) fieldValue.getValue(), (w9.c_2) value -> {
                edit.g(value);
                String draft = vm.stateFlow.getValue().draft;
                if (!draft.equals(((z2.x_2) fieldValue.getValue()).a.f)) {
                    fieldValue.setValue(NoteTools.within(draft, (z2.x_2) fieldValue.getValue()));
                }
                return h9.a0_2.a;
            }, androidx.compose.ui.platform.a_2.a(k1.o.a, "note-text"), true, RichTextUtils.toTextStyle(state.selected != null ? state.selected.style : null, fonts),
                    null, null, null, null, false, 0, 0, null, null, composer, 0, 0, 0);
            // The note's files (AppState.noteFiles, as files/notes/<id> lists them), each opened by ActionCallback kind 0.
            composer.a0(-1107212544);
            for (Object element : state.noteFiles) {
                kotlinx.serialization.json.JsonObject file = za.n_2.k((kotlinx.serialization.json.JsonElement) element);
                AttachmentItem item = new AttachmentItem(3, za.n_2.l((kotlinx.serialization.json.JsonElement) file.get("id")).getContent(),
                        za.n_2.l((kotlinx.serialization.json.JsonElement) file.get("name")).getContent(), 0L, null, null, null);
                v0.q2_2.h(new ActionCallback(vm, item, 0), androidx.compose.ui.platform.a_2.a(k1.o.a, "note-file-" + item.id), true, null, null, null,
                        g1.j_2.d(-1107212543, (w9.f_2) (scope, labelComposer, labelChanged) -> {
                            showDraftLabel(item.name, (y0.r_2) labelComposer, 0);
                            return h9.a0_2.a;
                        }, composer), composer, 0, 0);
            }
            composer.p(false);
            // The editor's attach chip (the "clip" icon, LabelChipContent, labelled LocalizedStrings' "attach"): EditorAction 4.
            v0.q2_2.h(new EditorAction(vm, 4), androidx.compose.ui.platform.a_2.a(k1.o.a, "note-attach"), true, null, null, null,
                    g1.j_2.d(-1107212536, new LabelChipContent("clip", LocalizedStrings.localize(state.language, "attach"), false), composer), composer, 0, 0);
            // The note's move to the trash (the "trash" icon, LocalizedStrings' "trash"): EditorAction 22, EditorTask 2 (reloadNoteFlow).
            v0.q2_2.h(new EditorAction(vm, 22), androidx.compose.ui.platform.a_2.a(k1.o.a, "note-trash"), true, null, null, null,
                    g1.j_2.d(-1107212535, new LabelChipContent("trash", LocalizedStrings.localize(state.language, "trash"), false), composer), composer, 0, 0);
            NoteTools.textTools(vm, state, fieldValue, inkMark, composer);
            NoteTools.editorTools(vm, state, fonts, composer);
            // The full-screen toggle where the board's layout hands its callback (BoardBoxContent's tablet overlay: EditorLambda,
            // and its full-screen editor: BooleanStateSetter 16): ArrowButtonContent, "↗" to open full screen, "↙" to leave it.
            composer.a0(onExitFullscreen != null ? -1107212534 : -1107212533);
            if (onExitFullscreen != null) {
                v0.q2_2.h(onExitFullscreen, androidx.compose.ui.platform.a_2.a(k1.o.a, "note-fullscreen"), true, null, null, null,
                        g1.j_2.d(-1107212532, new ArrowButtonContent(fullscreen), composer), composer, 0, 0);
            }
            composer.p(false);
            v0.q2_2.h(() -> vm.launch(new NoteUnlockCoroutine(vm, false, null)), androidx.compose.ui.platform.a_2.a(k1.o.a, "note-close"), true, null,
                    null, null, g1.j_2.d(-1107212545, (w9.f_2) (scope, labelComposer, labelChanged) -> {
                        showDraftLabel(LocalizedStrings.localize(state.language, "closeAudio"), (y0.r_2) labelComposer, 0);
                        return h9.a0_2.a;
                    }, composer), composer, 0, 0);
            // The note's password (ClickAction kind 5): its button shows the field, then sets the password typed
            // (PasswordUpdate) or unlocks a locked protected note with it (SessionSync); the status shows under it.
            Note note = state.selected;
            y0.w0_2 passwordShown = remembered(composer, Boolean.FALSE);
            y0.w0_2 password = remembered(composer, "");
            y0.w0_2 shownState = remembered(composer, state);
            shownState.setValue(state);
            if (note != null) {
                composer.a0(-1107212544);
                if ((Boolean) passwordShown.getValue() || note.protectedEnvelope != null) {
                    composer.a0(-1107212543);
                    v0.d2_2.a((String) password.getValue(), (w9.c_2) text -> {
                        password.setValue(text);
                        return h9.a0_2.a;
                    }, androidx.compose.ui.platform.a_2.a(k1.o.a, "note-password"), true, null, g1.j_2.d(-1107212542, new LambdaRecoveryDraft(
                            (String) labels(state.language).get(1), 3), composer), new z2.r_2(),
                            new i0.a1_2(7, 123), null, true, 0, 0, null, null, composer, 0, 0, 0);
                    if (!state.status.isEmpty()) {
                        composer.a0(-1107212541);
                        new BoardContentLambda(state.status, shownState, 0).invoke(composer, 0);
                        // Its Close: MenuSectionLambda kind 1 (EditorAction 1, clearErrorFlags).
                        noticeClose(vm, state.language, 1, "note-status-close", composer);
                    } else {
                        composer.a0(-1107212540);
                    }
                    composer.p(false);
                } else {
                    composer.a0(-1107212539);
                    // With no password field, the status shows in its place (the microphone's: recording, saved, the permission it needs).
                    composer.a0(state.status.isEmpty() ? -1107212531 : -1107212530);
                    if (!state.status.isEmpty()) {
                        new BoardContentLambda(state.status, shownState, 0).invoke(composer, 0);
                        noticeClose(vm, state.language, 1, "note-status-close", composer);
                    }
                    composer.p(false);
                }
                composer.p(false);
                v0.q2_2.h(new ClickAction(note, state, vm, passwordShown, password, 5), androidx.compose.ui.platform.a_2.a(k1.o.a, "note-password-set"), true,
                        null, null, null, g1.j_2.d(-1107212538, (w9.f_2) (scope, labelComposer, labelChanged) -> {
                            showDraftLabel(LocalizedStrings.localize(state.language, "protectedNote"), (y0.r_2) labelComposer, 0);
                            return h9.a0_2.a;
                        }, composer), composer, 0, 0);
            } else {
                composer.a0(-1107212537);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new BoardRenderer(vm, state, members, modifier, fonts, fullscreen, onExitFullscreen, changed, defaults);
        }
    }

    /**
     * The note's item row under its text on a board card (NoteCardContent3): its menu, the note's
     * BoardMenuContent (the same view model, state, note and labels, over the menu's shown flag) and its
     * paper colours (ShareMenuContent kind 2), opened
     * by a button tagged note-menu-<id>, labelled ToolbarButtonContent kind 3's "⋯". The card's compact flag (enabled) changes nothing in it.
     */
    public static final void noteItem(BoardEditorViewModel vm, AppState state, Note note, java.util.List members, boolean enabled, y0.r_2 composer, int changed) {
        composer.a0(-1850402130);
        y0.w0_2 shown = remembered(composer, Boolean.FALSE);
        v0.q2_2.h(() -> {
            shown.setValue(Boolean.TRUE);
            return h9.a0_2.a;
        }, androidx.compose.ui.platform.a_2.a(k1.o.a, "note-menu-" + note.id), true, null, null, null, g1.j_2.d(-1850402129, new ToolbarButtonContent(3), composer), composer, 0, 0);
        v0.o.a((Boolean) shown.getValue(), () -> {
            setMenuExpanded(shown, false);
            return h9.a0_2.a;
        }, null, 0L, null, null, null, 0L, 0.0F, 0.0F, g1.j_2.d(-1850402128, (w9.f_2) (scope, menuComposer, menuChanged) -> {
            new BoardMenuContent(shown, vm, note, state, members).c(scope, menuComposer, 0);
            // The note's paper colours (ShareMenuContent kind 2), on the card's note.
            return new ShareMenuContent(vm, note, shown, state).invoke(scope, menuComposer, 0);
        }, composer), composer, 0, 0);
        composer.p(false);
    }
    /**
     * The board's pager (BoardBoxContent): the board's title, a text button showing the page counter
     * (VersionLabel kind 1, "1 / 2") that opens BoardBoxContent's go-to-page dialog (an empty pageInput,
     * titled goToPageLabel) when there is more than one page, and the pager, whose page is a BoardGridContent of pageSize cells out of the itemCount
     * (the sorted notes and the add-note slot when addSlot).
     */
    public static final void renderBoardPager(java.util.List notes, BoardEditorViewModel vm, y0.w0_2 uiState, app.scroll.DefaultMaxValueState pagerState,
            GridSpec gridSpec, String boardTitle, int itemCount, int pageSize, float width, float height, boolean hasAccess, boolean tabletPortrait,
            boolean addSlot, boolean compact, java.util.Map translations, java.util.List members, kotlinx.coroutines.CoroutineScope scope, int pageCount,
            y0.w0_2 pageInput, String goToPageLabel, k1.r_2 modifier, y0.r_2 composer) {
        composer.a0(-1850402155);
        j2.ViewNode.start(composer, j2.ViewNode::layout, modifier);
        if (boardTitle != null) {
            showDraftLabel(boardTitle, composer, 0);
        }
        if (pageCount > 1) {
            composer.a0(-1850402154);
            v0.q2_2.h(() -> {
                pageInput.setValue("");
                return h9.a0_2.a;
            }, androidx.compose.ui.platform.a_2.a(k1.o.a, "go-to-page"), true, null, null, null, g1.j_2.d(-1850402153, new VersionLabel(pageCount, 1, pagerState), composer), composer, 0, 0);
            composer.p(false);
        } else {
            composer.a0(-1850402152);
            composer.p(false);
        }
        g5.m_2.b(androidx.compose.foundation.layout.d_2.c, pagerState, null, null, true, null, 0.0f, null, null, null, null,
                g1.j_2.d(-1850402151, new HorizontalPagerContent(itemCount, pageSize, width, height, hasAccess, tabletPortrait, uiState, notes, addSlot,
                        compact, vm, translations, members), composer), composer, 0, 0);
        composer.p(true);
        composer.p(false);
    }

    /**
     * A note's doodle symbol (InfoCardContent, the received note's preview): IconPaletteLambda's icon
     * symbol-<doodle> (R.drawable.symbol_<doodle>, as BackupExportKt.symbolDrawableName names it), an
     * image tagged note-symbol-<doodle>, which shows that drawable; a note without one shows a spacer.
     */
    public static final void Doodle(String doodle, y0.r_2 composer, int changed) {
        w1.b_2 icon = (w1.b_2) ((java.util.Map) composer.j(LocalizedStrings.localIcons)).get("symbol-" + doodle);
        composer.a0(icon != null ? -1850402140 : -1850402139);
        if (icon != null) {
            a.a_2.a(icon, doodle, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.m(k1.o.a, 22), "note-symbol-" + doodle),
                    null, null, 0.0f, null, composer, 48, 56);
        } else {
            a0.d_2.b(k1.o.a, composer);
        }
        composer.p(false);
    }
}
