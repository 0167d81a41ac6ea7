/*
 * The shared Json (unknown keys ignored, nulls left out, defaults written) and the small builders
 * of JSON bodies. appJson, boardJson and LayoutUtils.defaultFlow are this Json; jsonObjectOf,
 * combine and objectOf build an object; jsonString, fromString, jsonPrimitive and parseOrNull make
 * a string value.
 */
package app.board

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonCodec {
    /** LayoutUtils.defaultFlow, the first commit's Json (LambdaSwitch kind 13). */
    val json: Json = LayoutUtils.defaultFlow

    /** An object of the given pairs; a null value is written as JSON null. */
    fun jsonObjectOf(vararg pairs: Pair<String, JsonElement?>) = JsonObject(pairs.associate { it.first to (it.second ?: JsonNull) })

    fun combine(vararg pairs: Pair<String, JsonElement?>) = jsonObjectOf(*pairs)

    fun objectOf(vararg pairs: Pair<String, JsonElement?>) = jsonObjectOf(*pairs)

    @JvmStatic
    fun buildObject(vararg pairs: Pair<String, JsonElement?>) = jsonObjectOf(*pairs)

    fun jsonPrimitive(value: String?) = JsonPrimitive(value)

    /** The top-level jsonString, as DraftRecoveryCoroutine calls it (LayoutIO is this object there). */
    fun jsonString(value: String?) = JsonPrimitive(value)

    fun fromString(value: String?) = JsonPrimitive(value)

    fun stringValue(value: String?) = JsonPrimitive(value)

    /** The empty body of a request that sends nothing. */
    fun requestBody() = JsonObject(emptyMap())

    fun emptyObject() = JsonObject(emptyMap())

    /** A text value as a JSON string, or null for none (the avatar fields of a profile update). */
    fun parseOrNull(value: String?): JsonElement? = value?.let(::JsonPrimitive)

    /** A text value as a JSON string (SuspendTask's upload metadata: its type). */
    fun primitive(value: String) = JsonPrimitive(value)

    /** buildObject over pairs that stayed in Java code (h9.j_2, first a key, second a JsonElement or null). */
    @JvmStatic
    fun buildObject(vararg pairs: h9.j_2) = jsonObjectOf(*pairs.map { it.e as String to it.f as JsonElement? }.toTypedArray())
}

val appJson: Json get() = JsonCodec.json

val boardJson: Json get() = JsonCodec.json

fun jsonObjectOf(vararg pairs: Pair<String, JsonElement?>) = JsonCodec.jsonObjectOf(*pairs)

fun jsonString(value: String?) = JsonPrimitive(value)

fun jsonStringOf(value: String?) = JsonPrimitive(value)

fun combine(vararg pairs: Pair<String, JsonElement?>) = JsonCodec.jsonObjectOf(*pairs)

fun fromString(value: String?) = JsonPrimitive(value)

fun emptyJsonBody() = JsonObject(emptyMap())
