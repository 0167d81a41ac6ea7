/*
 * Immutable value holding a template's key, label and text, all checked non-null on construction,
 * with equality, hashing and a string form over all three fields.
 */
package app.board;

import kotlin.jvm.internal.Intrinsics;
import g5.k_2;

public final class NativeTemplate {
    public final String key;
    public final String label;
    public final String text;

    public NativeTemplate(String key, String label, String text) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        this.key = key;
        this.label = label;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeTemplate)) {
            return false;
        }
        NativeTemplate nativeTemplate = (NativeTemplate) obj;
        // Fields are compared in key, label, text order, stopping at the first mismatch.
        return Intrinsics.areEqual(this.key, nativeTemplate.key) && Intrinsics.areEqual(this.label, nativeTemplate.label) && Intrinsics.areEqual(this.text, nativeTemplate.text);
    }

    /**
     * Built only from the three fields' own hashes, so equal templates always hash alike.
     */
    public final int hashCode() {
        return this.text.hashCode() + k_2.h(this.key.hashCode() * 31, 31, this.label);
    }

    public final String toString() {
        StringBuilder builder = k_2.s("NativeTemplate(key=", this.key, ", label=", this.label, ", text=");
        return k_2.q(builder, this.text, ")");
    }
}
