/*
 * Runs one of four updates on call, chosen by kind. Kinds 0 and 2 clear a Boolean holder, then
 * post a NotePaperSaver event or call a callback with count. Kind 1 writes count into one holder
 * and clears another, and any other kind builds an array of descriptors. The String constructor
 * always sets kind 3, which lands in that default branch.
 */
package app.board;

public final class StateUpdater implements w9.a_2 {
    public final int kind;
    public final int count;
    public final Object state;
    public final Object source;

    public StateUpdater(int count, String state, ya.t_2 source) {
        this.kind = 3;
        this.count = count;
        this.state = state;
        this.source = source;
    }

    public StateUpdater(int count, y0.w0_2 source, y0.w0_2 state) {
        this.kind = 1;
        this.count = count;
        this.source = source;
        this.state = state;
    }

    public StateUpdater(Object state, int count, y0.w0_2 source, int kind) {
        this.kind = kind;
        this.state = state;
        this.count = count;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                BoardEditorViewModel model = (BoardEditorViewModel) this.state;
                ((y0.w0_2) this.source).setValue(Boolean.FALSE);
                model.onEvent(new NotePaperSaver(this.count, model, null));
                break;
            }
            case 1: {
                y0.w0_2 source = (y0.w0_2) this.source;
                y0.w0_2 state = (y0.w0_2) this.state;
                source.setValue(this.count);
                state.setValue(Boolean.FALSE);
                break;
            }
            case 2: {
                w9.c_2 callback = (w9.c_2) this.state;
                ((y0.w0_2) this.source).setValue(Boolean.FALSE);
                callback.g(this.count);
                break;
            }
            default: {
                // Builds one descriptor per element, named "<prefix>.<element name>".
                String prefix = (String) this.state;
                ya.r0_2 descriptor = (ya.t_2) this.source;
                int size = this.count;
                wa.e_2[] descriptors = new wa.e_2[size];
                // For prefix "Board" and element name "title", entry i is named "Board.title".
                // Count must not exceed the length of descriptor.e, or the read throws
                // ArrayIndexOutOfBoundsException.
                for (int i = 0; i < size; i++) {
                    descriptors[i] = e7.b_2.K(prefix + "." + descriptor.e[i], wa.h_2.i, new wa.e_2[0]);
                }
                // Only this branch returns something other than h9.a0_2.a.
                return descriptors;
            }
        }
        return h9.a0_2.a;
    }
}
