/*
 * Builds suspend lambdas for callers to launch or collect. One downloads an attachment into a new
 * file, checks its size, imports it and deletes the file on any failure. One runs a report upload
 * under a five-second timeout. One fills Compose state from a text request. Two are flow bodies:
 * one re-reads the animator duration scale on each signal, and one re-runs a block whenever
 * applied snapshots touch the state it read.
 */
package app.board

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import app.service.TextService
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import x9.r_2
import x9.v_2

/**
 * Downloads the attachment described by [json] into a local file and hands it on.
 * The file is removed again when anything on the way fails.
 */
internal fun NoteExporter.attachmentDownload(
    json: JsonObject,
    board: BoardData,
    token: String
): suspend CoroutineScope.() -> Unit = {
    val name = json["name"]?.jsonPrimitive?.content ?: "AlmeDor"
    val file = createFile(name)
    try {
        // The stream is closed by use before the import below runs, so the import sees the
        // complete file.
        FileOutputStream(file).use { out ->
            val written = client.download(
                board.serverUrl,
                token,
                DownloadOptions.DEFAULT,
                AttachmentSink(this@attachmentDownload, out)
            )
            // The stored size has to match what was actually received.
            if (written != json["bytes"]!!.jsonPrimitive.long) {
                // A missing bytes field throws from the non-null assertion above, which also ends
                // in the delete below.
                throw ApiException("INVALID_ATTACHMENT")
            }
        }
        importAttachment(file, json)
    } catch (e: Exception) {
        // Any failure, including cancellation, removes the partial file and is then rethrown so
        // the caller still sees it.
        file.delete()
        throw e
    }
}

/** Runs the report task, giving up after five seconds. */
internal fun NoteExporter.reportWithTimeout(
    message: String,
    firstRef: r_2,
    error: Exception,
    secondRef: v_2,
    target: ReportTarget,
    settings: ReportSettings
): suspend CoroutineScope.() -> Any? = {
    withTimeoutOrNull(
        5000L,
        ReportUpload(message, firstRef, error, this@reportWithTimeout, secondRef, target, settings)
    )
}

/** Requests the text for the selected option and publishes the result or the failure. */
internal fun textRequest(
    service: TextService,
    text: String,
    selectedIndex: MutableIntState,
    result: MutableState<String>,
    failed: MutableState<Boolean>,
    loading: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    try {
        // An index outside Choices.items throws here and is reported through failed like any
        // request error.
        result.value = service.request(text, Choices.items[selectedIndex.intValue])
    } catch (e: CancellationException) {
        // Rethrown first so that coroutine cancellation ends the task instead of being shown as a
        // failure.
        throw e
    } catch (e: Exception) {
        failed.value = true
    } finally {
        // Cleared on success, failure and cancellation alike.
        loading.value = false
    }
}

/** Emits the animator duration scale each time the observed setting changes. */
internal fun animatorDurationScaleUpdates(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: Channel<Unit>,
    context: Context
): suspend FlowCollector<Float>.() -> Unit = {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Suspends until a signal arrives and ends when the channel is closed; each signal causes
        // one fresh read.
        for (change in changes) {
            // Falls back to 1.0f when the setting has no value.
            val scale = Settings.Global.getFloat(
                context.contentResolver,
                "animator_duration_scale",
                1.0f
            )
            emit(scale)
        }
    } finally {
        // Runs when collection is cancelled or the channel closes, so the observer never outlives
        // the flow.
        resolver.unregisterContentObserver(observer)
    }
}

/**
 * Emits the value of [block] and emits again whenever an applied snapshot
 * changed one of the objects it read and the result differs.
 */
internal fun <T> snapshotValues(block: () -> T): suspend FlowCollector<T>.() -> Unit = {
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    val observerHandle = Snapshot.registerApplyObserver { changed, _ ->
        appliedChanges.trySend(changed)
    }
    try {
        // The read-only snapshot sends every state object block reads into readSet, and dispose
        // releases the snapshot even if block throws.
        var lastValue = Snapshot.takeSnapshot(readObserver).run {
            try {
                enter(block)
            } finally {
                dispose()
            }
        }
        // The first value is always emitted, with no comparison.
        emit(lastValue)
        while (true) {
            var found = false
            var changed = appliedChanges.receive()
            // Drain every pending change set before deciding to re-read.
            while (true) {
                val current = changed
                // Once any batch hits, found stays true. For example, with batches {a} then {b}
                // and readSet {b}, the first gives false and the second gives true.
                found = found || readSet.any { it in current }
                // When the queue is empty, tryReceive yields null, so a burst of applies leads to
                // a single re-read.
                changed = appliedChanges.tryReceive().getOrNull() ?: break
            }
            if (found) {
                // Cleared first so objects block no longer reads stop triggering re-reads.
                readSet.clear()
                val newValue = Snapshot.takeSnapshot(readObserver).run {
                    try {
                        enter(block)
                    } finally {
                        dispose()
                    }
                }
                // Uses equals, so a recomputed but equal value emits nothing.
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        observerHandle.dispose()
    }
}
