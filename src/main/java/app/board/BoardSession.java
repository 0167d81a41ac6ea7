/*
 * A signed-in session as the server sends it: access token, refresh token, expiry time (epoch
 * ms) and the user object. SessionSerializer reads and writes it; a session without an access
 * token is refused, and the other fields fall back to "", 0 and null.
 */
package app.board;

import java.util.Objects;
import kotlinx.serialization.json.JsonObject;

public final class BoardSession {
    public final String accessToken;
    public final String refreshToken;
    public final long expiresAt;
    public final JsonObject user;

    /** Deserialization constructor; bit n of {@code seen} tells whether element n was present. */
    public BoardSession(int seen, String accessToken, String refreshToken, long expiresAt, JsonObject user) {
        if ((seen & 1) != 1) {
            ya.p0_2.e(seen, 1, SessionSerializer.INSTANCE.d());
        }
        this.accessToken = accessToken;
        this.refreshToken = (seen & 2) == 0 ? "" : refreshToken;
        this.expiresAt = (seen & 4) == 0 ? 0 : expiresAt;
        this.user = (seen & 8) == 0 ? null : user;
    }

    public BoardSession(String accessToken, String refreshToken, long expiresAt, JsonObject user) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoardSession)) {
            return false;
        }
        BoardSession session = (BoardSession) other;
        return accessToken.equals(session.accessToken) && refreshToken.equals(session.refreshToken)
                && expiresAt == session.expiresAt && Objects.equals(user, session.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, refreshToken, expiresAt, user);
    }

    @Override
    public String toString() {
        return "BoardSession(expiresAt=" + expiresAt + ", user=" + user + ")";
    }
}
