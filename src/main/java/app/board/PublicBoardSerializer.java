/*
 * Converts PublicBoardView objects to and from a serialized form of six named elements. A single
 * shared INSTANCE owns a descriptor built once in the static block. Decoding in a reads elements
 * in whatever order the decoder reports them and records which ones were seen in a bit mask.
 * Encoding in c always writes all six in index order, and b lists the per-element serializers in
 * that same order.
 */
package app.board;

import java.util.List;

public final class PublicBoardSerializer implements ya.y_2 {
    public static final PublicBoardSerializer INSTANCE;
    private static final wa.e_2 descriptor;

    static {
        PublicBoardSerializer publicBoardSerializer = new PublicBoardSerializer();
        INSTANCE = publicBoardSerializer;
        // The positions of these six names, 0 to 5, are the indices that a, b and c use.
        // Reordering or inserting a name here needs the same change in all three methods.
        ya.r0_2 pluginDescriptor = new ya.r0_2("com.almedor.shared.PublicBoardView", publicBoardSerializer, 6);
        pluginDescriptor.l("nickname", false);
        pluginDescriptor.l("revision", false);
        pluginDescriptor.l("published", false);
        pluginDescriptor.l("title", false);
        pluginDescriptor.l("items", false);
        pluginDescriptor.l("readOnly", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(xa.c_2 decoder) {
        wa.e_2 serialDescriptor = descriptor;
        xa.a_2 composite = decoder.b(serialDescriptor);
        kotlin.Lazy[] lazyArr = PublicBoardView.childSerializers;
        // One bit per element: nickname 1, revision 2, published 4, title 8, items 16, readOnly
        // 32. Input with every element read yields 63. An absent element leaves its bit clear and
        // its variable at null, 0 or false.
        int mask = 0;
        boolean published = false;
        boolean readOnly = false;
        String nickname = null;
        String title = null;
        List items = null;
        long revision = 0L;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. A repeated index overwrites the earlier value and sets a bit that
            // is already set.
            int index = composite.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    nickname = composite.t(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    revision = composite.C(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    published = composite.q(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    title = composite.t(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    // The items value read so far is passed in, along with the serializer taken
                    // from entry 4 of childSerializers.
                    items = (List) composite.k(serialDescriptor, 4, (ua.a_2) lazyArr[4].getValue(), items);
                    mask |= 16;
                    break;
                case 5:
                    readOnly = composite.q(serialDescriptor, 5);
                    mask |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 stops decoding by throwing ab.r_2 with that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        composite.a(serialDescriptor);
        return new PublicBoardView(mask, nickname, revision, published, title, items, readOnly);
    }

    @Override
    public final ua.a_2[] b() {
        kotlin.Lazy[] lazyArr = PublicBoardView.childSerializers;
        ya.b1_2 stringSerializer = ya.b1_2.a;
        // The order matches the descriptor: string, long, boolean, string, items, boolean. One
        // string serializer is shared by nickname and title, and ya.f_2.a by both booleans.
        return new ua.a_2[]{stringSerializer, ya.k0_2.a, ya.f_2.a, stringSerializer, (ua.a_2) lazyArr[4].getValue(), ya.f_2.a};
    }

    @Override
    public final void c(xa.d_2 encoder, Object value) {
        PublicBoardView publicBoardView = (PublicBoardView) value;
        x9.j_2.e(publicBoardView, "value");
        wa.e_2 serialDescriptor = descriptor;
        xa.b_2 composite = encoder.b(serialDescriptor);
        kotlin.Lazy[] lazyArr = PublicBoardView.childSerializers;
        // No element is skipped, so the output always carries all six, even when they hold default
        // values.
        composite.g(serialDescriptor, 0, publicBoardView.nickname);
        composite.D(serialDescriptor, 1, publicBoardView.revision);
        composite.q(serialDescriptor, 2, publicBoardView.published);
        composite.g(serialDescriptor, 3, publicBoardView.title);
        composite.x(serialDescriptor, 4, (ua.a_2) lazyArr[4].getValue(), publicBoardView.items);
        composite.q(serialDescriptor, 5, publicBoardView.readOnly);
        composite.a(serialDescriptor);
    }

    @Override
    public final wa.e_2 d() {
        return descriptor;
    }
}
