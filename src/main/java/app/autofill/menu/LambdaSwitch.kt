/*
 * Merges many one-argument lambdas into one callable whose fixed kind picks the body that invoke
 * runs: byte-to-hex formatting, JSON and HTTP-timeout configuration blocks, character tests, list
 * unpacking and pipeline setup. Each branch casts p0 first, so an argument of the wrong type
 * throws instead of returning.
 */
package app.autofill.menu

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.defaultTransformers
import kotlinx.serialization.json.JsonBuilder

/** Several single-argument lambdas merged into one class; [kind] selects the body to run. */
class LambdaSwitch(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Produces an instance of kind 2, the branch that only checks its argument's type.
     */
    constructor(kind: Int, owner: c0.u_2) : this(2)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                p0 as Int
                return null
            }
            1 -> {
                // The list must hold at least two elements, both Int; a shorter list throws
                // IndexOutOfBoundsException.
                val list = p0 as List<*>
                return Point(
                    list[0] as Int,
                    list[1] as Int,
                )
            }
            2 -> {
                p0 as d0.t0_2
                return Unit
            }
            3 -> { return (p0 as MatchResult).value.takeLast(1) }
            4 -> {
                val list = p0 as List<*>
                // Takes an Int from the first slot and a Float from the second, and also passes
                // the whole list on.
                return app.scroll.DefaultMaxValueState(
                    list[0] as Int,
                    list[1] as Float,
                    androidx.lifecycle.o0_2(1, list),
                )
            }
            5 -> {
                // Java's formatter adds 256 to a negative Byte, so -1 prints ff, the same as the
                // masked branches below.
                return "%02x".format(p0 as Byte)
            }
            6 -> {
                val config = p0 as HttpTimeoutConfig
                // Values are in milliseconds: 30 s for the whole request and for socket
                // inactivity, and 15 s to connect.
                config.requestTimeoutMillis = 30000L
                config.connectTimeoutMillis = 15000L
                config.socketTimeoutMillis = 30000L
                return Unit
            }
            7 -> {
                (p0 as JsonBuilder).ignoreUnknownKeys = true
                return Unit
            }
            8 -> { return "%02x".format(p0 as Byte) }
            9 -> {
                return "%02x".format(
                    (p0 as Byte).toInt() and 0xff,
                )
            }
            10 -> {
                return "%02x".format(
                    (p0 as Byte).toInt() and 0xff,
                )
            }
            11 -> {
                return "%02x".format(
                    (p0 as Byte).toInt() and 0xff,
                )
            }
            12 -> {
                p0 as Exception
                return Unit
            }
            13 -> {
                val builder = p0 as JsonBuilder
                builder.ignoreUnknownKeys = true
                // Null properties are left out when encoding and missing ones decode as null,
                // while encodeDefaults still writes default-valued fields.
                builder.explicitNulls = false
                builder.encodeDefaults = true
                return Unit
            }
            14 -> {
                return "%02x".format(
                    (p0 as Byte).toInt() and 0xff,
                )
            }
            15 -> {
                (p0 as r2.j_2).f(r2.s_2.h, Unit)
                return Unit
            }
            16 -> {
                (p0 as r2.j_2).f(r2.s_2.h, Unit)
                return Unit
            }
            17 -> { return (p0 == null) }
            18 -> {
                // The client's default body transformers (request render, response parse), ktor's own.
                (p0 as io.ktor.client.HttpClient).defaultTransformers()
                return Unit
            }
            19 -> {
                p0 as io.ktor.client.engine.HttpClientEngineConfig
                return Unit
            }
            20 -> { return Unit }
            21 -> { return (p0 as Char) == '-' }
            22 -> { return (p0 as Char) == '-' }
            23 -> {
                val c = p0 as Char
                // Accepts either case of the letter, so 't' and 'T' both return true.
                return c == 'T' || c == 't'
            }
            24 -> { return (p0 as Char) == ':' }
            25 -> { return (p0 as Char) == ':' }
            // Only ASCII digits pass, so other Unicode digits return false.
            26 -> { return (p0 as Char) in '0'..'9' }
            27 -> { return h1.d_2(p0 as Map<*, *>) }
            28 -> { return p0 }
            else -> {
                // Runs for any kind outside 0 through 28, negative values included.
                p0 as u2.i0_2
                return Unit
            }
        }
    }
}
