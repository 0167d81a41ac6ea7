// The shrunk names of kotlinx.coroutines.flow for Kotlin callers: g_2 Flow, h_2 FlowCollector, p0_2 MutableStateFlow,
// a0_2 MutableSharedFlow, m0_2 SharingStarted, i0_2 SharingCommand; j0_2 holds SharingStarted.Eagerly (a) and Lazily (b).
package la

import kotlinx.coroutines.flow.SharingStarted

typealias g_2 = kotlinx.coroutines.flow.Flow<Any?>
typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias p0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
typealias a0_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
typealias m0_2 = SharingStarted
typealias i0_2 = kotlinx.coroutines.flow.SharingCommand

object j0_2 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
    @JvmField val b: SharingStarted = SharingStarted.Lazily
}
