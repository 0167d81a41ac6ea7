// Stand-in for ktor's internal CloseToken (its shrunk name): why a channel closed, null when it ended normally.
package io.ktor.utils.io

class j0_2(@JvmField val cause: Throwable?)
