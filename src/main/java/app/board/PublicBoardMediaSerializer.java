/*
 * Reads and writes PublicBoardMedia as three indexed fields: type at 0, name at 1 and bytes at 2.
 * One descriptor, built once in the static block, serves both directions. Decoding collects
 * whichever fields arrive, in any order, and passes a bitmask of the ones seen to the
 * PublicBoardMedia constructor; encoding always writes all three.
 */
package app.board;

import kotlinx.serialization.UnknownFieldException;
import wa.e_2;
import kotlin.jvm.internal.Intrinsics;
import xa.a_2;
import xa.b_2;
import xa.c_2;
import xa.d_2;
import ya.b1_2;
import ya.e0_2;
import ya.r0_2;
import ya.y_2;

public final class PublicBoardMediaSerializer implements y_2 {
    public static final PublicBoardMediaSerializer INSTANCE;
    private static final e_2 descriptor;

    @Override
    public final ua.a_2[] b() {
        return new ua.a_2[]{b1_2.a, b1_2.a, e0_2.a};
    }

    @Override
    public final Object a(c_2 decoder) {
        a_2 deco = decoder.b(d());
        String type = null;
        String name = null;
        int bytes = 0;
        // Bit 1 marks type, 2 marks name and 4 marks bytes. Input carrying only type and bytes
        // ends with 5, and absent fields keep null or 0.
        int fieldIndex = 0;
        boolean decodeAllFields = true;
        while (decodeAllFields) {
            int decodeIndex = deco.z(d());
            if (decodeIndex != -1) {
                switch (decodeIndex) {
                    case 0:
                        type = deco.t(d(), 0);
                        fieldIndex |= 1;
                        break;
                    case 1:
                        name = deco.t(d(), 1);
                        fieldIndex |= 2;
                        break;
                    case 2:
                        bytes = deco.v(d(), 2);
                        fieldIndex |= 4;
                        break;
                    default:
                        // An index outside 0 to 2 aborts decoding with r_2 carrying that index.
                        throw new UnknownFieldException(decodeIndex);
                }
            } else {
                decodeAllFields = false;
            }
        }
        deco.a(d());
        return new PublicBoardMedia(fieldIndex, bytes, type, name);
    }

    @Override
    public final e_2 d() {
        return descriptor;
    }

    @Override
    public final void c(d_2 encoder, Object o) {
        PublicBoardMedia value = (PublicBoardMedia) o;
        Intrinsics.checkNotNullParameter(value, "value");
        e_2 desc = d();
        b_2 output = encoder.b(desc);
        output.g(desc, 0, value.type);
        output.g(desc, 1, value.name);
        output.u(2, value.bytes, desc);
        output.a(desc);
    }

    static {
        PublicBoardMediaSerializer serializer = new PublicBoardMediaSerializer();
        INSTANCE = serializer;
        // The names here must stay in the same order as the indices 0, 1 and 2 used by a and c.
        r0_2 serialDesc = new r0_2("com.almedor.shared.PublicBoardMedia", serializer, 3);
        serialDesc.l("type", false);
        serialDesc.l("name", false);
        serialDesc.l("bytes", false);
        descriptor = serialDesc;
    }
}
