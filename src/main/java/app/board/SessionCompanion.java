/*
 * Hands out the shared PublicBoardRecoverySerializer instance to callers that need a serializer.
 */
package app.board;

import kotlinx.serialization.KSerializer;

public final class SessionCompanion {
    public final KSerializer serializer() {
        return PublicBoardRecoverySerializer.INSTANCE;
    }
}
