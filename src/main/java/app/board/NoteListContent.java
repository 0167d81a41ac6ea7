/*
 * Fills a lazy column. A search item always comes first, then either a report section built from
 * PublicBoardView or, when there is no report and the query is non-empty, one item from
 * ListContentRenderer. The captured states, callbacks and notes are only passed along to the item
 * lambdas, each wrapped in g1.d_2 with a fixed integer and true.
 */
package app.board;

import app.json.SwitchFunction;
import app.ui.ComposeContentFactory;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteListContent implements Function1 {
    public final PublicBoardView report;
    public final String query;
    public final y0.w0_2 selectedState;
    public final String ownerId;
    public final p1.i listState;
    public final y0.b1_2 colors;
    public final Function1 onSelect;
    public final List notes;
    public final m8.ImageRepository actions;
    public final w9.g_2 onSubmit;
    public final y0.w0_2 emptyState;

    public NoteListContent(PublicBoardView publicBoardView, String str, String str2, List list, m8.ImageRepository c_2, p1.i listState, Function1 function1, w9.g_2 g_2, y0.w0_2 mutableState2, y0.w0_2 mutableState22, y0.b1_2 b1_2) {
        this.report = publicBoardView;
        this.query = str;
        this.selectedState = mutableState2;
        this.ownerId = str2;
        this.listState = listState;
        this.colors = b1_2;
        this.onSelect = function1;
        this.notes = list;
        this.actions = c_2;
        this.onSubmit = g_2;
        this.emptyState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj) {
        app.autofill.menu.LazyListScope lazyListScope = (app.autofill.menu.LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The search row is added on every invocation; when report is null and query is empty, it
        // is the only item.
        app.autofill.menu.LazyListScope.addItem(lazyListScope, null, new g1.d_2(-323847110, new BoardSearchItem(this.selectedState, this.ownerId, this.listState, this.query, this.colors, this.onSelect, this.notes), true), 3);
        PublicBoardView publicBoardView = this.report;
        if (publicBoardView != null) {
            app.autofill.menu.LazyListScope.addItem(lazyListScope, null, new g1.d_2(1123204117, new ComposeContentFactory(6, publicBoardView, this.notes), true), 3);
            List list = publicBoardView.items;
            int size = list.size();
            // Adds one row per entry in items. The three lambdas given to the KeyedItem share the same
            // list, and size is read once, so the rows reflect the list as it is at this call.
            BranchingLambda obj2 = new BranchingLambda(1, new SwitchFunction(6, publicBoardView), list);
            PublicBoardView publicBoardView2 = this.report;
            DispatchingCallback obj3 = new DispatchingCallback(0, list);
            ItemRowContent itemRowContent = new ItemRowContent(list, publicBoardView2, this.notes, this.actions, this.onSubmit);
            g1.d_2 composableLambda = new g1.d_2(802480018, itemRowContent, true);
            lazyListScope.items.addInterval(size, new app.autofill.menu.KeyedItem(obj2, obj3, composableLambda));
            if (publicBoardView.published) {
                // Keyed item added after all item rows and only for published reports; for
                // example, nickname x and revision 4 give the key report/x/4.
                String str = "report/" + publicBoardView.nickname + "/" + publicBoardView.revision;
                BoardScreenLambda boardScreenLambda = new BoardScreenLambda(publicBoardView, this.notes, this.actions, 3);
                app.autofill.menu.LazyListScope.addItem(lazyListScope, str, new g1.d_2(1893017136, boardScreenLambda, true), 2);
            }
        } else if (this.query.length() > 0) {
            // Reached only when there is no report; an empty query adds nothing after the search
            // row.
            app.autofill.menu.LazyListScope.addItem(lazyListScope, null, new g1.d_2(-1152641730, new ListContentRenderer(0, this.notes, this.emptyState), true), 3);
        }
        return Unit.INSTANCE;
    }
}
