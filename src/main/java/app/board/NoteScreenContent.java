/*
 * Captures every value the board screen layout needs. When invoked with a layout scope, a composer
 * and change flags, it forwards all of them unchanged to BoardPagerKt.BoardLayout. The class holds
 * no logic of its own: fields are set once in the constructor and read only in invoke. Many fields
 * share the type w0_2, and the same instances the creator holds are the ones BoardLayout receives,
 * not copies.
 */
package app.board;

import androidx.compose.foundation.layout.c_2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import w9.e_2;
import w9.g_2;
import y0.b1_2;
import y0.n2_2;
import y0.r_2;
import y0.w0_2;

/**
 * Function3 whose three arguments are, in order, the layout scope, the composer and the change
 * flags, as cast in invoke.
 */
public final class NoteScreenContent implements Function3 {
    public final BoardEditorViewModel viewModel;
    public final e_2 onNoteSelected;
    public final CoroutineScope scope;
    public final w0_2 isLoading;
    public final w0_2 isSyncing;
    public final w0_2 showBoards;
    public final w0_2 showSettings;
    public final w0_2 showSearch;
    public final List menuItems;
    public final w0_2 selectedTab;
    public final List tabs;
    public final w0_2 drawerOpen;
    public final e_2 onBoardSelected;
    public final List boardList;
    public final g_2 onRefresh;
    public final w0_2 showEditor;
    public final w0_2 editorVisible;
    public final List actions;
    public final String title;
    public final List sections;
    public final w0_2 showInfo;
    public final w0_2 showRename;
    public final w0_2 showDelete;
    public final w0_2 showShare;
    public final w0_2 showExport;
    public final w0_2 showImport;
    /**
     * Of the state holders, only focusRequester (b1_2) and listState (n2_2) are not w0_2. They sit
     * at fixed positions 27 and 43 of the 44 forwarded values.
     */
    public final b1_2 focusRequester;
    public final w0_2 isEditable;
    public final w0_2 canUndo;
    public final w0_2 canRedo;
    public final w0_2 hasSelection;
    public final w0_2 selectionStart;
    public final w0_2 selectionEnd;
    public final w0_2 cursorPosition;
    public final w0_2 scrollPosition;
    public final w0_2 maxLength;
    public final w0_2 placeholder;
    public final Map labels;
    public final w0_2 errorMessage;
    public final w0_2 isEmptyState;
    public final w0_2 warning;
    public final w0_2 hint;
    public final n2_2 listState;
    public final w0_2 footerState;
    /**
     * Parameter order must match BoardLayout's leading parameters exactly, because invoke forwards
     * them by position. Most share the type w0_2, so swapping two would still compile but wire the
     * wrong state to the wrong part of the layout.
     */
    public NoteScreenContent(BoardEditorViewModel viewModel, e_2 onNoteSelected, CoroutineScope scope, w0_2 isLoading,
            w0_2 isSyncing, w0_2 showBoards, w0_2 showSettings, w0_2 showSearch, List menuItems, w0_2 selectedTab,
            List tabs, w0_2 drawerOpen, e_2 onBoardSelected, List boardList, g_2 onRefresh, w0_2 showEditor,
            w0_2 editorVisible, List actions, String title, List sections, w0_2 showInfo, w0_2 showRename,
            w0_2 showDelete, w0_2 showShare, w0_2 showExport, w0_2 showImport, b1_2 focusRequester,
            w0_2 isEditable, w0_2 canUndo, w0_2 canRedo, w0_2 hasSelection, w0_2 selectionStart,
            w0_2 selectionEnd, w0_2 cursorPosition, w0_2 scrollPosition, w0_2 maxLength, w0_2 placeholder,
            Map labels, w0_2 errorMessage, w0_2 isEmptyState, w0_2 warning, w0_2 hint, n2_2 listState,
            w0_2 footerState) {
        // Each parameter is stored in the field of the same name. Nothing is null-checked here, so
        // a null reaches BoardLayout as it is.
        this.viewModel = viewModel;
        this.onNoteSelected = onNoteSelected;
        this.scope = scope;
        this.isLoading = isLoading;
        this.isSyncing = isSyncing;
        this.showBoards = showBoards;
        this.showSettings = showSettings;
        this.showSearch = showSearch;
        this.menuItems = menuItems;
        this.selectedTab = selectedTab;
        this.tabs = tabs;
        this.drawerOpen = drawerOpen;
        this.onBoardSelected = onBoardSelected;
        this.boardList = boardList;
        this.onRefresh = onRefresh;
        this.showEditor = showEditor;
        this.editorVisible = editorVisible;
        this.actions = actions;
        this.title = title;
        this.sections = sections;
        this.showInfo = showInfo;
        this.showRename = showRename;
        this.showDelete = showDelete;
        this.showShare = showShare;
        this.showExport = showExport;
        this.showImport = showImport;
        this.focusRequester = focusRequester;
        this.isEditable = isEditable;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.hasSelection = hasSelection;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.cursorPosition = cursorPosition;
        this.scrollPosition = scrollPosition;
        this.maxLength = maxLength;
        this.placeholder = placeholder;
        this.labels = labels;
        this.errorMessage = errorMessage;
        this.isEmptyState = isEmptyState;
        this.warning = warning;
        this.hint = hint;
        this.listState = listState;
        this.footerState = footerState;
    }
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        c_2 layoutScope = (c_2) scopeArg;
        r_2 composer = (r_2) composerArg;
        int changed = (Integer) changedArg;
        // Passes the fields in declaration order, then appends the scope, the composer and the
        // change bits as BoardLayout's final three arguments.
        BoardPagerKt.BoardLayout(this.viewModel, this.onNoteSelected, this.scope, this.isLoading, this.isSyncing, this.showBoards, this.showSettings, this.showSearch, this.menuItems, this.selectedTab, this.tabs, this.drawerOpen, this.onBoardSelected, this.boardList, this.onRefresh, this.showEditor, this.editorVisible, this.actions, this.title, this.sections, this.showInfo, this.showRename, this.showDelete, this.showShare, this.showExport, this.showImport, this.focusRequester, this.isEditable, this.canUndo, this.canRedo, this.hasSelection, this.selectionStart, this.selectionEnd, this.cursorPosition, this.scrollPosition, this.maxLength, this.placeholder, this.labels, this.errorMessage, this.isEmptyState, this.warning, this.hint, this.listState, this.footerState, layoutScope, composer, changed);
        // The result is always Unit, so callers get nothing back from the layout call.
        return Unit.INSTANCE;
    }
}
