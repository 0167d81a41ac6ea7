/*
 * Decodes a single JSON primitive through the tree decoder by treating it as the only child,
 * tagged primitive. The constructor pushes that tag, currentElement returns the stored value for
 * it, and decodeElementIndex always reports index 0.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class PrimitiveJsonDecoder extends JsonTreeDecoder {
	public final JsonElement value;
	public PrimitiveJsonDecoder(Json json, JsonElement value, String discriminator) {
		super(json, discriminator);
		this.value = value;
		super.tags.add("primitive");
	}

	@Override
	public final JsonElement currentElement(String tag) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		if (tag != "primitive") {
			throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
		} else {
			return this.value;
		}
	}

	@Override
	public final JsonElement currentObject() {
		return this.value;
	}

	@Override
	public final int decodeElementIndex(SerialDescriptor descriptor) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return 0;
	}
}
