/*
 * Converts PublicBoardItem values to and from a structured encoding through a nine-element
 * descriptor that the static block builds once. The array from b holds one element serializer per
 * descriptor index. a reads elements by index until the decoder reports -1, and c writes them in
 * index order. Both open a structure on the descriptor first and call a on it at the end. Slot and
 * kind are always written. The other seven are written only when they differ from their defaults
 * or when the output's n check asks for them.
 */
package app.board;

public final class PublicBoardItemSerializer implements ya.y_2 {
    public static final PublicBoardItemSerializer INSTANCE = new PublicBoardItemSerializer();
    private static final wa.e_2 descriptor;

    static {
        // The third argument, 9, is the element count. The l calls below must add exactly that
        // many names, in the same order as the indices used by a, b and c.
        ya.r0_2 pluginGeneratedSerialDescriptor = new ya.r0_2("com.almedor.shared.PublicBoardItem", INSTANCE, 9);
        // slot and kind pass false to l and the other seven pass true, which matches c writing
        // slot and kind every time and skipping the rest at their default values.
        pluginGeneratedSerialDescriptor.l("slot", false);
        pluginGeneratedSerialDescriptor.l("kind", false);
        pluginGeneratedSerialDescriptor.l("title", true);
        pluginGeneratedSerialDescriptor.l("text", true);
        pluginGeneratedSerialDescriptor.l("paper", true);
        pluginGeneratedSerialDescriptor.l("symbol", true);
        pluginGeneratedSerialDescriptor.l("url", true);
        pluginGeneratedSerialDescriptor.l("download", true);
        pluginGeneratedSerialDescriptor.l("media", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ua.a_2[] b() {
        // The position in this array is the element index, so slot (0) and paper (4) use the int
        // serializer, and kind, title, text and symbol use the string serializer.
        ya.b1_2 stringSerializer = ya.b1_2.a;
        // url, download and media are wrapped through e7.b_2.a0. These are the same three elements
        // that a reads with input.n and that c writes only when they are non-null.
        ua.a_2 urlSerializer = e7.b_2.a0(stringSerializer);
        ua.a_2 downloadSerializer = e7.b_2.a0(stringSerializer);
        ua.a_2 mediaSerializer = e7.b_2.a0(PublicBoardMediaSerializer.INSTANCE);
        ua.a_2[] serializers = new ua.a_2[9];
        ya.e0_2 intSerializer = ya.e0_2.a;
        serializers[0] = intSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = intSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = urlSerializer;
        serializers[7] = downloadSerializer;
        serializers[8] = mediaSerializer;
        return serializers;
    }

    @Override
    public final wa.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(xa.c_2 decoder) {
        wa.e_2 descriptor = PublicBoardItemSerializer.descriptor;
        xa.a_2 input = decoder.b(descriptor);
        // Locals start at 0 or null. An element absent from the input therefore reaches the
        // constructor with that value and a clear bit in seenFields.
        int paper = 0;
        // Bit i is set when element i is read. For example, reading slot, kind and url gives 1 | 2
        // | 64 = 67.
        int seenFields = 0;
        int slot = 0;
        int reading = 1;
        String symbol = null;
        String url = null;
        String download = null;
        String kind = null;
        String title = null;
        String text = null;
        PublicBoardMedia media = null;
        while (reading != 0) {
            int index = input.z(descriptor);
            switch (index) {
                // -1 ends the loop: the continue re-checks reading, which is now 0.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    slot = input.v(descriptor, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    kind = input.t(descriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    title = input.t(descriptor, 2);
                    seenFields |= 4;
                    continue;
                case 3:
                    text = input.t(descriptor, 3);
                    seenFields |= 8;
                    continue;
                case 4:
                    paper = input.v(descriptor, 4);
                    seenFields |= 16;
                    continue;
                case 5:
                    symbol = input.t(descriptor, 5);
                    seenFields |= 32;
                    continue;
                case 6:
                    // The current value is passed in as the previous one, so if the same index
                    // appears again the decoder receives what was read before.
                    url = (String) input.n(descriptor, 6, ya.b1_2.a, url);
                    seenFields |= 64;
                    continue;
                case 7:
                    download = (String) input.n(descriptor, 7, ya.b1_2.a, download);
                    seenFields |= 128;
                    continue;
                case 8:
                    media = (PublicBoardMedia) input.n(descriptor, 8, PublicBoardMediaSerializer.INSTANCE, media);
                    seenFields |= 256;
                    continue;
                default:
                    // Any index outside 0 to 8 stops decoding with ab.r_2 carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop exits normally; a thrown ab.r_2 skips this
        // call.
        input.a(descriptor);
        return new PublicBoardItem(seenFields, slot, kind, title, text, paper, symbol, url, download, media);
    }

    @Override
    public final void c(xa.d_2 encoder, Object obj) {
        PublicBoardItem value = (PublicBoardItem) obj;
        x9.j_2.e(value, "value");
        wa.e_2 descriptor = PublicBoardItemSerializer.descriptor;
        xa.b_2 output = encoder.b(descriptor);
        // slot and kind are written on every call, with no default check.
        output.u(0, value.slot, descriptor);
        output.g(descriptor, 1, value.kind);
        // Each optional element is written when output.n(descriptor) returns true or when the
        // value differs from its default. For example, an item with an empty title, paper 0 and a
        // null url is written without those three elements unless n returns true.
        boolean encodeTitle = output.n(descriptor);
        String title = value.title;
        if (encodeTitle || !x9.j_2.a(title, "")) {
            output.g(descriptor, 2, title);
        }
        boolean encodeText = output.n(descriptor);
        String text = value.text;
        if (encodeText || !x9.j_2.a(text, "")) {
            output.g(descriptor, 3, text);
        }
        boolean encodePaper = output.n(descriptor);
        int paper = value.paper;
        if (encodePaper || paper != 0) {
            output.u(4, paper, descriptor);
        }
        boolean encodeSymbol = output.n(descriptor);
        String symbol = value.symbol;
        if (encodeSymbol || !x9.j_2.a(symbol, "")) {
            output.g(descriptor, 5, symbol);
        }
        boolean encodeUrl = output.n(descriptor);
        String url = value.url;
        // Nullable elements go through d with their element serializer. When n returns true, a
        // null url is still passed to d.
        if (encodeUrl || url != null) {
            output.d(descriptor, 6, ya.b1_2.a, url);
        }
        boolean encodeDownload = output.n(descriptor);
        String download = value.download;
        if (encodeDownload || download != null) {
            output.d(descriptor, 7, ya.b1_2.a, download);
        }
        boolean encodeMedia = output.n(descriptor);
        PublicBoardMedia media = value.media;
        if (encodeMedia || media != null) {
            output.d(descriptor, 8, PublicBoardMediaSerializer.INSTANCE, media);
        }
        // Closes the structure opened by encoder.b; every write above must happen before this
        // call.
        output.a(descriptor);
    }
}
