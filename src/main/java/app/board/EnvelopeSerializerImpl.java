/*
 * The serializer AttachmentItem names (a note's file as files/notes/<id> lists it) for its
 * descriptor alone: its six properties in the constructor's order, id and name required, and the
 * missing-field error of that constructor names them.
 */
package app.board;

public final class EnvelopeSerializerImpl {
    public static final EnvelopeSerializerImpl INSTANCE = new EnvelopeSerializerImpl();
    private final ya.r0_2 descriptor = new ya.r0_2("app.board.AttachmentItem", null, 6);

    private EnvelopeSerializerImpl() {
        String[] names = {"id", "name", "bytes", "type", "compression", "originalType"};
        for (int i = 0; i < names.length; i++) {
            descriptor.l(names[i], i >= 2);
        }
    }

    public final wa.e_2 d() {
        return descriptor;
    }
}
