/*
 * Encodes a single string by storing it as a JsonLiteral under a fixed key in the parent session,
 * tagged with the given serializer.
 */
package app.json;

import e7.b_2;

import wa.e_2;

import x9.j_2;

import kotlinx.serialization.json.JsonLiteral;

public final class StringValueEncoder extends b_2 {
    public final BillingSession parent;
    public final String key;
    public final e_2 serializer;

    public StringValueEncoder(BillingSession parent, String key, e_2 serializer) {
        this.parent = parent;
        this.key = key;
        this.serializer = serializer;
    }

    @Override
    public void encodeString(String value) {
        j_2.e(value, "value");
        this.parent.putElement(this.key, new JsonLiteral(value, false, this.serializer));
    }
}
