/*
 * Gives access to the single BoardSerializer instance through serializer().
 */
package app.board;

import kotlinx.serialization.KSerializer;

public final class BoardSerializerHolder {
    public final KSerializer serializer() {
        return BoardSerializer.INSTANCE;
    }
}
