/*
 * Menu callback that passes a fixed destination to go when run: "help" for kind 0 and "about" for
 * every other kind. It then returns Unit.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuAction implements Function0 {
    public final int kind;
    public final Function1 $go;

    public MenuAction(Function1 go, int kind) {
        this.kind = kind;
        this.$go = go;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$go.invoke("help");
                break;
            default:
                this.$go.invoke("about");
                break;
        }
        return Unit.INSTANCE;
    }
}
