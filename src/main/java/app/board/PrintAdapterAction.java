/*
 * Provides one no-argument action whose constructor picks one of four behaviours by setting kind.
 * owner, handle, target and pageCount hold different types for each kind, and a() casts them back
 * and always returns the unit value. Kind 0 answers a print layout request, kind 1 resets two text
 * states and steps a page index back, kind 2 forwards to a three-argument function, and kind 3
 * sets a note's paper through the view model.
 */
package app.board;

import android.os.CancellationSignal;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

public final class PrintAdapterAction implements w9.a_2 {
    public final int kind;
    public final Object owner;
    public final Object handle;
    public final int pageCount;
    public final Object target;

    public PrintAdapterAction(int i, y0.w0_2 mutableState, y0.w0_2 mutableState2, y0.w0_2 mutableState3) {
        this.kind = 1;
        this.pageCount = i;
        this.owner = mutableState;
        this.handle = mutableState2;
        this.target = mutableState3;
    }

    public PrintAdapterAction(PdfPrintAdapter pdfExporter, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, int i) {
        this.kind = 0;
        this.owner = pdfExporter;
        this.handle = cancellationSignal;
        this.target = layoutResultCallback;
        this.pageCount = i;
    }

    public PrintAdapterAction(w9.f_2 function3, int i, String str, y0.w0_2 mutableState) {
        this.kind = 2;
        this.owner = function3;
        this.pageCount = i;
        this.handle = str;
        this.target = mutableState;
    }

    public PrintAdapterAction(int i, Note note, BoardEditorViewModel boardEditorViewModel, y0.w0_2 mutableState) {
        this.kind = 3;
        this.owner = boardEditorViewModel;
        this.handle = note;
        this.pageCount = i;
        this.target = mutableState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = h9.a0_2.a;
        switch (this.kind) {
            case 0:
                PdfPrintAdapter pdfExporter = (PdfPrintAdapter) this.owner;
                CancellationSignal cancellationSignal = (CancellationSignal) this.handle;
                PrintDocumentAdapter.LayoutResultCallback layoutResultCallback = (PrintDocumentAdapter.LayoutResultCallback) this.target;
                // Cancellation is checked first: the exporter's cancelled flag or a non-null
                // cancelled signal ends the layout. Only after that does a false sessionCheck fail
                // it with SESSION_CHANGED.
                if (pdfExporter.cancelled.get() || (cancellationSignal != null && cancellationSignal.isCanceled())) {
                    layoutResultCallback.onLayoutCancelled();
                } else if (!((Boolean) pdfExporter.sessionCheck.a()).booleanValue()) {
                    layoutResultCallback.onLayoutFailed("SESSION_CHANGED");
                } else {
                    // Content type 0 is PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, and the true flag
                    // reports the layout as changed.
                    PrintDocumentInfo printDocumentInfo = new PrintDocumentInfo.Builder(pdfExporter.jobName).setContentType(0).setPageCount(this.pageCount).build();
                    layoutResultCallback.onLayoutFinished(printDocumentInfo, true);
                }
                break;
            case 1:
                ((y0.w0_2) this.owner).setValue("");
                ((y0.w0_2) this.handle).setValue("");
                // The new page index is floored at 0: pageCount 3 gives 2 and pageCount 0 gives 0.
                int previousPage = this.pageCount - 1;
                ((y0.w0_2) this.target).setValue(previousPage < 0 ? 0 : previousPage);
                break;
            case 2:
                Boolean value = (Boolean) ((y0.w0_2) this.target).getValue();
                value.booleanValue();
                ((w9.f_2) this.owner).c(Integer.valueOf(this.pageCount), (String) this.handle, value);
                break;
            default:
                Note note = (Note) this.handle;
                y0.w0_2 mutableState = (y0.w0_2) this.target;
                BoardEditorViewModel boardEditorViewModel = (BoardEditorViewModel) this.owner;
                // For this kind, pageCount holds the chosen paper value. It goes through za.n_2.b
                // into a NoteOpenAction for the "paper" field, and the target state is then set to
                // false.
                kotlinx.serialization.json.JsonPrimitive paper = za.n_2.b(this.pageCount);
                boardEditorViewModel.getClass();
                boardEditorViewModel.onEvent(new NoteOpenAction(boardEditorViewModel, "paper", note, paper, null));
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
