/*
 * Reads and writes a BoardSession as a record of four named elements: access token, refresh token,
 * expiry time and user. The static descriptor fixes the element indices 0 to 3. The decoder, the
 * encoder and the serializer array from b all use those same indices.
 */
package app.board;

import kotlin.jvm.internal.Intrinsics;
import ya.r0_2;
import ua.a_2;
import kotlinx.serialization.json.JsonObject;
import za.b0_2;

public final class SessionSerializer implements ya.y_2 {
    public static final SessionSerializer INSTANCE = new SessionSerializer();
    private static final wa.e_2 descriptor;

    static {
        // Only access_token is registered with false as its flag, and it is the one element the
        // encoder always writes.
        r0_2 pluginDescriptor = new r0_2("com.almedor.shared.Session", INSTANCE, 4);
        pluginDescriptor.l("access_token", false);
        pluginDescriptor.l("refresh_token", true);
        pluginDescriptor.l("expires_at", true);
        pluginDescriptor.l("user", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(xa.c_2 decoder) {
        wa.e_2 desc = descriptor;
        xa.a_2 input = decoder.b(desc);
        boolean loop = true;
        int index = 0;
        String accessToken = null;
        String refreshToken = null;
        long expiresAt = 0;
        JsonObject user = null;
        // Elements may arrive in any order. Each element read sets a bit in index (1, 2, 4, 8),
        // and -1 ends the loop. Input holding only access_token and user gives index 9, and
        // BoardSession receives these flags with the values.
        while (loop) {
            int i = input.z(desc);
            switch (i) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    accessToken = input.t(desc, 0);
                    index |= 1;
                    break;
                case 1:
                    refreshToken = input.t(desc, 1);
                    index |= 2;
                    break;
                case 2:
                    expiresAt = input.C(desc, 2);
                    index |= 4;
                    break;
                case 3:
                    user = (JsonObject) input.n(desc, 3, b0_2.a, user);
                    index |= 8;
                    break;
                default:
                    // Any element index outside 0 to 3 stops decoding by throwing with that index.
                    throw new kotlinx.serialization.UnknownFieldException(i);
            }
        }
        // The composite input is ended only after the loop. An exception thrown inside the loop
        // skips this call.
        input.a(desc);
        return new BoardSession(index, accessToken, refreshToken, expiresAt, user);
    }

    @Override
    public final a_2[] b() {
        a_2 userSerializer = e7.b_2.a0(b0_2.a);
        // The array follows descriptor order: two string elements, the long expiry, then the user
        // serializer wrapped by a0.
        return new a_2[]{ya.b1_2.a, ya.b1_2.a, ya.k0_2.a, userSerializer};
    }

    @Override
    public final void c(xa.d_2 encoder, Object obj) {
        BoardSession value = (BoardSession) obj;
        wa.e_2 desc = descriptor;
        xa.b_2 output = encoder.b(desc);
        String accessToken = value.accessToken;
        JsonObject user = value.user;
        long expiresAt = value.expiresAt;
        String refreshToken = value.refreshToken;
        output.g(desc, 0, accessToken);
        // Optional elements are written only when output.n(desc) is true or the value differs from
        // the one compared. With expiresAt 0 and n false, element 2 is left out.
        if (output.n(desc) || !Intrinsics.areEqual(refreshToken, "")) {
            output.g(desc, 1, refreshToken);
        }
        if (output.n(desc) || expiresAt != 0) {
            output.D(desc, 2, expiresAt);
        }
        if (output.n(desc) || user != null) {
            output.d(desc, 3, b0_2.a, user);
        }
        output.a(desc);
    }

    @Override
    public final wa.e_2 d() {
        return descriptor;
    }
}
