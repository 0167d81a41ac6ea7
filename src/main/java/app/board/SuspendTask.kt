/*
 * Bundles fifteen different suspend jobs into one object. Each constructor stores its arguments in
 * the shared argFirst to argFifth slots and fixes caseIndex. invoke then dispatches on that index
 * to a private method, which casts the slots back to the types it expects. Because each
 * constructor fills different slots, an object only works for the case index its constructor
 * prepared. Some jobs guard shared files or a repository with a lock, some write results or error
 * flags into Compose MutableState, and the rest wire channels, flows and jobs for a channel
 * writer, a query stream, a session or a recomposition run.
 */
package app.board

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.work.impl.WorkDatabase_Impl
import m8.ImageRepository as Repository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonPrimitive
import io.ktor.utils.io.e
import io.ktor.utils.io.h
import app.board.DraftStore as LocalStore
import app.board.JsonCodec as JsonUtil
import app.board.NoteExporter as FileUploader
import app.board.RecoveryDraft as Entry
import app.board.SealedProtectedRecovery as Record

@Suppress("UNCHECKED_CAST")
class SuspendTask : suspend (Any?) -> Any? {
    /**
     * Fixed at construction and read only by invoke: 0 to 13 select a named case, and any other
     * value falls through to runRecomposition.
     */
    private val caseIndex: Int
    var argFirst: Any? = null
    var argSecond: Any? = null
    var argThird: Any? = null
    /**
     * Assigned by every constructor, so it is the one slot every case can rely on being set.
     */
    private val argFourth: Any?
    var argFifth: Any? = null

    /**
     * Index 13: runBlock reads argFirst to argFourth exactly as they are passed here.
     */
    constructor(arg1: d2.y_2, arg2: Function3<*, *, *, *>, arg3: Function1<*, *>, arg4: w.s0_2) {
        this.caseIndex = 13
        this.argFirst = arg1
        this.argSecond = arg2
        this.argThird = arg3
        this.argFourth = arg4
    }

    /**
     * Index 0: the store goes to argSecond and the entry to argFourth, which are the slots
     * deleteEntryIfCurrent reads.
     */
    constructor(arg1: LocalStore, arg2: Entry) {
        this.caseIndex = 0
        this.argSecond = arg1
        this.argFourth = arg2
    }

    constructor(arg1: Record, arg2: LocalStore) {
        this.caseIndex = 1
        this.argFourth = arg1
        this.argSecond = arg2
    }

    /**
     * The only constructor that fills argFifth, so cases 6, 7 and 8, which cast argFifth, need an
     * object built this way.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, i: Int) {
        this.caseIndex = i
        this.argFifth = arg1
        this.argFirst = arg2
        this.argSecond = arg3
        this.argThird = arg4
        this.argFourth = arg5
    }

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, i: Int) {
        this.caseIndex = i
        this.argFirst = arg1
        this.argSecond = arg2
        this.argThird = arg3
        this.argFourth = arg4
    }

    /**
     * Leaves argFirst null, so it only suits cases that never read argFirst, such as produceValue.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, i: Int) {
        this.caseIndex = i
        this.argSecond = arg1
        this.argThird = arg2
        this.argFourth = arg3
    }

    constructor(arg1: Repository, arg2: String) {
        this.caseIndex = 2
        this.argThird = arg1
        this.argFourth = arg2
    }

    constructor(arg1: Function2<*, *, *>, arg2: io.ktor.utils.io.m_2) {
        this.caseIndex = 9
        this.argThird = arg1
        this.argFourth = arg2
    }

    /**
     * Only cases 5 and 9 and above use the receiver, and each casts it, so a receiver of the wrong
     * type fails there with ClassCastException.
     */
    override suspend operator fun invoke(receiver: Any?): Any? {
        return when (this.caseIndex) {
            0 -> deleteEntryIfCurrent()
            1 -> saveRecord()
            2 -> loadLocked()
            3 -> uploadFile()
            4 -> loadList()
            5 -> produceValue(receiver as ProduceStateScope<Any?>)
            6 -> performAction()
            7 -> observeLayout()
            8 -> requestCursorRect()
            9 -> runWriter(receiver as CoroutineScope)
            10 -> runSession(receiver as CoroutineScope)
            11 -> runQueryFlow(receiver as CoroutineScope)
            12 -> runGesture(receiver as w.j1_2)
            13 -> runBlock(receiver as CoroutineScope)
            else -> runRecomposition(receiver as CoroutineScope)
        }
    }

    private suspend fun deleteEntryIfCurrent(): Any? {
        val store = argSecond as LocalStore
        val entry = argFourth as Entry
        // Holding LocalStore.lock across both the comparison and the delete means a concurrent
        // save or delete cannot change the file in between.
        LocalStore.MUTEX.withLock {
            val id = entry.accountId
            // Only delete when the stored copy still equals this entry
            if (store.readDecrypted(id, store.fileFor(id)) == entry) {
                store.fileFor(entry.accountId).delete()
            }
        }
        return Unit
    }

    private suspend fun saveRecord(): Any? {
        val record = argFourth as Record
        val store = argSecond as LocalStore
        LocalStore.MUTEX.withLock {
            // A blank key, content or source id fails with IllegalArgumentException before
            // anything is encoded or written.
            require(!(record.boardId.isBlank() || record.noteId.isBlank() || record.envelope.id.isBlank()))
            val bytes = JsonUtil.json.encodeToString(Record.Companion.serializer(), record).toByteArray(Charsets.UTF_8)
            try {
                // Caps the encoded JSON at 20971520 bytes (20 MiB). A larger record fails here,
                // and the finally block still zeroes the buffer.
                require(bytes.size <= 20971520)
                val file = LocalStore.protectedFile(store, record)
                if (file.baseFile.exists()) {
                    // An existing file must already hold the same record
                    require(LocalStore.readRecord(store, record.accountId, file) == record)
                } else {
                    val stream = file.startWrite()
                    try {
                        stream.write(bytes)
                        // finishWrite commits the side file written through startWrite over the
                        // base file, and failWrite discards it, so a partial write never replaces
                        // the base file.
                        file.finishWrite(stream)
                    } catch (e: Exception) {
                        file.failWrite(stream)
                        throw e
                    }
                }
            } finally {
                // Runs on success and on every failure, so the encoded copy never outlives this
                // call with its contents intact.
                bytes.fill(0)
            }
        }
        return Unit
    }

    private suspend fun loadLocked(): Any? {
        val repository = argThird as Repository
        val key = argFourth as String
        // Loads run one at a time on the repository's mutex, and whatever load returns becomes the
        // result of invoke.
        return repository.mutex.withLock {
            repository.loadSealedState(key)
        }
    }

    private suspend fun uploadFile(): Any? {
        val name = argSecond as String
        val uploader = argFirst as FileUploader
        val file = uploader.createExportFile(name)
        try {
            file.writeBytes(argThird as ByteArray)
            // The metadata pairs the file name with the type string taken from argFourth.
            val metadata = JsonUtil.objectOf(
                "name" to JsonPrimitive(name),
                "type" to JsonUtil.primitive(argFourth as String),
            )
            uploader.exportAttachment(file, metadata)
        } catch (e: Exception) {
            // Remove the file again when writing or sending fails
            file.delete()
            throw e
        }
        return Unit
    }

    private suspend fun loadList(): Any? {
        try {
            // ModerationDialog builds it as (load, token, contribution, failed, completion): the six-value constructor's slots.
            val listState = argSecond as y0.w0_2
            // A non-list result throws ClassCastException, which the generic handler below
            // catches, so listState is updated only with an actual list.
            val loader = argFifth as suspend (String) -> Any?
            val list = loader(argFirst as String) as List<*>
            listState.setValue(list)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (argThird as y0.w0_2).setValue(true)
        }
        return Unit
    }

    private suspend fun produceValue(scope: ProduceStateScope<Any?>): Any? {
        // BoardScreens.showBoard builds it as (nickname, client, error flag, null): the four-value constructor's slots.
        val key = argFirst as String
        // Clearing first keeps a previous key's value from showing while this one loads. An empty
        // key leaves the value null and never fetches.
        scope.value = null
        if (key.isNotEmpty()) {
            try {
                val value = (argSecond as Repository).fetchPublicProfile(key)
                scope.value = value
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (argThird as y0.w0_2).setValue(true)
            }
        }
        return Unit
    }

    private suspend fun performAction(): Any? {
        val busyState = argFourth as MutableState<Boolean>
        // On success the flag in argSecond becomes false, and on failure the flag in argThird
        // becomes true.
        try {
            (argFifth as RemoteActions).perform(argFirst as String)
            (argSecond as MutableState<Boolean>).value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (argThird as MutableState<Boolean>).value = true
        } finally {
            // Clears the busy flag in every outcome, including cancellation.
            busyState.value = false
        }
        return Unit
    }

    private suspend fun observeLayout(): Any? {
        val manager = argFifth as i0.b1_2
        try {
            val flow = e4.r_2(e8.v0_2(e8.fb(20, argFirst as MutableState<*>), null))
            flow.b(i0.g0_2(manager, argSecond as z2.y_2, argThird as t0.p1_2, argFourth as z2.k_2, 0))
        } finally {
            // Runs with the manager even when collection ends by an exception or cancellation.
            i0.y0_2.q(manager)
        }
        return Unit
    }

    private suspend fun requestCursorRect(): Any? {
        val requester = argFifth as f0.b_2
        val value = argFirst as z2.x_2
        val layoutState = (argSecond as i0.b1_2).a
        val layoutResult = (argThird as i0.f2_2).a
        val mapping = argFourth as z2.q_2
        val offset = mapping.q(u2.k0_2.e(value.b))
        // With layoutResult.a.a.f of length 5, offset 2 measures 2 and offset 5 measures 4. Length
        // 0 with offset 0 takes the fallback branch.
        val rect = if (offset < layoutResult.a.a.f.length) {
            layoutResult.b(offset)
        } else if (offset != 0) {
            layoutResult.b(offset - 1)
        } else {
            // No character to measure: a narrow rect with the computed height
            val size = i0.q1_2.b(layoutState.b, layoutState.g, layoutState.h)
            // The height comes from the low 32 bits of the packed Long, so 0x0000000A00000014
            // gives 20.
            q1.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.a(rect)
        return Unit
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun runWriter(scope: CoroutineScope): Any? {
        val channel = argFourth as io.ktor.utils.io.m_2
        // The child of the caller's job gives the block its own job. It is completed after a
        // normal return, cancelled on failure, and joined in the finally block.
        val nested = Job(scope.coroutineContext.job)
        try {
            val block = argThird as suspend (io.ktor.utils.io.r0_2) -> Any?
            block(io.ktor.utils.io.r0_2(channel, scope.coroutineContext + nested))
            nested.complete()
            // Even after a normal return, a cancelled parent causes the parent's cancellation
            // exception to be passed to channel.e.
            if (scope.coroutineContext.job.isCancelled) {
                channel.e(scope.coroutineContext.job.getCancellationException())
            }
        } catch (cause: Throwable) {
            // Catches Throwable, so cancellation of the block is also handed to the channel as the
            // cause.
            nested.cancel(CancellationException("Exception thrown while writing to channel", cause))
            channel.e(cause)
        } finally {
            // Waits for the child job, and anything launched under it, before the final channel.h
            // call.
            nested.join()
            // Closing failures are ignored
            runCatching { channel.h() }
        }
        return Unit
    }

    /**
     * Returns Nothing because owner.b never returns normally, so this case ends only by throwing.
     */
    private suspend fun runSession(scope: CoroutineScope): Nothing {
        val holder = argThird as r0.b_2
        val owner = argFirst as k2.q0_2
        val tracker = r0.i(owner.e)
        val session = r0.n_2(owner.e, r0.a_2(argFourth as r0.j_2), tracker)
        if (q0.b_2.a) {
            scope.launch(block = e0.f_2(holder, tracker, null, 21) as suspend CoroutineScope.() -> Unit)
        }
        (argSecond as ((r0.n_2) -> Any?)?)?.invoke(session)
        // holder.c refers to the session only while owner.b runs, and the finally resets it to
        // null on any exit.
        holder.c = session
        try {
            owner.b(session)
        } finally {
            holder.c = null
        }
    }

    private suspend fun runQueryFlow(scope: CoroutineScope): Any? {
        val db = argFirst as WorkDatabase_Impl
        // The conflated channel keeps at most one pending signal, so bursts of notifications
        // collapse into one. The first trySend queues a signal before the producer starts.
        val observerChannel = Channel<Unit>(Channel.CONFLATED)
        val observer = d0.y_2(argThird as Array<String>, observerChannel)
        observerChannel.trySend(Unit)
        if (scope.coroutineContext[t4.p_2.e] != null) {
            throw ClassCastException()
        }
        // Stores the dispatcher built from the query executor in db.j under "QueryDispatcher", so
        // later runs reuse it instead of wrapping the executor again.
        val dispatchers = db.j as MutableMap<String, Any>
        var dispatcher = dispatchers["QueryDispatcher"]
        if (dispatcher == null) {
            dispatcher = db.internalQueryExecutor.asCoroutineDispatcher()
            dispatchers["QueryDispatcher"] = dispatcher
        }
        // A rendezvous channel: each send by the launched coroutine waits until emitAll hands the
        // value to the collector, so the collector paces production.
        val resultChannel = Channel<Any?>()
        scope.launch(
            dispatcher as CoroutineDispatcher,
            block = e4.g_2(db, observer, observerChannel, argFourth as p5.l_2, resultChannel, null) as suspend CoroutineScope.() -> Unit,
        )
        (argSecond as FlowCollector<Any?>).emitAll(resultChannel)
        // Reached only after emitAll has drained resultChannel until it closed. emitAll cancels
        // the channel if collection fails.
        return Unit
    }

    private suspend fun runGesture(scope: w.j1_2): Any? {
        val node = argThird as w.d_2
        val handler = argSecond as w.h_2
        val state = argFirst as w.d2_2
        state.e = w.h_2.L0(handler, node)
        state.a(app.autofill.menu.SuspendActionContinuation(handler, state, argFourth as Job, scope), c0.o(handler, state, node, 13))
        return Unit
    }

    private suspend fun runBlock(scope: CoroutineScope): Any? {
        w.a2_2.c(
            argFirst as d2.y_2,
            w.t1_2(
                scope,
                argSecond as Function3<Any?, Any?, Any?, Any?>,
                argThird as Function1<Any?, Any?>,
                argFourth as w.s0_2,
                null,
            ),
        )
        return Unit
    }

    private suspend fun runRecomposition(scope: CoroutineScope): Any? {
        // The served runtime keeps its recompose loop's state private: its own public
        // runRecomposeAndApplyChanges runs that loop on the recomposer this case is handed.
        (argSecond as androidx.compose.runtime.Recomposer).runRecomposeAndApplyChanges()
        return Unit
    }
}
