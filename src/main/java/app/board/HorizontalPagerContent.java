/*
 * Supplies the content for each page of a horizontal pager. The page index handed in by the pager
 * is combined with the board, layout and editing values held in the fields, then passed to a
 * BoardGridContent that is laid out to fill the page.
 */
package app.board;

import androidx.compose.foundation.layout.FillElement;
import java.util.List;
import java.util.Map;

public final class HorizontalPagerContent implements w9.g_2 {
    public final int pageCount;
    public final int columnCount;
    public final float cellWidth;
    public final float cellHeight;
    public final boolean editable;
    public final boolean showGrid;
    public final y0.w0_2 selection;
    public final List pages;
    public final boolean compact;
    public final boolean readOnly;
    public final BoardEditorViewModel viewModel;
    public final Map itemsById;
    public final List boards;

    public HorizontalPagerContent(int pageCount, int columnCount, float cellWidth, float cellHeight, boolean editable, boolean showGrid, y0.w0_2 selection, List pages, boolean compact, boolean readOnly, BoardEditorViewModel viewModel, Map itemsById, List boards) {
        this.pageCount = pageCount;
        this.columnCount = columnCount;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.editable = editable;
        this.showGrid = showGrid;
        this.selection = selection;
        this.pages = pages;
        this.compact = compact;
        this.readOnly = readOnly;
        this.viewModel = viewModel;
        this.itemsById = itemsById;
        this.boards = boards;
    }

    // Fills the pager page with the board grid for the given page index.
    @Override
    public final Object l(Object scope, Object page, Object composerArg, Object changed) {
        e0.w_2 pagerScope = (e0.w_2) scope;
        // The page argument must be an Integer. Its value is the index of the page being built,
        // passed separately from pageCount.
        int intValue = ((Integer) page).intValue();
        y0.r_2 composer = (y0.r_2) composerArg;
        ((Integer) changed).getClass();
        x9.j_2.e(pagerScope, "$this$HorizontalPager");
        FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
        // A new BoardGridContent is built on every call. Several booleans and floats sit side by
        // side in this argument list, so a swapped pair would still compile.
        BoardGridContent content = new BoardGridContent(this.pageCount, intValue, this.columnCount, this.cellWidth, this.cellHeight, this.editable, this.showGrid, this.selection, this.pages, this.compact, this.readOnly, this.viewModel, this.itemsById, this.boards);
        // The grid content is wrapped by g1.j_2.d with the fixed key 1870260271, and then passed
        // to a0.d_2.a with the FillElement.
        a0.d_2.a(fillElement, null, g1.j_2.d(1870260271, content, composer), composer, 3078);
        return h9.a0_2.a;
    }
}
