/*
 * Click handler that opens a link through the uri handler. Kind 0 passes path unchanged, and any
 * other kind puts a fixed base address in front of it. If the a call throws
 * IllegalArgumentException, the shared failed state is set to true through BoardScreens.setBooleanState.
 * Any other exception propagates to the caller.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    public final int kind;
    public final k2.w0_2 $uriHandler;
    public final String $path;
    public final y0.w0_2 $failed$delegate;

    public OpenLinkAction(k2.w0_2 uriHandler, String path, y0.w0_2 failed, int kind) {
        this.kind = kind;
        this.$uriHandler = uriHandler;
        this.$path = path;
        this.$failed$delegate = failed;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    k2.w0_2 uriHandler = this.$uriHandler;
                    String path = this.$path;
                    try {
                        uriHandler.a(path);
                    } catch (IllegalArgumentException ignored) {
                        // This is the only place the class touches the failed flag, and it only
                        // ever sets it to true.
                        BoardScreens.setBooleanState(this.$failed$delegate, true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    k2.w0_2 uriHandler = this.$uriHandler;
                    String path = this.$path;
                    try {
                        // Plain string concatenation: a path such as "/b/1" is appended directly
                        // after the base address, with nothing inserted between them.
                        uriHandler.a("https://app.example" + path);
                    } catch (IllegalArgumentException ignored) {
                        BoardScreens.setBooleanState(this.$failed$delegate, true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
