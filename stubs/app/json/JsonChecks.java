/* Stand-in under the app's name for kotlinx.serialization's descriptor checks on a Json (JsonNamesMapKt): hands on to them. */
package app.json;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class JsonChecks {
  private JsonChecks() {}

  /** The naming strategy the Json applies to the descriptor's names, if any. */
  public static JsonNamingStrategy checkDescriptor(SerialDescriptor descriptor, Json json) {
    return JsonNamesMapKt.namingStrategy(descriptor, json);
  }
}
