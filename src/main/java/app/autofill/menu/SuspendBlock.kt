/*
 * Runs one of twenty-one suspending routines, picked by the caseIndex given at construction,
 * against the captured object. Each branch first casts that object to the type it needs, so a
 * mismatched object throws ClassCastException before any work is done. Branch 0 uses label as a
 * target, and branch 7 uses it as a threshold. Only branch 18 reads the input argument.
 */
package app.autofill.menu

import androidx.compose.runtime.withFrameNanos
import app.belverix.Point
import app.board.BillingCatalog
import app.boardsync.ResumeListener
import app.boardsync.SessionProvider
import app.channels.ChannelOwner
import app.prefs.PreferencesReader
import app.tasks.SuspendTask
import app.ui2.MultiStepHandler
import com.almedor.android.MainActivity
import e9.i
import e9.k0
import ia.E
import io.ktor.utils.io.c
import java.io.EOFException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs one of several suspending blocks, chosen by [caseIndex], against the captured object.
 */
class SuspendBlock(
    private val captured: Any?,
    private val caseIndex: Int = 0,
    private val label: Int = 0,
) : suspend (Any?) -> Any? {
    /** Launched as a coroutine scope's block (DispatchTask's default kind), the scope being its input. */
    override suspend fun invoke(input: Any?): Any? = run(input)

    /**
     * Most branches return Unit. Branches 3, 6, 9, 14, 17 and 19 return whatever their final call
     * yields, and branch 10 returns a map.
     */
    suspend fun run(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val state = captured as app.autofill.menu.Point
                val position = state.e
                // The reset of n runs only when the positions differ from (label, 0), so repeating
                // the same target skips it.
                if ((position.b as y0.b1_2).h() != label || (position.c as y0.b1_2).h() != 0) {
                    val prefetchState = state.n
                    prefetchState.c()
                    prefetchState.b = null
                }
                // This runs whether or not the reset above ran, so the target is always applied.
                position.i(label, 0)
                position.d = null
                state.k?.k()
                Unit
            }
            1 -> {
                val provider = captured as s.c_2
                s.d_2.g(provider.animationState, 0.0f, s.d_2.m(1, 0.5f), true, i0.o(29))
                Unit
            }
            2 -> {
                val node = captured as d2.i0_2
                node.u.invoke(node)
                Unit
            }
            3 -> {
                val activity = captured as MainActivity
                activity.model.stateFlow.collect(MultiStepHandler(0, activity))
            }
            4 -> {
                (captured as ia.m_2).E()
                Unit
            }
            5 -> {
                val task = (captured as BillingCatalog).task
                // A task that is already cancelled or complete returns at once without adding a
                // listener. Otherwise the wait is cancellable, so cancelling the caller also ends
                // it.
                if (!task.isCancelled && !task.isComplete()) {
                    // Suspends until the task reports back through its listener.
                    suspendCancellableCoroutine<Any?> { continuation ->
                        task.addListener(ResumeListener(7, continuation))
                    }
                }
                Unit
            }
            6 -> (captured as io.ktor.utils.io.t_2).c(1)
            7 -> {
                val reader = captured as e9.c_2
                val source = reader.b
                val buffer = reader.d
                var read = 0L
                // The loop stops when e0(buffer) reaches label or a read signals end of input. For
                // example, with label 0 it never runs, read stays 0, and the cleanup below is
                // skipped.
                while (b2.c_2.e0(buffer) < label && read >= 0L) {
                    // Setting read to -1 before each attempt means an EOFException leaves it at
                    // -1, which ends the loop.
                    read = -1L
                    try {
                        read = source.i(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                        // End of input: read stays -1 and the loop ends.
                    }
                }
                // This runs only when input ended. If the loop stopped because the threshold was
                // reached, source stays open.
                if (read == -1L) {
                    source.close()
                    reader.e.k0()
                    reader.c = io.ktor.utils.io.j0_2(null)
                }
                Unit
            }
            8 -> {
                val point = captured as Point
                coroutineScope(androidx.lifecycle.p_2(point, null, 11) as suspend CoroutineScope.() -> Any?)
                Unit
            }
            9 -> {
                val holder = captured as i0.d1_2
                val list = p.c0_2()
                holder.a.a.collect(i0.c1_2(0, list, holder))
            }
            10 -> {
                // An empty flow and a null first value both yield an empty map.
                val preferences = (captured as PreferencesReader).store.dataStore.g().firstOrNull()
                if (preferences != null) preferences.a() else emptyMap()
            }
            11 -> {
                (captured as la.n_2).collect(ma.r_2.e)
                Unit
            }
            12 -> {
                (captured as suspend () -> Any?).invoke()
                Unit
            }
            13 -> {
                val node = captured as u.z_2
                // The delay length comes from c() on the looked-up value, and O runs only after
                // that delay and only if it is set.
                delay((j2.f_2.i(node, k2.k1_2.s) as k2.m2).c())
                node.O?.invoke()
                Unit
            }
            14 -> {
                // All three counters start at 0 and go to the collector together with node.
                val firstCounter = x9.t_2(0)
                val secondCounter = x9.t_2(0)
                val thirdCounter = x9.t_2(0)
                val node = captured as u.a0_2
                node.s.a.collect(i0.g0_2(firstCounter, secondCounter, thirdCounter, node, 2))
            }
            15 -> {
                g5.m_2.k(captured as u.e0_2, null)
                Unit
            }
            16 -> {
                val node = captured as u.w0_2
                // This loop has no exit of its own. It ends only through an exception thrown
                // inside it, such as cancellation at withFrameNanos.
                while (true) {
                    node.C?.j()
                    if (node.x != null) {
                        withFrameNanos(i1.a_2(s.g1_2(25), 1))
                        (node.x as u.i1_2?)?.d()
                    }
                }
            }
            17 -> {
                val counter = x9.t_2(0)
                val node = captured as v0.m3_2
                node.s.a.collect(i0.c1_2(8, counter, node))
            }
            18 -> {
                // A non-scope input throws ClassCastException here.
                val scope = input as CoroutineScope
                // input must be a CoroutineScope. Its isActive is checked once per frame, so the
                // loop stops on the first frame after that scope is cancelled.
                while (scope.isActive) {
                    withFrameNanos(s.g1_2(25))
                }
                Unit
            }
            19 -> {
                // The channel is read once and passed to the block that coroutineScope runs. That
                // block's result becomes the result of run.
                val channel = (captured as ChannelOwner).channel
                coroutineScope(w.k0_2(channel, null, 0) as suspend CoroutineScope.() -> Any?)
            }
            else -> {
                (captured as SuspendTask).run()
                Unit
            }
        }
    }
}
