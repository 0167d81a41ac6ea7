// The shrunk names of ktor's byte channels for Kotlin callers: t_2 ByteReadChannel, m_2 ByteChannel, r0_2 WriterScope;
// c is ByteReadChannel.awaitContent, e ByteChannel.cancel, h flushAndClose.
package io.ktor.utils.io

typealias t_2 = ByteReadChannel
typealias m_2 = ByteChannel
typealias r0_2 = WriterScope

/** awaitContent(min) */
suspend fun ByteReadChannel.c(min: Int): Boolean = awaitContent(min)

/** cancel(cause) */
fun ByteChannel.e(cause: Throwable?) = cancel(cause)

/** flushAndClose() */
suspend fun ByteChannel.h() = flushAndClose()
