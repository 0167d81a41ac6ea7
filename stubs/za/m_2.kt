// The shrunk names of kotlinx.serialization.json for Kotlin callers: m_2 JsonElement, z_2 JsonObject, e_2 JsonArray, d0_2 JsonPrimitive, w_2 JsonNull, s_2 Json.
package za

typealias m_2 = kotlinx.serialization.json.JsonElement
typealias z_2 = kotlinx.serialization.json.JsonObject
typealias e_2 = kotlinx.serialization.json.JsonArray
typealias d0_2 = kotlinx.serialization.json.JsonPrimitive
typealias w_2 = kotlinx.serialization.json.JsonNull
typealias s_2 = kotlinx.serialization.json.Json
