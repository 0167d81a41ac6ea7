/*
 * The queued creations that the view model's dispatchPending pushes to the server: the kind of
 * each entity, the order the server applies pushes in, and one push as sent to board/<id>/push.
 */
package app.board

import kotlinx.datetime.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

enum class EntityType { FILE, NOTE, ATTR }

enum class LamportOrder { SNAPSHOT }

/** One creation: the board, the pushing user, the entity's attributes, its client id and time. */
class PushRequest(val boardId: String?, val userId: String, val attrs: JsonObject, val clientId: String, val createdAt: Instant) {
    fun toJson(type: EntityType): JsonObject = jsonObjectOf(
        "type" to JsonPrimitive(type.name), "user" to JsonPrimitive(userId), "clientId" to JsonPrimitive(clientId),
        "createdAt" to JsonPrimitive(createdAt.toEpochMilliseconds()), "attrs" to attrs,
    )
}
