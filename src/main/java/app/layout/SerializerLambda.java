/*
 * Builds, on first use, the list serializer that a model's childSerializers holds lazily: kind 3
 * is Board's list of notes, kind 14 PublicBoardView's list of items (under the shrunk KSerializer
 * name its serializer casts to).
 */
package app.layout;

import app.board.NoteSerializer;
import app.board.PublicBoardItemSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerLambda implements Function0 {
    private final int kind;

    public SerializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return BuiltinSerializersKt.ListSerializer(NoteSerializer.INSTANCE);
        }
        if (kind == 14) {
            return new ua.ForwardingSerializer(BuiltinSerializersKt.ListSerializer(PublicBoardItemSerializer.INSTANCE));
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
