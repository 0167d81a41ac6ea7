/*
 * The nickname dialog's dismiss (NicknameScreens, kind 10): it closes the dialog through onClose
 * only once a nickname is held, as the dialog's close button shows only then (ContentLambda kind 1).
 */
package app.common;

public final class AudioManager implements w9.a_2 {
    public final int kind;
    public final String nickname;
    public final w9.a_2 onClose;

    public AudioManager(int kind, String nickname, w9.a_2 onClose) {
        this.kind = kind;
        this.nickname = nickname;
        this.onClose = onClose;
    }

    @Override
    public Object a() {
        if (nickname != null) {
            onClose.a();
        }
        return h9.a0_2.a;
    }
}
