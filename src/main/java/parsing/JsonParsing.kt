// The JSON text parser PromptTemplates imports under this name: the app's shared Json (JsonCodec).
package parsing

import app.board.JsonCodec
import kotlinx.serialization.json.JsonElement

object JsonParsing {
    @JvmStatic
    fun fromString(text: String): JsonElement = JsonCodec.json.parseToJsonElement(text)
}
