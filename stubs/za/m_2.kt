// The shrunk names of kotlinx.serialization.json for Kotlin callers: m_2 JsonElement, z_2 JsonObject, e_2 JsonArray, d0_2 JsonPrimitive, w_2 JsonNull, s_2 Json; e a JsonArray's list, b a JsonPrimitive's content.
package za

typealias m_2 = kotlinx.serialization.json.JsonElement
typealias z_2 = kotlinx.serialization.json.JsonObject
typealias e_2 = kotlinx.serialization.json.JsonArray
typealias d0_2 = kotlinx.serialization.json.JsonPrimitive
typealias w_2 = kotlinx.serialization.json.JsonNull
typealias s_2 = kotlinx.serialization.json.Json

/** JsonArray's content (its list), for Kotlin callers of the shrunk name. */
val kotlinx.serialization.json.JsonArray.e: List<kotlinx.serialization.json.JsonElement> get() = this

/** JsonPrimitive.content, for Kotlin callers of the shrunk name. */
fun kotlinx.serialization.json.JsonPrimitive.b(): String = content
