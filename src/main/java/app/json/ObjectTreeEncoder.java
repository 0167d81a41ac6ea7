/*
 * Builds a JSON object from a flat sequence of elements. Each element put alternately supplies a
 * key, which must be a primitive, or the value for the most recent key. build wraps the collected
 * content.
 */
package app.json;

import java.util.LinkedHashMap;
import java.util.Map;

import x9.j_2;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ObjectTreeEncoder extends BillingSession {

    public boolean expectingKey = true;

    public String currentTag;

    public ObjectTreeEncoder(kotlinx.serialization.json.Json codec, w9.c_2 consumer, int kind) {
        super(codec, consumer, kind);
    }

    @Override
    public JsonElement build() {
        // The content is a LinkedHashMap, so the object keeps its keys in insertion order.
        return new JsonObject((LinkedHashMap) this.content);
    }

    @Override
    public void putElement(String key, JsonElement element) {
        j_2.e(key, "key");
        j_2.e(element, "element");
        if (!this.expectingKey) {
            Map map = (LinkedHashMap) this.content;
            String tag = this.currentTag;
            // A value with no key stored before it ends in an exception here.
            if (tag == null) {
                j_2.k("tag");
                throw null;
            }
            // A repeated key replaces the earlier value, and the next element is read as a key
            // again.
            map.put(tag, element);
            this.expectingKey = true;
            return;
        }
        // Elements alternate between keys and values; a key must be a primitive.
        if (element instanceof JsonPrimitive) {
            this.currentTag = ((JsonPrimitive) element).getContent();
            this.expectingKey = false;
        } else {
            if (element instanceof JsonObject) {
                // Objects and kotlinx.serialization.json.JsonArray elements as keys get a specific kind error; any other
                // non-primitive gets c5.c_2.
                throw JsonErrors.invalidKeyKind(za.b0_2.b);
            }
            if (element instanceof kotlinx.serialization.json.JsonArray) {
                throw JsonErrors.invalidKeyKind(za.g_2.b);
            }
            throw new c5.c_2(0);
        }
    }
}
