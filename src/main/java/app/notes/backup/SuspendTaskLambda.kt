/*
 * Runs one of nine suspendable bodies chosen by variant, keeping a single label-driven state
 * machine for each. Each constructor fixes variant and stores its captured values in the shared
 * slots current, state, first, second, third and extra. f builds a fresh copy through n, which
 * copies the captures for the same variant and stores the invocation argument in first or state,
 * then calls q with a unit value. q switches on variant and then on label. Before every suspending
 * call it writes each local still needed into the slots and sets label, and on resume it reads
 * them back. The bodies apply data migrations, download a note attachment, upload a source, drive
 * a recomposer, relay channel values, run a block under one of two mutator mutexes, stream query
 * results on table changes, and detect presses.
 */
package app.notes.backup

import android.content.SharedPreferences
import android.view.View
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.api.ApiClient
import app.board.AppException
import app.board.AttachmentItem
import app.board.AttachmentWriter
import app.board.NoteExporter as BoardSession
import app.board.LaunchedUpdateTask
import app.board.RecomposeTask
import app.board.UploadSource
import app.board.UploadTarget
import app.export.ExportHandle
import app.export.ExportRegistry
import app.export.ExportRequest
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.CancellationException
import k2.u2_2
import k2.w2_2
import k2.y1_2
import n.c_2
import w.v1_2
import y0.s1_2
import y0.t1_2
import y0.a
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ia.a
import ia.c
import ia.x
import ka.b
import ka.c
import ka.l
import ka.s
import qa.d
import qa.f
import za.b
import za.e

/**
 * Suspend lambda that carries several coroutine bodies; [variant] selects the one that runs.
 * [label] is the resume point, the other fields hold captured values and values kept across suspensions.
 */
// n9.i (SuspendLambda) implements invokeSuspend and create in Java, under the forms Kotlin does not take as theirs.
@Suppress("UNCHECKED_CAST", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SuspendTaskLambda : n9.i, w9.e_2 {
    /** Calls a suspend function with this frame as its continuation, as compiled code does: COROUTINE_SUSPENDED while it waits. */
    private fun call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Resume point of the running body. It is 0 on the first q call, and each body sets it just
     * before a suspending call. A label that the current body never sets reaches the "call to
     * 'resume' before 'invoke'" exception.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed by the constructor and never changed, so f, n and q always take the same branch for
     * one instance. Values 0 through 7 have their own branches, and 8 is reached through the else
     * branches.
     */
    @JvmField
    val variant: Int

    /**
     * Slot whose meaning depends on variant: a captured value in some bodies and a saved local in
     * others. Variants 0, 5 and 7 set it to null before a suspension whose resume does not read
     * it.
     */
    @JvmField
    var current: Any? = null

    /**
     * Holds the invocation argument in variants 2, 3, 4 and 8, and a saved local in the others. q
     * clears it where the next resume point does not need it.
     */
    @JvmField
    var state: Any? = null

    /**
     * Captured value or saved local. Variants 0, 5 and 7 receive the invocation argument here
     * through n.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured value that stays fixed for the life of the instance, so every resume reads the same
     * object.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    var extra: Any? = null

    /**
     * Variant 6 construction: the database, the observer, the change channel (first), the query
     * (second) and the result channel (third).
     */
    constructor(
        impl: WorkDatabase_Impl?,
        observer: d0.y_2?,
        observerChannel: ka.e_2?,
        query: p5.l_2?,
        resultChannel: ka.e_2?,
        completion: l9.c_2?
    ) : super(2, completion) {
        // The observer goes into state, not into a capture slot, and q reads it from there on
        // every resume.
        variant = 6
        current = impl
        state = observer
        first = observerChannel
        second = query
        third = resultChannel
    }

    /**
     * Variant 1 construction: session, note id and attachment item. It takes no invocation
     * argument.
     */
    constructor(session: BoardSession?, noteId: String?, item: AttachmentItem?, completion: l9.c_2?) : super(2, completion) {
        variant = 1
        first = session
        second = noteId
        third = item
    }

    /**
     * General construction used by n for variants 2, 3 and 8, where the variant number is passed
     * in explicitly. It also serves any caller that fills all five slots itself.
     */
    constructor(
        extra: Any?,
        current: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: l9.c_2?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.extra = extra
        this.current = current
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Variant 0 construction. The starting data is not passed here; n puts it into first when the
     * lambda is invoked.
     */
    constructor(migrations: List<*>?, cleanUps: ArrayList<*>?, completion: l9.c_2?) : super(2, completion) {
        variant = 0
        second = migrations
        third = cleanUps
    }

    /**
     * Variant 4 construction: the channel in current and the three values handed to every launched
     * update.
     */
    constructor(
        channel: ka.i?,
        animatable: s.c_2?,
        firstState: y0.w0_2?,
        secondState: y0.w0_2?,
        completion: l9.c_2?
    ) : super(2, completion) {
        variant = 4
        current = channel
        first = animatable
        second = firstState
        third = secondState
    }

    /**
     * Variant 5 construction. The block is stored as an n9.i because q later calls g on it as a
     * w9.c_2.
     */
    constructor(mutex: s.l0_2?, block: w9.c_2?, completion: l9.c_2?) : super(2, completion) {
        variant = 5
        second = mutex
        third = block as n9.i?
    }

    /**
     * Variant 7 construction, with the same layout as variant 5 but a different mutex type.
     */
    constructor(mutex: ExportRegistry?, block: w9.c_2?, completion: l9.c_2?) : super(2, completion) {
        variant = 7
        second = mutex
        third = block as n9.i?
    }

    /**
     * Invocation entry point. The first argument is cast to the type that variant expects: ia.w_2
     * for every variant except 0, 1 and 2. Because each call goes through n, repeated invocations
     * never share a label or saved locals.
     */
    override fun f(o1: Any?, o2: Any?): Any? {
        return when (variant) {
            0 -> (n(o1, o2 as l9.c_2) as SuspendTaskLambda).q(h9.a0_2.a)
            1 -> (n(o1 as ia.w_2?, o2 as l9.c_2) as SuspendTaskLambda).q(h9.a0_2.a)
            2 -> (n(o1 as UploadSource?, o2 as l9.c_2) as SuspendTaskLambda).q(h9.a0_2.a)
            else -> (n(o1 as ia.w_2?, o2 as l9.c_2) as SuspendTaskLambda).q(h9.a0_2.a)
        }
    }

    /**
     * Makes a new instance at label 0 with the same captures, so a running body never sees another
     * invocation's state.
     */
    override fun n(n1: Any?, c_: l9.c_2): l9.c_2 {
        when (variant) {
            0 -> {
                // The invocation argument becomes the starting data that the migrations receive.
                val task = SuspendTaskLambda(second as List<*>?, third as ArrayList<*>?, c_)
                task.first = n1
                return task
            }
            // Variant 1 discards n1 because its body needs only the captured values.
            1 -> return SuspendTaskLambda(first as BoardSession?, second as String?, third as AttachmentItem?, c_)
            2 -> {
                val task = SuspendTaskLambda(
                    extra as BoardSession?,
                    current as UploadTarget?,
                    first as String?,
                    second as String?,
                    third as String?,
                    c_,
                    2
                )
                // The UploadSource argument is kept in state, which is where the label 0 step
                // reads it.
                task.state = n1
                return task
            }
            3 -> {
                val task = SuspendTaskLambda(
                    extra as x9.v_2?,
                    current as t1_2?,
                    first as androidx.lifecycle.v_2?,
                    second as u2_2?,
                    third as View?,
                    c_,
                    3
                )
                // The scope argument goes into state. Label 0 launches the scale job in that
                // scope.
                task.state = n1
                return task
            }
            4 -> {
                val task = SuspendTaskLambda(current as ka.i?, first as s.c_2?, second as y0.w0_2?, third as y0.w0_2?, c_)
                task.state = n1
                return task
            }
            5 -> {
                val task = SuspendTaskLambda(second as s.l0_2?, (third as n9.i?) as w9.c_2?, c_)
                task.first = n1
                return task
            }
            // Variant 6 discards n1 and passes the observer again through its dedicated
            // constructor.
            6 -> return SuspendTaskLambda(
                current as WorkDatabase_Impl?,
                state as d0.y_2?,
                first as ka.e_2?,
                second as p5.l_2?,
                third as ka.e_2?,
                c_
            )
            7 -> {
                val task = SuspendTaskLambda(second as ExportRegistry?, (third as n9.i?) as w9.c_2?, c_)
                task.first = n1
                return task
            }
            else -> {
                // Any variant not matched above is rebuilt with the number 8, so it is the
                // press-detection body that runs.
                val task = SuspendTaskLambda(
                    extra as d2.y_2?,
                    current as w9.f_2?,
                    first as w9.c_2?,
                    second as w9.c_2?,
                    third as w9.c_2?,
                    c_,
                    8
                )
                task.state = n1
                return task
            }
        }
    }

    /**
     * Advances the body of the current variant from label. It returns COROUTINE_SUSPENDED when a
     * call suspends; otherwise it returns the body's final value, which is unit for most variants.
     */
    override fun q(o1: Any?): Any? {
        when (variant) {
            0 -> {
                // Runs each migration that asks for it and queues its clean-up.
                val suspended = m9.a_2.COROUTINE_SUSPENDED
                // Label is copied once, so the branches below test the value this call began with,
                // not labels set while it runs.
                val step = label
                var data: Any?
                val cleanUps: MutableList<Any?>
                val iterator: Iterator<*>
                var migration: g4.c_2
                var shouldMigrate: Any?
                if (step == 1) {
                    data = state
                    migration = current as g4.c_2
                    iterator = extra as Iterator<*>
                    cleanUps = first as MutableList<Any?>
                    h9.a_2.f(o1)
                    shouldMigrate = o1
                } else {
                    // First run: the data comes from first and iteration over the migration list
                    // starts here.
                    if (step == 0) {
                        h9.a_2.f(o1)
                        data = first
                        val migrations = second as List<*>
                        cleanUps = third as ArrayList<Any?>
                        iterator = migrations.iterator()
                    } else {
                        // Label 2 resumes after a migration has run. o1 is the data that migration
                        // produced, and it is passed on to the next one.
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = extra as Iterator<*>
                        cleanUps = first as MutableList<Any?>
                        h9.a_2.f(o1)
                        data = o1
                    }
                    // With no migrations left, the current data is the result. An empty list
                    // returns the starting data unchanged.
                    if (!iterator.hasNext()) {
                        return data
                    }
                    migration = iterator.next() as g4.c_2
                    // These four fields are exactly what label 1 reads back.
                    first = cleanUps
                    extra = iterator
                    current = migration
                    state = data
                    label = 1
                    shouldMigrate = migration.a(data, this)
                    if (shouldMigrate === suspended) {
                        return suspended
                    }
                }
                // For each migration, a true decision runs it and the loop then takes the next
                // migration. For example, with A answering true and B answering false, data0
                // becomes A's result data1, B is asked with data1, and data1 is returned.
                while (true) {
                    if (shouldMigrate as Boolean) {
                        // The clean-up is queued before the migration runs, so the list holds it
                        // even when the migration fails or suspends.
                        cleanUps.add(CleanUpLambda(migration, null, 0))
                        first = cleanUps
                        extra = iterator
                        // Label 2 restores only first and extra, so the migration and the old data
                        // are dropped here.
                        current = null
                        state = null
                        label = 2
                        val migrate = migration.b
                        // Reading e's value before the call means the preferences object already
                        // exists when migrate.c runs.
                        val prefs = migration.e.getValue() as SharedPreferences
                        val keys = migration.f
                        // The migration's output replaces data and becomes the input to the next
                        // migration's a call.
                        data = migrate.c(g4.e_2(prefs, keys), data, this)
                        if (data === suspended) {
                            return suspended
                        }
                    }
                    if (!iterator.hasNext()) {
                        break
                    }
                    migration = iterator.next() as g4.c_2
                    first = cleanUps
                    extra = iterator
                    current = migration
                    state = data
                    label = 1
                    shouldMigrate = migration.a(data, this)
                    if (shouldMigrate === suspended) {
                        return suspended
                    }
                }
                // Reached when the iterator is exhausted after the last decision or migration
                // finished without suspending.
                return data
            }
            1 -> {
                // Fetches a note attachment, either from the local copy or from the server.
                val item = third as AttachmentItem
                // Session and item are captures, so every label reads them directly and never from
                // saved slots.
                val session = first as BoardSession
                val suspended = m9.a_2.COROUTINE_SUSPENDED
                val step = label

                // Never returns: it passes the stream and the cause to b2.c_2.H, then rethrows.
                // When the exception is an Exception, the partial file is deleted before it
                // propagates.
                fun closeAndDelete(stream: FileOutputStream, file: File, cause: Throwable): Nothing {
                    try {
                        b2.c_2.H(stream, cause)
                        throw cause
                    } catch (e: Exception) {
                        file.delete()
                        throw e
                    }
                }

                val json: za.z_2
                val file: File
                val stream: FileOutputStream
                val downloaded: Any?
                if (step == 3) {
                    stream = state as FileOutputStream
                    file = current as File
                    json = extra as za.z_2
                    try {
                        h9.a_2.f(o1)
                    } catch (t: Throwable) {
                        closeAndDelete(stream, file, t)
                    }
                    downloaded = o1
                } else {
                    val listing: Any?
                    when (step) {
                        // First run: requests the JSON listing at a path built from the note id,
                        // then resumes at label 1 if the request suspends.
                        0 -> {
                            h9.a_2.f(o1)
                            val api = session.api
                            val path = g5.k_2.y("files/notes/", second as String?)
                            label = 1
                            listing = call { api.get(path!!) }
                            if (listing === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            h9.a_2.f(o1)
                            listing = o1
                        }
                        // Labels 2 and 4 both resume after saveAttachment, the first from the
                        // cached-copy path and the second from the download path. Success returns
                        // unit, and an exception deletes the saved file.
                        2, 4 -> {
                            val saved = current as File
                            try {
                                h9.a_2.f(o1)
                                return h9.a0_2.a
                            } catch (e: Exception) {
                                saved.delete()
                                throw e
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Scans the "files" array for the first element whose "id" equals item.id. An
                    // element without an id is treated as null and never matches a non-null id.
                    val files = (listing as za.z_2).get("files")!!
                    val elements = za.n_2.j(files as za.m_2).e.iterator()
                    var match: Any? = null
                    while (elements.hasNext()) {
                        val element = elements.next()
                        val idElement = za.n_2.k(element as za.m_2).get("id") as za.m_2?
                        if ((if (idElement != null) za.n_2.l(idElement).b() else null) == item.id) {
                            match = element
                            break
                        }
                    }
                    // Throws FILE_UNAVAILABLE when no listed file has the item's id.
                    val matched = match as za.m_2? ?: throw AppException("FILE_UNAVAILABLE")
                    json = za.n_2.k(matched)
                    val name = json.get("name")!!
                    val fileName = za.n_2.l(name as za.m_2).b()
                    // Rejects names that are null, empty, "." or "..", or that contain a path
                    // part. For example, "a/b.txt" fails because File("a/b.txt").name is "b.txt",
                    // so the target file cannot resolve outside the session's local folder.
                    if (fileName == null || fileName.isEmpty() || fileName == "." || fileName == ".." ||
                        File(fileName).name != fileName
                    ) {
                        throw AppException("INVALID_ATTACHMENT")
                    }
                    file = session.createExportFile(fileName)
                    val api = session.api
                    // Signed out (no current session), the cached copy for the item is copied
                    // to the target file instead of downloading, and then saved. Any exception
                    // deletes the target.
                    if (api.currentSession() == null) {
                        try {
                            s9.c_2.p0(session.resolveGuestAttachment(item.id), file)
                            // Label 2 reads only current, so the JSON is dropped here.
                            extra = null
                            current = file
                            label = 2
                            if (call { session.saveAttachment(file, json) } === suspended) {
                                return suspended
                            }
                            return h9.a0_2.a
                        } catch (e: Exception) {
                            file.delete()
                            throw e
                        }
                    }
                    // If the stream cannot be opened, the possibly created file is removed before
                    // the exception propagates.
                    stream = try {
                        FileOutputStream(file)
                    } catch (e: Exception) {
                        file.delete()
                        throw e
                    }
                    // The download writes through an AttachmentWriter over the stream. The JSON,
                    // the file and the stream are saved first so label 3 can check the size and
                    // clean up.
                    downloaded = try {
                        val path = "files/" + item.id
                        val writer = AttachmentWriter(session, stream, 1)
                        extra = json
                        current = file
                        state = stream
                        label = 3
                        call { api.download(path, writer as Function2<ByteArray, Int, Any?>) }
                    } catch (t: Throwable) {
                        closeAndDelete(stream, file, t)
                    }
                    if (downloaded === suspended) {
                        return suspended
                    }
                }
                // The byte count returned by the download must equal the listing's "bytes" value.
                // For example, a count of 1000 against a "bytes" value of 1024 throws
                // INVALID_ATTACHMENT, closes the stream and deletes the file.
                try {
                    val length = (downloaded as Number).toLong()
                    val bytes = json.get("bytes")!!
                    if (length != za.n_2.m(za.n_2.l(bytes as za.m_2))) {
                        throw AppException("INVALID_ATTACHMENT")
                    }
                } catch (t: Throwable) {
                    closeAndDelete(stream, file, t)
                }
                // H(stream, null) is called before saveAttachment starts, so saving sees a file
                // with no writer still attached. Failures from that point delete the file without
                // another close.
                val saved = try {
                    b2.c_2.H(stream, null)
                    extra = null
                    current = file
                    state = null
                    label = 4
                    call { session.saveAttachment(file, json) }
                } catch (e: Exception) {
                    file.delete()
                    throw e
                }
                if (saved === suspended) {
                    return suspended
                }
                return h9.a0_2.a
            }
            2 -> {
                // The session and the source come from captures and state, the latter filled by n
                // from the invocation argument.
                val session = extra as BoardSession
                val source = state as UploadSource?
                val suspended = m9.a_2.COROUTINE_SUSPENDED
                // Label 0 prepares the target, label 1 continues after prepare, and label 2
                // returns the upload's result as is.
                when (label) {
                    0 -> {
                        h9.a_2.f(o1)
                        val api = session.api
                        val target = current as UploadTarget?
                        state = source
                        label = 1
                        if (call { api.prepare(target) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> h9.a_2.f(o1)
                    2 -> {
                        h9.a_2.f(o1)
                        return o1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 0 runs on into this step when prepare completes without suspending, so the
                // upload runs exactly once after a successful prepare.
                val api = session.api
                val target = current as UploadTarget?
                val name = first as String?
                val type = second as String?
                val length = source!!.length
                val folder = third as String?
                val progress = androidx.lifecycle.o0_2(3, source)
                // Label 2 returns o1 without reading state, so the source is released before the
                // upload.
                state = null
                label = 2
                // The upload's return value is returned directly. It is either
                // COROUTINE_SUSPENDED, in which case the result arrives at label 2, or the final
                // result.
                return call { api.upload(target, name, type, length, folder, progress) }
            }
            3 -> {
                // The observer and the lifecycle owner are used only in the teardown at the end
                // and in the error paths.
                val observer = second as u2_2?
                val lifecycleOwner = first as androidx.lifecycle.v_2
                // job is the scale-updating job, or null when no duration scale is present.
                val suspended = m9.a_2.COROUTINE_SUSPENDED
                val job: ia.a1_2?
                when (label) {
                    // First run: optionally starts the scale job, then awaits the RecomposeTask.
                    0 -> {
                        h9.a_2.f(o1)
                        val scope = state as ia.w_2?
                        var scaleJob: ia.a1_2? = null
                        try {
                            // When extra's e is non-null, it is first seeded with the scale flow's
                            // current value, and then a job is launched in the scope to keep
                            // following that flow.
                            val durationScale = (extra as x9.v_2).e as y1_2?
                            if (durationScale != null) {
                                val scaleFlow = w2_2.a((third as View).context.applicationContext)
                                val scale = (scaleFlow.getValue() as Number).toFloat()
                                durationScale.e.i(scale)
                                scaleJob = ia.y_2.y(scope, null, null, e0.f_2(scaleFlow, durationScale, null, 14), 3)
                            } else {
                                scaleJob = null
                            }
                            val recomposer = current as t1_2
                            // The scale job is saved in state so label 1 can cancel it after the
                            // recomposer task ends.
                            state = scaleJob
                            label = 1
                            val runner = s1_2(recomposer, null)
                            val frameClock = y0.b_2.r(context)
                            // Runs a RecomposeTask in the context held by recomposer.a and waits
                            // for it to finish. A suspension resumes at label 1.
                            val result = ia.y_2.I(recomposer.a, RecomposeTask(recomposer, runner, frameClock, null, 14), this)
                            if (result === suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            // Before rethrowing, the same teardown as the normal exit runs: the
                            // scale job is cancelled and the observer is passed to
                            // lifecycleOwner.f().f.
                            scaleJob?.c(null)
                            lifecycleOwner.f().f(observer)
                            throw t
                        }
                        job = scaleJob
                    }
                    // Resumes after the recomposer task, restoring the scale job from state. A
                    // failure there runs the same teardown before rethrowing.
                    1 -> {
                        job = state as ia.a1_2?
                        try {
                            h9.a_2.f(o1)
                        } catch (t: Throwable) {
                            job?.c(null)
                            lifecycleOwner.f().f(observer)
                            throw t
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Teardown on normal completion. It cancels the scale job if one exists and passes
                // the observer to the lifecycle owner's f().f, then returns unit.
                job?.c(null)
                lifecycleOwner.f().f(observer)
                return h9.a0_2.a
            }
            4 -> {
                // Launches one update per received value, preferring the newest value still queued.
                val channel: ka.t_2 = current as ka.i
                val suspended = m9.a_2.COROUTINE_SUSPENDED
                val scope: ia.w_2?
                val iterator: ka.b_2
                var hasNext: Any?
                when (label) {
                    // First run: gets the channel iterator and asks for the next element, saving
                    // the scope and the iterator so label 1 can continue the loop.
                    0 -> {
                        h9.a_2.f(o1)
                        scope = state as ia.w_2?
                        iterator = channel.iterator()
                        state = scope
                        extra = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Resume after iterator.b: o1 tells whether an element is available.
                    1 -> {
                        iterator = extra as ka.b_2
                        scope = state as ia.w_2?
                        h9.a_2.f(o1)
                        hasNext = o1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    // A false hasNext ends the body with unit, which is the normal exit when the
                    // channel is done.
                    if (!(hasNext as Boolean)) {
                        return h9.a0_2.a
                    }
                    // When the second lookup on the channel yields a non-null value, it is
                    // launched instead of received, and received is then not used.
                    val received = iterator.c()
                    val latest = ka.l_2.a(channel.s())
                    val value = latest ?: received
                    // The update is launched in the scope without waiting, so a slow update never
                    // delays taking the next value.
                    ia.y_2.y(
                        scope,
                        null,
                        null,
                        LaunchedUpdateTask(value, first as s.c_2?, second as y0.w0_2?, third as y0.w0_2?, null, 13),
                        3
                    )
                    state = scope
                    extra = iterator
                    label = 1
                    // The loop keeps going without returning as long as iterator.b answers
                    // immediately. A suspension returns here and later continues at label 1 with
                    // the answer in o1.
                    hasNext = iterator.b(this)
                } while (hasNext !== suspended)
                return suspended
            }
            5 -> {
                // Captured mutex. Label 2 restores it from state, since current is cleared before
                // the block runs.
                var mutex = second as s.l0_2
                val suspended = m9.a_2.COROUTINE_SUSPENDED
                val step = label

                // Never returns. It clears the mutex's mutator slot only while the slot still
                // holds this mutator, then calls f(null) on the lock and rethrows the cause.
                // Because the rethrow happens inside the try, the lock is released even when
                // clearing succeeds.
                fun release(owner: s.l0_2, mutator: s.k0_2, lock: qa.a_2, cause: Throwable): Nothing {
                    try {
                        val ref = owner.a
                        while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                        }
                        throw cause
                    } catch (e: Throwable) {
                        (lock as qa.c_2).f(null)
                        throw e
                    }
                }

                lateinit var mutator: s.k0_2
                lateinit var lock: qa.a_2
                val result: Any?
                if (step == 2) {
                    mutex = state as s.l0_2
                    lock = extra as qa.a_2
                    mutator = first as s.k0_2
                    result = try {
                        h9.a_2.f(o1)
                        o1
                    } catch (t: Throwable) {
                        release(mutex, mutator, lock, t)
                    }
                } else {
                    val block: Any?
                    if (step == 0) {
                        h9.a_2.f(o1)
                        // The job comes from the context of the scope in first, and the !! throws
                        // if that context has none. The new mutator wraps this job.
                        val job = (first as ia.w_2).a().x(ia.t_2.f)!! as ia.a1_2
                        mutator = s.k0_2(job)
                        val ref = mutex.a
                        var pending: Any? = null
                        // Takes the mutator slot and interrupts the mutation that held it.
                        outer@ while (true) {
                            val previous = ref.get() as s.k0_2?
                            if (previous != null) {
                                val priority = s.i0_2.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            // The inner loop retries the compare-and-set while the slot still
                            // holds previous. If another mutator replaced it in the meantime, the
                            // outer loop reads the slot again and retries with that one.
                            do {
                                if (ref.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        // The displaced mutator's a receives c with a "Mutation
                                        // interrupted" value, so at most one mutator stays
                                        // installed in the slot.
                                        previous.a.c(s.j0_2("Mutation interrupted"))
                                    }
                                    val mutexLock = mutex.b
                                    pending = third as n9.i?
                                    first = mutator
                                    extra = mutexLock
                                    state = pending
                                    current = mutex
                                    label = 1
                                    // Acquiring the lock may suspend. The mutator, the lock, the
                                    // block and the mutex are saved so label 1 can continue.
                                    if (mutexLock.d(this) === suspended) {
                                        return suspended
                                    }
                                    // On the path that does not suspend, the lock is already held
                                    // and the block is taken from pending.
                                    lock = mutexLock
                                    break@outer
                                }
                            } while (ref.get() === previous)
                        }
                        block = pending
                    } else {
                        if (step != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 1 resumes once the lock is held and restores everything the block
                        // call needs.
                        mutex = current as s.l0_2
                        block = state as w9.c_2
                        lock = extra as qa.a_2
                        mutator = first as s.k0_2
                        h9.a_2.f(o1)
                    }
                    // The block runs with the mutator, the lock and the mutex saved for label 2. A
                    // synchronous throw goes through release, so the lock is never left held.
                    val returned = try {
                        first = mutator
                        extra = lock
                        state = mutex
                        current = null
                        label = 2
                        (block as w9.c_2).g(this)
                    } catch (t: Throwable) {
                        release(mutex, mutator, lock, t)
                    }
                    if (returned === suspended) {
                        return suspended
                    }
                    result = returned
                }
                // Normal exit: clears the slot if it still holds this mutator, then releases the
                // lock and returns the block's result. If a newer mutator B displaced this one
                // while its block ran, the compare-and-set fails, the slot still reads B, and the
                // loop stops without clearing B.
                try {
                    val ref = mutex.a
                    while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                    }
                } catch (e: Throwable) {
                    (lock as qa.c_2).f(null)
                    throw e
                }
                (lock as qa.c_2).f(null)
                return result
            }
            6 -> {
                // Registers the observer for the tables, sends a query result per change, removes the observer at the end.
                val observer = state as d0.y_2
                // tracker is the database's d, which holds the view map, the table ids, the
                // observer map and the per-table counters used below.
                val tracker = (current as WorkDatabase_Impl).d
                val suspended = m9.a_2.COROUTINE_SUSPENDED
                val step = label
                if (step == 0) {
                    h9.a_2.f(o1)
                    // Expands view names into the tables behind them, matching on the name
                    // lowercased in Locale.US; other names are kept as they are. For example, a
                    // view "v" mapped to "a" and "b" contributes "a" and "b".
                    val tableNames = observer.f as Array<String>
                    val viewTables = tracker.c
                    val resolved = j9.h_2()
                    for (name in tableNames) {
                        val locale = Locale.US
                        if (viewTables.containsKey(name.lowercase(locale))) {
                            resolved.addAll(viewTables.get(name.lowercase(locale))!! as Collection<String>)
                        } else {
                            resolved.add(name)
                        }
                    }
                    // The resolved names become the array that is passed with the ids to the
                    // wrapper, in the same order as the ids.
                    val names = (p5.i.j(resolved) as Collection<String>).toTypedArray()
                    val tableIds = ArrayList<Int>(names.size)
                    // Every name must map to a table id, or an IllegalArgumentException names the
                    // first one missing.
                    for (name in names) {
                        val id = tracker.d.get(name.lowercase(Locale.US)) as Int?
                            ?: throw IllegalArgumentException("There is no table with name " + name)
                        tableIds.add(id)
                    }
                    val ids = tableIds.toIntArray()
                    val wrapper = t4.h_2(observer, ids, names)
                    // Under tracker.j's lock, an observer already registered keeps its existing
                    // wrapper. Otherwise the new entry is linked at the tail of the list and h is
                    // incremented.
                    val existing = synchronized(tracker.j) {
                        val observers = tracker.j
                        val entry = observers.b(observer)
                        val previous: Any?
                        if (entry != null) {
                            previous = entry.f
                        } else {
                            val added = c_2(observer, wrapper)
                            observers.h++
                            val last = observers.f
                            if (last == null) {
                                observers.e = added
                                observers.f = added
                            } else {
                                last.g = added
                                added.h = last
                                observers.f = added
                            }
                            previous = null
                        }
                        previous as t4.h_2?
                    }
                    // Only a new registration changes counts. Each id whose count goes from 0 to 1
                    // sets the counter's a flag. For example, with counts[3] = 0 and counts[5] =
                    // 2, ids [3, 5] leave them at 1 and 3, and changed becomes true because of id
                    // 3.
                    if (existing == null) {
                        val counter = tracker.i
                        val copied = ids.copyOf()
                        var changed = false
                        synchronized(counter) {
                            for (id in copied) {
                                val counts = counter.b as LongArray
                                if (counts[id]++ == 0L) {
                                    counter.a = true
                                    changed = true
                                }
                            }
                        }
                        // The tracker is synced with the database only when some count started
                        // from zero and the underlying connection is open.
                        if (changed) {
                            val database: WorkDatabase = tracker.a
                            val sqlite = database.a
                            if (sqlite != null && sqlite.e.isOpen()) {
                                tracker.d(database.h().E())
                            }
                        }
                    }
                } else if (step != 1 && step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Every exit from the loop, normal or thrown, ends by passing the observer to
                // tracker.b.
                try {
                    val iterator: ka.b_2
                    var hasNext: Any?
                    if (step == 1) {
                        iterator = extra as ka.b_2
                        h9.a_2.f(o1)
                        hasNext = o1
                    } else {
                        // Label 2 resumes after a send, and the loop then asks for the next change
                        // at label 1.
                        if (step == 2) {
                            iterator = extra as ka.b_2
                            h9.a_2.f(o1)
                        } else {
                            // On the first run, the iterator is created over the change channel
                            // held in first.
                            iterator = ka.b_2(first as ka.e_2?)
                        }
                        extra = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    while (hasNext as Boolean) {
                        // The element's value is not used; only its arrival triggers a new query.
                        iterator.c()
                        // The query runs again on every change, and its result is sent to the
                        // result channel in third. If the send suspends, the loop continues at
                        // label 2.
                        val value = (second as p5.l_2).call()
                        val results: ka.u_2 = third as ka.e_2
                        extra = iterator
                        label = 2
                        if (results.l(value, this) === suspended) {
                            return suspended
                        }
                        extra = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The observer is handed to tracker.b even when the query, the send or
                    // cancellation throws, and the original exception is then rethrown.
                    tracker.b(observer)
                    throw e
                }
                tracker.b(observer)
                return h9.a0_2.a
            }
            7 -> {
                // Same flow as variant 5 with foundation's mutex types. Label 2 restores the mutex from
                // state.
                var mutex = second as ExportRegistry
                val suspended = m9.a_2.COROUTINE_SUSPENDED
                val step = label

                // Never returns. It clears the mutator slot only while it still holds this
                // mutator, then calls f(null) on the lock and rethrows.
                fun release(owner: ExportRegistry, mutator: ExportHandle, lock: qa.a_2, cause: Throwable): Nothing {
                    try {
                        val ref = owner.current
                        while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                        }
                        throw cause
                    } catch (e: Throwable) {
                        (lock as qa.c_2).f(null)
                        throw e
                    }
                }

                val mutator: ExportHandle
                val lock: qa.a_2
                val result: Any?
                if (step == 2) {
                    mutex = state as ExportRegistry
                    lock = extra as qa.a_2
                    mutator = first as ExportHandle
                    result = try {
                        h9.a_2.f(o1)
                        o1
                    } catch (t: Throwable) {
                        release(mutex, mutator, lock, t)
                    }
                } else {
                    val block: Any?
                    if (step == 0) {
                        h9.a_2.f(o1)
                        val scope = first as ia.w_2
                        // The mutator is built with Default priority and the job from the scope's
                        // context, where the !! throws if there is none. It is then passed to
                        // the mutex's add before the lock is requested.
                        val priority = ExportRequest.Default
                        val job = scope.a().x(ia.t_2.f)!! as ia.a1_2
                        mutator = ExportHandle(priority, job)
                        mutex.add(mutator)
                        val mutexLock = mutex.lock
                        block = third as n9.i?
                        first = mutator
                        extra = mutexLock
                        state = block
                        current = mutex
                        label = 1
                        // Acquiring the lock may suspend, and everything label 1 needs is saved
                        // first.
                        if (mutexLock.d(this) === suspended) {
                            return suspended
                        }
                        lock = mutexLock
                    } else {
                        // Label 1 resumes with the lock held and restores the block, the mutex,
                        // the lock and the mutator.
                        if (step != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        mutex = current as ExportRegistry
                        block = state as w9.c_2
                        lock = extra as qa.a_2
                        mutator = first as ExportHandle
                        h9.a_2.f(o1)
                    }
                    // The block runs with the state saved for label 2, and any throw goes through
                    // release so that the lock is freed.
                    val returned = try {
                        first = mutator
                        extra = lock
                        state = mutex
                        current = null
                        label = 2
                        (block as w9.c_2).g(this)
                    } catch (t: Throwable) {
                        release(mutex, mutator, lock, t)
                    }
                    if (returned === suspended) {
                        return suspended
                    }
                    result = returned
                }
                // Normal exit: clears the slot only if it still holds this mutator, unlocks, and
                // returns the block's result.
                try {
                    val ref = mutex.current
                    while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                    }
                } catch (e: Throwable) {
                    (lock as qa.c_2).f(null)
                    throw e
                }
                (lock as qa.c_2).f(null)
                return result
            }
            else -> {
                // node is captured in extra, and the four handlers are captured in current, first,
                // second and third.
                val node = extra as d2.y_2?
                val suspended = m9.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        h9.a_2.f(o1)
                        val scope = state as ia.w_2?
                        val pressScope = w.s0_2(node)
                        val onPress = current as w9.f_2?
                        val firstHandler = first as w9.c_2?
                        val secondHandler = second as w9.c_2?
                        val thirdHandler = third as w9.c_2?
                        val detector = v1_2(scope, onPress, firstHandler, secondHandler, thirdHandler, pressScope, null)
                        label = 1
                        // Awaits w.a2_2.c with the node and the detector. A suspension resumes at
                        // label 1, which returns unit.
                        if (call { w.a2_2.c(node, detector) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> h9.a_2.f(o1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return h9.a0_2.a
            }
        }
    }
}
