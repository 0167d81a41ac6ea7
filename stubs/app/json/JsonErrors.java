/* Stand-in under the app's name for kotlinx.serialization's JSON error builders (JsonExceptionsKt): hands on to them. */
package app.json;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonEncodingException;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

public final class JsonErrors {
  private JsonErrors() {}

  /** The error for a map key of a kind JSON can't use as a key. */
  public static JsonEncodingException invalidKeyKind(SerialDescriptor descriptor) {
    return JsonExceptionsKt.InvalidKeyKindException(descriptor);
  }
}
