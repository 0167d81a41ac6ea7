// Reads the account out of the answer of `me`: the user object, which must carry a string id.
package app.account

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class AccountReader(private val kind: Int, private val owner: Any?, private val response: JsonObject) : () -> JsonObject {
    override fun invoke(): JsonObject {
        response.getValue("id").jsonPrimitive.content
        return response
    }
}
