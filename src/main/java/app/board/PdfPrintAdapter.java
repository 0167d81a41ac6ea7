/*
 * Serves an in-memory PDF to the Android print framework. ensurePdfFile writes the bytes once to a
 * temporary file in outputDir. readPageCount reads the file's page count with PdfRenderer, and
 * writePages re-renders chosen pages as bitmaps into a new PdfDocument sent through
 * LimitedExportStream. onLayout and onWrite each launch a task on layoutScope and post their
 * result to the main thread at most once, guarded by a per-request finished flag. After onFinish
 * sets cancelled, or when sessionCheck reports false, new requests are refused and running ones
 * stop between pages.
 */
package app.board;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

import app.notes.backup.FinishCoroutine;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

// Native Android print adapter.
public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public static final int PAGE_COUNT_UNSET;
    /**
     * Null until ensurePdfFile first writes pdfBytes to disk; later calls reuse the same file.
     */
    public File pdfFile;
    /**
     * Zero means unknown; readPageCount treats any positive value as already read.
     */
    public int pageCount;
    public byte[] pdfBytes;
    public final File outputDir;
    public final w9.a_2 sessionCheck;
    public final String jobName;
    public final Handler mainHandler;
    /**
     * layoutScope runs the layout and write jobs and is cancelled in onFinish; finishScope is kept
     * apart so the cleanup launched there still runs.
     */
    public final kotlinx.coroutines.CoroutineScope layoutScope;
    public final kotlinx.coroutines.CoroutineScope finishScope;
    public final kotlinx.coroutines.sync.Mutex lock;
    /**
     * Turns true once, in onFinish, and from then on blocks new work and stops running work at its
     * next check.
     */
    public final AtomicBoolean cancelled;

    static {
        PAGE_COUNT_UNSET = 0;
    }

    public PdfPrintAdapter(byte[] pdfBytes, File outputDir, w9.a_2 sessionCheck, String jobName) {
        this.pdfBytes = pdfBytes;
        this.outputDir = outputDir;
        this.sessionCheck = sessionCheck;
        this.jobName = jobName;
        mainHandler = new Handler(Looper.getMainLooper());
        kotlinx.coroutines.CompletableJob job = ia.y_2.e();
        pa.d_2 io = pa.d_2.g;
        layoutScope = ia.y_2.c(a.a_2.F(job, io));
        finishScope = ia.y_2.c(a.a_2.F(ia.y_2.e(), io));
        lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        cancelled = new AtomicBoolean(false);
    }

    // Reads the page count of the temporary PDF once and caches it.
    public static final int readPageCount(PdfPrintAdapter adapter) {
        try {
            int cached = adapter.pageCount;
            if (cached > 0) {
                return cached;
            }
            // The file is opened through ensurePdfFile, so this may write the temporary file
            // first, and it fails with EXPORT_CANCELLED after onFinish.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(adapter.ensurePdfFile(),
                    ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                PdfRenderer renderer = new PdfRenderer(descriptor);
                int count;
                try {
                    count = adapter.pageCount = renderer.getPageCount();
                } catch (Throwable e) {
                    i9.w_2.j(renderer, e);
                    throw e;
                }
                i9.w_2.j(renderer, null);
                return count;
            } finally {
                // Closes the descriptor even when PdfRenderer fails to open it.
                descriptor.close();
            }
        } catch (Throwable e) {
            // Checked failures such as IOException pass through unchanged but undeclared.
            throw sneakyThrow(e);
        }
    }

    // Renders the listed pages of file into a new PDF written to stream.
    public static final void writePages(PdfPrintAdapter adapter, File file, List pages, FileOutputStream stream,
            CancellationSignal signal, kotlinx.coroutines.Job session) {
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer;
            try {
                renderer = new PdfRenderer(descriptor);
            } catch (Throwable e) {
                descriptor.close();
                throw e;
            }
            PdfDocument document = new PdfDocument();
            try {
                Iterator iterator = pages.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // pageNumber is the 1-based number of the output page, and pageIndex is the
                    // 0-based source page; pages [4, 7] copy source pages 4 and 7 into output
                    // pages 1 and 2.
                    int pageNumber = index + 1;
                    if (index < 0) {
                        h5.s_2.J();
                        throw null;
                    }
                    int pageIndex = ((Number) item).intValue();
                    // These checks run before each page, so cancellation, onFinish, a session
                    // change or a framework cancel stops work between pages, never in the middle
                    // of one.
                    adapter.throwIfCancelled(session);
                    adapter.checkSessionActive();
                    if (signal != null && signal.isCanceled()) {
                        throw new CancellationException();
                    }
                    PdfRenderer.Page page = renderer.openPage(pageIndex);
                    try {
                        // The bitmap and the output page share the source page's size, so drawing
                        // at 0,0 fills the page exactly; pages are copied as images, not as vector
                        // content.
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        try {
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            PdfDocument.Page output = document.startPage(new PdfDocument.PageInfo.Builder(
                                    page.getWidth(), page.getHeight(), pageNumber).create());
                            output.getCanvas().drawBitmap(bitmap, 0.0F, 0.0F, null);
                            document.finishPage(output);
                        } finally {
                            // Recycling each bitmap at once keeps only one page image in memory at
                            // a time.
                            bitmap.recycle();
                        }
                    } finally {
                        page.close();
                    }
                    index = pageNumber;
                }
                // Nothing reaches stream until every page has rendered; the bytes pass through
                // LimitedExportStream together with the session and adapter.
                document.writeTo(new LimitedExportStream(stream, session, adapter));
            } finally {
                document.close();
                renderer.close();
                descriptor.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final void postLayoutResultOnce(AtomicBoolean finished, PdfPrintAdapter adapter, Function0 action) {
        // Only the first caller with a given flag posts; a later task or handler sharing that flag
        // does nothing, so one request never yields two results.
        if (finished.compareAndSet(false, true)) {
            adapter.postCallback(action);
        }
    }

    public static final void postWriteResultOnce(AtomicBoolean finished, PdfPrintAdapter adapter, Function0 action) {
        if (finished.compareAndSet(false, true)) {
            adapter.postCallback(action);
        }
    }

    // Empties the file behind descriptor; failures are ignored.
    public static void truncateDescriptor(ParcelFileDescriptor descriptor) {
        try {
            // Truncates through a duplicate so the framework's own descriptor stays open; the
            // emptied destination holds no partial output.
            ParcelFileDescriptor duplicate = ParcelFileDescriptor.dup(descriptor.getFileDescriptor());
            try {
                new FileOutputStream(duplicate.getFileDescriptor()).getChannel().truncate(0L);
            } catch (Throwable e) {
                b2.c_2.H(duplicate, e);
                throw e;
            }
            duplicate.close();
        } catch (Throwable e) {
            // The failure is wrapped in a result that is then dropped, so no error leaves this
            // method.
            ResultKt.createFailure(e);
        }
    }

    public final void checkSessionActive() {
        try {
            // An exception thrown by sessionCheck itself also passes through sneakyThrow
            // unchanged.
            if (!(Boolean) sessionCheck.a()) {
                throw new AppException("SESSION_CHANGED");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final void throwIfCancelled(kotlinx.coroutines.Job session) {
        // Throws when session.b() is false or once onFinish has run.
        if (!session.isActive() || cancelled.get()) {
            throw new CancellationException();
        }
    }

    // Runs the action on the main thread.
    public final void postCallback(Function0 action) {
        BoardRunnable runnable = new BoardRunnable(action, 0);
        mainHandler.post(runnable);
    }

    public final File ensurePdfFile() throws AppException {
        // Checked first so that no file is created after onFinish.
        if (cancelled.get()) {
            throw new AppException("EXPORT_CANCELLED");
        }
        File existing = this.pdfFile;
        if (existing != null) {
            return existing;
        }
        // The nanoTime in the name makes a clash between adapters writing to the same outputDir
        // unlikely.
        String name = "print-" + System.nanoTime() + ".pdf";
        File directory = this.outputDir;
        File file = new File(directory, name);
        byte[] bytes = this.pdfBytes;
        if (bytes == null) {
            throw new AppException("EXPORT_CANCELLED");
        }
        FilesKt.writeBytes(file, bytes);
        // The file is cached only after writeBytes returns, so a failed write is retried on the
        // next call.
        this.pdfFile = file;
        return file;
    }

    @Override
    public final void onFinish() {
        // Runs only once: stops pending work and starts the cleanup task.
        if (!cancelled.compareAndSet(false, true)) {
            return;
        }
        // Cancels running layout and write jobs first; cleanup then runs on finishScope, which
        // this does not cancel.
        ia.y_2.g(layoutScope, null);
        FinishCoroutine cleanup = new FinishCoroutine(this, null, 2);
        ia.y_2.y(finishScope, null, null, cleanup, 3);
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
            CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback callback,
            Bundle metadata) {
        // The request is refused after onFinish or when the session check fails; each early exit
        // posts a different LayoutResultAction code without launching work.
        if (!cancelled.get() && (Boolean) sessionCheck.a()) {
            if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                postCallback(new LayoutCallbackRunnable(callback, 3));
                return;
            }
            kotlinx.coroutines.CoroutineScope scope = this.layoutScope;
            if (!ia.y_2.w(scope)) {
                postCallback(new LayoutCallbackRunnable(callback, 1));
                return;
            }
            AtomicBoolean finished = new AtomicBoolean(false);
            // finished is shared by the LayoutTask and the DispatchTask passed to job.F, so only
            // one of them can post the layout result.
            kotlinx.coroutines.Job job = ia.y_2.y(scope, null, null,
                    new PrintExportTask(this, cancellationSignal, callback, finished, null), 3);
            job.invokeOnCompletion((kotlin.jvm.functions.Function1) new app.autofill.menu.SuspendActionContinuation(callback, finished, this, 1));
            if (cancellationSignal != null) {
                // A framework cancel is handed to CancelJobListener together with the job.
                cancellationSignal.setOnCancelListener(new CancelJobListener(0, job));
            }
            return;
        }
        postCallback(new LayoutCallbackRunnable(callback, 2));
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
            CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback callback) {
        // A null destination is refused in the same way as a changed session.
        if (!cancelled.get() && (Boolean) sessionCheck.a() && destination != null) {
            if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                // A request cancelled before any work starts leaves the destination empty rather
                // than holding earlier bytes.
                try {
                    truncateDescriptor(destination);
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                postCallback(new WriteResultAction(callback, 2));
                return;
            }
            kotlinx.coroutines.CoroutineScope scope = this.layoutScope;
            if (!ia.y_2.w(scope)) {
                postCallback(new WriteResultAction(callback, 3));
                return;
            }
            AtomicBoolean finished = new AtomicBoolean(false);
            // The same once-only pairing as in onLayout applies here, with WriteTask.
            kotlinx.coroutines.Job job = ia.y_2.y(scope, null, null,
                    new WriteTask(this, pages, destination, cancellationSignal, callback, finished, null), 3);
            job.invokeOnCompletion((kotlin.jvm.functions.Function1) new app.autofill.menu.SuspendActionContinuation(callback, finished, this, 2));
            if (cancellationSignal != null) {
                cancellationSignal.setOnCancelListener(new CancelJobListener(1, job));
            }
            return;
        }
        postCallback(new WriteResultAction(callback, 1));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as an unchecked type, so the cast compiles and the original
        // throwable is rethrown; the return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
