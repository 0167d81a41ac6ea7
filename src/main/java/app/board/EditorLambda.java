/*
 * The tablet overlay editor's full-screen action (ProfileSectionLambda kind 6, the callback
 * BoardPagerKt.NoteEditor takes): kind 7 sets the full-screen flag, so BoardBoxContent shows the
 * editor full screen in place of the pager.
 */
package app.board;

public final class EditorLambda implements w9.a_2 {
    public final int kind;
    public final y0.w0_2 fullscreen;

    public EditorLambda(int kind, y0.w0_2 fullscreen) {
        this.kind = kind;
        this.fullscreen = fullscreen;
    }

    @Override
    public Object a() {
        fullscreen.setValue(true);
        return h9.a0_2.a;
    }
}
