/* Stand-in for kotlinx.serialization's JSON tree decoder base (AbstractJsonTreeDecoder, hidden in the jar) under the app's name: its Json, discriminator and tag stack. */
package app.json;

import java.util.ArrayList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public abstract class JsonTreeDecoder {
  public final Json json;
  public final String discriminator;
  /** The names of the elements being decoded, innermost last. */
  public final ArrayList tags = new ArrayList();

  public JsonTreeDecoder(Json json, String discriminator) {
    this.json = json;
    this.discriminator = discriminator;
  }

  /** The element under a tag. */
  public abstract JsonElement currentElement(String tag);

  /** The element being decoded. */
  public abstract JsonElement currentObject();

  public abstract int decodeElementIndex(SerialDescriptor descriptor);
}
