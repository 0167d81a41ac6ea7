/* Stand-in under the app's name for kotlinx.serialization's JsonException, thrown for a JSON name given to two elements. */
package app.json;

import kotlinx.serialization.json.internal.JsonException;

public class JsonNameConflictException extends JsonException {
  public JsonNameConflictException(String message) {
    super(message);
  }
}
