/*
 * The dialogs the root (BoardPagerKt.SettingsContent) shows over the open board, whose first-commit
 * pieces nothing else hosts: the open note changed on the server while edited (NoteStrings'
 * version conflict: keep my text, ActionDispatcher 4, or use the server's, 5), the note that could not
 * close (DraftScreenContent: discard changes 0 or 3, keep editing 4 or 2, and Copy of the text that
 * could not be saved), the blocked users (BackupExportKt.BlockedContentDialog, its list ScreenContent
 * kind 1, unblock BoardActionHandler 2), and the account's profile form (AccountFormScreen).
 */
package app.board;

final class RootDialogs {
    private RootDialogs() {}

    static void show(BoardEditorViewModel vm, y0.w0_2 uiState, AppState current, y0.r_2 c) {
        if (current.selected != null && current.conflict != null) {
            c.a0(-1470268219);
            // Either choice answers a close the conflict refused too: the note stays open with the text chosen (toggleZip, keep editing).
            NoteStrings.versionConflictDialog(current.language, current.draft, current.conflict, () -> {
                new ActionDispatcher(vm, 4).a();
                vm.toggleZip();
                return h9.a0_2.a;
            }, () -> {
                new ActionDispatcher(vm, 5).a();
                vm.toggleZip();
                return h9.a0_2.a;
            }, c, 0);
        } else if (current.selected != null && (current.securityError || current.protectedLocked)) {
            // An unprotected note's unsaved draft (securityError) or a protected one (protectedLocked) kept the note open.
            c.a0(-1470268218);
            boolean locked = current.protectedLocked;
            v0.q2_2.a(new ActionDispatcher(vm, locked ? 20 : 28), g1.j_2.d(-1470268217, new DraftScreenContent(vm, uiState, locked ? 3 : 0), c), null,
                    g1.j_2.d(-1470268216, new DraftScreenContent(vm, uiState, locked ? 2 : 4), c),
                    g1.j_2.d(-1470268215, (w9.e_2) (titleComposer, titleChanged) -> {
                        BoardPagerKt.showDraftLabel(LocalizedMessages.getStatusMessage(((AppState) uiState.getValue()).language, locked ? 3 : 1), (y0.r_2) titleComposer, 0);
                        return h9.a0_2.a;
                    }, c), g1.j_2.d(-1470268214, (w9.e_2) (textComposer, textChanged) -> {
                        // The text that could not be saved, queued in uncapturedText, is copied (DraftScreenContent's default section).
                        // Its Close drops it (MenuSectionLambda kind 6, ActionDispatcher 14: resetEditorState).
                        AppState shown = (AppState) uiState.getValue();
                        boolean held = !shown.uncapturedText.isEmpty();
                        ((y0.r_2) textComposer).a0(held ? -1470268213 : -1470268212);
                        if (held) {
                            new DraftScreenContent(vm, uiState, 5).f(textComposer, 0);
                            BoardPagerKt.noticeClose(vm, shown.language, 6, "note-unsaved-close", (y0.r_2) textComposer);
                        }
                        ((y0.r_2) textComposer).p(false);
                        // A protected note's lock: " · Close" (MenuSectionLambda kind 4, ActionDispatcher 24) ends it and closes the note again.
                        ((y0.r_2) textComposer).a0(shown.protectedLocked ? -1470268206 : -1470268205);
                        if (shown.protectedLocked) {
                            BoardPagerKt.noticeClose(vm, shown.language, 4, "note-locked-close", (y0.r_2) textComposer);
                        }
                        ((y0.r_2) textComposer).p(false);
                        return h9.a0_2.a;
                    }, c), null, 0L, 0L, 0L, 0L, 0.0f, null, c, 0, 0);
        } else {
            c.a0(-1470268211);
        }
        c.p(false);
        // The blocked users, loaded by the account panel's "Blocked users" (BoardActionTask2 20, which closes that panel):
        // shown while the list loaded is not the one last closed (a list loaded again by an unblock keeps it open).
        y0.w0_2 closed = BoardPagerKt.remembered(c, current.blockedUsers);
        c.a0(current.blockedUsers != closed.getValue() ? -1470268210 : -1470268209);
        if (current.blockedUsers != closed.getValue()) {
            BackupExportKt.BlockedContentDialog(current.language, current.blockedUsers, current.busy, new BoardActionHandler(vm, 2), () -> {
                closed.setValue(((AppState) uiState.getValue()).blockedUsers);
                return h9.a0_2.a;
            }, c, 0);
        }
        c.p(false);
    }

    /**
     * The account's profile form (AccountFormScreen.AccountFormContent, its save BoardSettingsScreen case 0), open while the
     * profile panel's flag holds: its Edit profile (BoardActionTask2 10) loads the profile and sets it, the preview and the
     * form's close clear it. A save sends the fields changed (ProfileLoader's patch) and reads the profile again (ProfileSync).
     */
    static void accountForm(BoardEditorViewModel vm, AppState current, y0.w0_2 open, y0.r_2 c) {
        c.a0((Boolean) open.getValue() ? -1470268208 : -1470268207);
        if ((Boolean) open.getValue()) {
            AccountFormScreen.AccountFormContent(current, () -> {
                vm.startProfileSync(null);
                return h9.a0_2.a;
            }, (account, fields) -> {
                vm.startProfileSync(new ProfileLoader((AccountProfile) account, vm, (java.util.Map) fields, null));
                return h9.a0_2.a;
            }, () -> {
                open.setValue(Boolean.FALSE);
                return h9.a0_2.a;
            }, c, 0);
        }
        c.p(false);
    }
}
