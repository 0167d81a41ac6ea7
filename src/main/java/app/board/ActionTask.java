/*
 * Runs one of several actions chosen by kind, using six untyped slots whose meaning depends on
 * that kind and which are cast back when a() runs. Kind 0 reports the end of a print write to its
 * callback, kinds 1 and 2 start background work with the given states, kind 3 gathers invite form
 * values into an event for the view model, and every other kind refreshes a holder's registration.
 * Every branch returns the same h9.a0_2.a value.
 */
package app.board;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ActionTask implements w9.a_2 {
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * Selects the branch in a(); any value other than 0 to 3 takes the default branch.
     */
    public final int kind;

    public ActionTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                PdfPrintAdapter adapter = (PdfPrintAdapter) this.second;
                ParcelFileDescriptor destination = (ParcelFileDescriptor) this.third;
                PrintDocumentAdapter.WriteResultCallback callback = (PrintDocumentAdapter.WriteResultCallback) this.fourth;
                x9.r_2 allPages = (x9.r_2) this.fifth;
                x9.v_2 pages = (x9.v_2) this.sixth;
                // Cancellation is checked first, so a cancelled signal wins over a failed session;
                // both outcomes other than success truncate the destination before calling back.
                if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                    PdfPrintAdapter.truncateDescriptor(destination);
                    callback.onWriteCancelled();
                } else if (!adapter.cancelled.get() && (Boolean) adapter.sessionCheck.a()) {
                    PageRange[] ranges;
                    // When allPages.e is set the result is the single ALL_PAGES range; otherwise
                    // pages.e is read as the page numbers.
                    if (allPages.e) {
                        ranges = new PageRange[] { PageRange.ALL_PAGES };
                    } else {
                        // One single-page range per written page number.
                        Iterable pageNumbers = (Iterable) pages.e;
                        // For page numbers 2 and 5 this yields the ranges 2..2 and 5..5;
                        // neighbouring pages are never merged.
                        ArrayList<PageRange> list = new ArrayList<>(i9.m_2.X(pageNumbers, 10));
                        for (Number number : (Iterable<Number>) pageNumbers) {
                            int page = number.intValue();
                            list.add(new PageRange(page, page));
                        }
                        ranges = list.toArray(new PageRange[0]);
                    }
                    callback.onWriteFinished(ranges);
                } else {
                    PdfPrintAdapter.truncateDescriptor(destination);
                    callback.onWriteFailed("SESSION_CHANGED");
                }
                return h9.a0_2.a;
            }
            case 1: {
                BoardEditorViewModel viewModel = (BoardEditorViewModel) this.first;
                y0.w0_2 state = (y0.w0_2) this.second;
                NoteRemindersKt.launchOnce((kotlinx.coroutines.CoroutineScope) this.third, (y0.w0_2) this.fourth, (y0.w0_2) this.fifth,
                        (List) this.sixth, new app.tasks.EditorStateTask(viewModel, state, null, 2));
                break;
            }
            case 2: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                y0.w0_2 busyState = (y0.w0_2) this.second;
                y0.w0_2 doneState = (y0.w0_2) this.third;
                BoardEditorViewModel viewModel = (BoardEditorViewModel) this.fourth;
                String value = (String) this.fifth;
                y0.w0_2 resultState = (y0.w0_2) this.sixth;
                // Both flags are set before the task is launched on scope, and the same states are
                // handed to SuspendTask.
                busyState.setValue(Boolean.TRUE);
                doneState.setValue(Boolean.FALSE);
                ia.y_2.y(scope, null, null, new SuspendTask(viewModel, value, resultState, doneState, busyState, 6), 3);
                break;
            }
            case 3: {
                BoardEditorViewModel viewModel = (BoardEditorViewModel) this.first;
                y0.n2_2 emailState = (y0.w0_2) this.second;
                y0.n2_2 roleState = (y0.w0_2) this.third;
                List roles = (List) this.fourth;
                y0.n2_2 expiryState = (y0.w0_2) this.fifth;
                y0.n2_2 flagState = (y0.w0_2) this.sixth;
                String email = (String) emailState.getValue();
                String selectedRole = (String) roleState.getValue();
                // A role not in roles counts as no selection and falls back to "viewer": with
                // roles ["editor", "viewer"] a stored "owner" becomes "viewer", and a null
                // selection does too.
                if (!roles.contains(selectedRole)) {
                    selectedRole = null;
                }
                String role = selectedRole == null ? "viewer" : selectedRole;
                String expiry = (String) expiryState.getValue();
                boolean flag = (Boolean) flagState.getValue();
                viewModel.getClass();
                x9.j_2.e(email, "email");
                x9.j_2.e(expiry, "expiry");
                viewModel.onEvent(new InviteLinkSender(viewModel, role, email, expiry, flag));
                break;
            }
            default: {
                h1.a_2 holder = (h1.a_2) this.first;
                p5.d_2 strategy = (p5.d_2) this.second;
                h1.e_2 registry = (h1.e_2) this.third;
                String key = (String) this.fourth;
                Object[] inputs = (Object[]) this.sixth;
                boolean changed = false;
                // The registry is compared by reference and the key by x9.j_2.a; only these two
                // set changed, while strategy, the fifth slot and inputs are overwritten on every
                // run without setting it.
                if (holder.f != registry) {
                    holder.f = registry;
                    changed = true;
                }
                if (!x9.j_2.a(holder.g, key)) {
                    holder.g = key;
                    changed = true;
                }
                holder.e = strategy;
                holder.h = this.fifth;
                holder.i = inputs;
                // A changed registry or key drops the current entry and registers again.
                p5.j_2 entry = holder.j;
                // With no current entry, nothing is registered again here even when changed is
                // true.
                if (entry != null && changed) {
                    entry.D();
                    holder.j = null;
                    holder.a();
                }
                return h9.a0_2.a;
            }
        }
        return h9.a0_2.a;
    }
}
