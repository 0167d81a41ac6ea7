/*
 * Returns the single shared PublicBoardMediaSerializer instance on every call.
 */
package app.board;

import kotlinx.serialization.KSerializer;

public final class ElementSerializers {
    public final KSerializer serializer() {
        return PublicBoardMediaSerializer.INSTANCE;
    }
}
