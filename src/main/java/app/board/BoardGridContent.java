/*
 * Renders the board's note grid inside a constraints box. It works out where in the notes list the
 * grid starts, gets a row and column count from LayoutUtils.gridSpanFor, and sizes square cells to
 * fit the box. It then emits a column of equal-weight rows, and each cell holds a note card, the
 * single add-note button or filler. A cell maps to a note by row * columns + offset + column. The
 * shared uiState supplies the device mode and the busy flag, and it is handed on to every card and
 * to the add slot's StateSetter.
 */
package app.board;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import java.util.Map;

public final class BoardGridContent implements w9.f_2 {
    public final int availableWidth;
    public final int minColumns;
    public final int maxColumns;
    public final float minCellSize;
    public final float maxCellSize;
    public final boolean isExpanded;
    public final boolean isWide;
    public final y0.w0_2 uiState;
    public final List notes;
    public final boolean hasAddSlot;
    public final boolean isCompact;
    public final BoardEditorViewModel viewModel;
    public final Map noteTitles;
    public final List labels;

    public BoardGridContent(int i, int i2, int i3, float f, float f2, boolean z, boolean z2, y0.w0_2 mutableState, List list, boolean z3, boolean z4, BoardEditorViewModel boardEditorViewModel, Map map, List list2) {
        this.availableWidth = i;
        this.minColumns = i2;
        this.maxColumns = i3;
        this.minCellSize = f;
        this.maxCellSize = f2;
        this.isExpanded = z;
        this.isWide = z2;
        this.uiState = mutableState;
        this.notes = list;
        this.hasAddSlot = z3;
        this.isCompact = z4;
        this.viewModel = boardEditorViewModel;
        this.noteTitles = map;
        this.labels = list2;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2) arg1;
        y0.r_2 composer = (y0.r_2) arg2;
        int changed = (Integer) arg3;
        k1.j_2 center = k1.c_2.i;
        x9.j_2.e(scope, "$this$BoxWithConstraints");
        // When the bits masked by 6 are clear, nothing is known yet about scope, so they are
        // filled in: 4 if composer.f(scope) reports true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals exactly 18, e.g. changed =
        // 0x12. When S returns false, only composer.V() runs and no grid is emitted.
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            // offset is the index in notes shown by the top-left cell. For example, minColumns 2
            // and maxColumns 6 give 12, so the first cell shows notes[12] and earlier notes are
            // not in this grid.
            int offset = this.minColumns * this.maxColumns;
            // visibleCount is derived from availableWidth less offset, with 0 and maxColumns as
            // the other arguments. It feeds both the grid shape and the tabletLandscape test.
            int visibleCount = b2.c_2.K(this.availableWidth - offset, 0, this.maxColumns);
            float minCellSize = this.minCellSize;
            float maxCellSize = this.maxCellSize;
            GridSpec gridSpec = LayoutUtils.gridSpanFor(minCellSize, maxCellSize, visibleCount, this.isExpanded);
            int rows = gridSpec.rows;
            int columns = gridSpec.columns;
            float maxWidth = scope.c();
            float maxHeight = scope.b();
            float columnCount = columns;
            float rowCount = rows;
            // Taking the smaller quotient keeps cells square and the whole grid inside both
            // bounds. For example, a 360 by 480 box with 3 columns and 2 rows gives min(120, 240)
            // = 120, so the grid is 360 by 240. A negative result is raised to 0 below.
            float cellSize = Math.min(maxWidth / columnCount, maxHeight / rowCount);
            if (cellSize < 0.0F) {
                cellSize = 0.0F;
            }
            y0.w0_2 uiState = this.uiState;
            // tabletLandscape holds only when the device mode check against "tablet" passes,
            // minCellSize exceeds maxCellSize and visibleCount is at most 6. It also selects the
            // shorter card height further down.
            boolean tabletLandscape = x9.j_2.a(((AppState) uiState.getValue()).deviceMode, "tablet") && minCellSize > maxCellSize && visibleCount <= 6;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The fixed-size branch (columnCount * cellSize wide, rowCount * cellSize tall, placed
            // with center) is chosen only when minCellSize is at least 600 and neither isWide nor
            // tabletLandscape holds. The label passed with the modifier reads, for example,
            // board-grid-3x2 for 3 columns and 2 rows.
            k1.r_2 gridModifier = androidx.compose.ui.platform.a_2.a(!(minCellSize < 600.0F) && !this.isWide && !tabletLandscape
                    ? androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.q(boxScope.a(center),
                    columnCount * cellSize), cellSize * rowCount) : androidx.compose.foundation.layout.d_2.c, "board-grid-" + columns + "x" + rows);
            a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            y0.k1_2 columnLocals = composer.l();
            k1.r_2 columnModifier = k1.a_2.c(gridModifier, composer);
            j2.i.a.getClass();
            j2.a0_2 columnFactory = j2.h_2.b;
            // The same open sequence (factory or n0, then the policy, locals, key and modifier
            // setters) is repeated for each row and for the add slot box. Each is matched by a
            // p(true) after its content, so any new branch must keep those pairs balanced.
            composer.d0();
            if (composer.S) {
                composer.k(columnFactory);
            } else {
                composer.n0();
            }
            y0.b_2.y(columnPolicy, j2.h_2.e, composer);
            y0.b_2.y(columnLocals, j2.h_2.d, composer);
            j2.g_2 setColumnKey = j2.h_2.f;
            if (composer.S || !x9.j_2.a(composer.P(), columnKey)) {
                u.o0_2.f(columnKey, composer, columnKey, setColumnKey);
            }
            y0.b_2.y(columnModifier, j2.h_2.c, composer);
            // Each a0 group start is matched by exactly one p(false). This one is matched after
            // the row loop, the per-row group just before that row's p(true), and each cell branch
            // by its own.
            composer.a0(-1745607479);
            for (int row = 0; row < rows; row++) {
                if (!(1.0F > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero");
                }
                // Every row carries weight 1 with fill on, so rows share the column's height
                // equally whatever their content.
                k1.r_2 rowWeight = androidx.compose.foundation.layout.d_2.e(new LayoutWeightElement(1.0F, true), 1.0F);
                a0.y0_2 rowPolicy = a0.w0_2.a(a0.j_2.a, k1.c_2.n, composer, 0);
                int rowKey = Long.hashCode(composer.T);
                y0.k1_2 rowLocals = composer.l();
                k1.r_2 rowModifier = k1.a_2.c(rowWeight, composer);
                j2.i.a.getClass();
                j2.a0_2 rowFactory = j2.h_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.n0();
                }
                y0.b_2.y(rowPolicy, j2.h_2.e, composer);
                y0.b_2.y(rowLocals, j2.h_2.d, composer);
                j2.g_2 setRowKey = j2.h_2.f;
                if (composer.S || !x9.j_2.a(composer.P(), rowKey)) {
                    u.o0_2.f(rowKey, composer, rowKey, setRowKey);
                }
                y0.b_2.y(rowModifier, j2.h_2.c, composer);
                composer.a0(-218180297);
                for (int column = 0; column < columns; column++) {
                    // Example: with 3 columns and offset 0, row 1 column 2 reads notes[5]. An
                    // index past the end yields null and takes the empty-cell branch.
                    int index = row * columns + offset + column;
                    List notes = this.notes;
                    Note note = (Note) i9.l_2.g0(index, notes);
                    BoardEditorViewModel viewModel = this.viewModel;
                    y0.s0_2 emptySlot = y0.n_2.a;
                    a0.z0_2 rowScope = a0.z0_2.a;
                    if (note == null) {
                        composer.a0(1000102410);
                        // Only the first position after the last note (index == notes.size())
                        // becomes the add button, and only when hasAddSlot is set. Every later
                        // empty cell takes the filler branch.
                        if (this.hasAddSlot && index == notes.size()) {
                            composer.a0(1000142803);
                            k1.r_2 slotModifier = androidx.compose.foundation.layout.a_2.k(a0.z0_2.a(rowScope, 1.0F)
                                    .c(androidx.compose.foundation.layout.d_2.b), 3);
                            h2.m0_2 boxPolicy = a0.p_2.d(k1.c_2.e, false);
                            int boxKey = Long.hashCode(composer.T);
                            y0.k1_2 boxLocals = composer.l();
                            k1.r_2 boxModifier = k1.a_2.c(slotModifier, composer);
                            j2.i.a.getClass();
                            j2.a0_2 boxFactory = j2.h_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(boxFactory);
                            } else {
                                composer.n0();
                            }
                            y0.b_2.y(boxPolicy, j2.h_2.e, composer);
                            y0.b_2.y(boxLocals, j2.h_2.d, composer);
                            j2.g_2 setBoxKey = j2.h_2.f;
                            if (composer.S || !x9.j_2.a(composer.P(), boxKey)) {
                                u.o0_2.f(boxKey, composer, boxKey, setBoxKey);
                            }
                            y0.b_2.y(boxModifier, j2.h_2.c, composer);
                            // The add button is disabled while AppState.busy is true.
                            boolean enabled = !((AppState) uiState.getValue()).busy;
                            float zero = 0;
                            a0.s0_2 contentPadding = new a0.s0_2(zero, zero, zero, zero);
                            k1.r_2 addModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.m(boxScope.a(center),
                                    56), "add-note-slot");
                            // The StateSetter here and the ActionDispatcher below are cached in
                            // composer slots. Each is rebuilt and passed to k0 only when its input
                            // (uiState or viewModel) reports a change or the slot still holds
                            // emptySlot, so later passes reuse the same instance.
                            boolean stateChanged = composer.f(uiState);
                            Object semantics = composer.P();
                            if (stateChanged || semantics == emptySlot) {
                                semantics = new StateSetter(10, uiState);
                                composer.k0(semantics);
                            }
                            k1.r_2 buttonModifier = r2.k_2.a(addModifier, false, (w9.c_2) semantics);
                            boolean viewModelChanged = composer.h(viewModel);
                            Object onClick = composer.P();
                            if (viewModelChanged || onClick == emptySlot) {
                                onClick = new ActionDispatcher(viewModel, 7);
                                composer.k0(onClick);
                            }
                            v0.q2_2.g((w9.a_2) onClick, buttonModifier, enabled, null, null, null, contentPadding, BackupExportKt.addSlotContent, composer, 817889280, 376);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(32276236);
                            a0.d_2.b(a0.z0_2.a(rowScope, 1.0F).c(androidx.compose.foundation.layout.d_2.b), composer);
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        composer.a0(1000665835);
                        List palette = NoteColors.palette;
                        int paperIndex = note.paper % 6;
                        // floor modulo, so negative paper values still land in the palette
                        long containerColor = ((r1.q_2) palette.get(paperIndex + (((paperIndex ^ 6) & (-paperIndex | paperIndex)) >> 31 & 6))).a;
                        float compactHeight = 48;
                        boolean isCompact = this.isCompact;
                        // Cards are 58 tall normally and use compactHeight 48 when isCompact or
                        // tabletLandscape holds. Both heights are passed to NoteCardContent3.
                        float cardHeight = !isCompact && !tabletLandscape ? 58 : compactHeight;
                        k1.r_2 cellModifier = a0.z0_2.a(rowScope, 1.0F).c(androidx.compose.foundation.layout.d_2.b);
                        float padding = 3;
                        k1.r_2 taggedModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.k(cellModifier,
                                padding), "note-" + note.id);
                        // The non-short-circuit | makes both h calls run on every pass. The click
                        // handler is rebuilt when either the view model or the note changes, and
                        // the long-click handler below follows the same rule with NoteAction kind
                        // 1 instead of 0.
                        boolean clickChanged = composer.h(viewModel) | composer.h(note);
                        Object onClick = composer.P();
                        if (clickChanged || onClick == emptySlot) {
                            onClick = new NoteAction(viewModel, note, 0);
                            composer.k0(onClick);
                        }
                        w9.a_2 clickAction = (w9.a_2) onClick;
                        boolean longClickChanged = composer.h(viewModel) | composer.h(note);
                        Object onLongClick = composer.P();
                        if (longClickChanged || onLongClick == emptySlot) {
                            onLongClick = new NoteAction(viewModel, note, 1);
                            composer.k0(onLongClick);
                        }
                        k1.r_2 clickableModifier = androidx.compose.foundation.a_2.f(taggedModifier, clickAction, (w9.a_2) onLongClick);
                        h0.d_2 defaultShape = h0.e_2.a;
                        h0.b_2 topStart = new h0.b_2(padding);
                        h0.b_2 topEnd = new h0.b_2(padding);
                        h0.b_2 bottomEnd = new h0.b_2(15);
                        h0.b_2 bottomStart = new h0.b_2(padding);
                        // Three corners get radius 3 and the bottom-end corner gets 15, following
                        // the order topStart, topEnd, bottomEnd, bottomStart.
                        h0.d_2 cardShape = new h0.d_2(topStart, topEnd, bottomEnd, bottomStart);
                        u.r_2 border = i9.w_2.a(1, r1.f0_2.c(187250216));
                        v0.z_2 cardColors = v0.q2_2.i(containerColor, 0L, composer, 0, 14);
                        Map noteTitles = this.noteTitles;
                        List labels = this.labels;
                        v0.q2_2.c(clickableModifier, cardShape, cardColors, null, border,
                                g1.j_2.d(747871959, new NoteCardContent3(note, compactHeight, cardHeight, noteTitles, viewModel, isCompact, labels, uiState), composer), composer, 221184, 8);
                        composer.p(false);
                    }
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
