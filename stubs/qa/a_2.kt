// The shrunk names of kotlinx.coroutines.sync's Mutex (a_2) and its implementation (c_2), for Kotlin callers.
package qa

typealias a_2 = kotlinx.coroutines.sync.Mutex
typealias c_2 = kotlinx.coroutines.sync.Mutex
