/* The first-run device chooser's intro element: a picture of the device. */
package app.board;

public final class LanguageSetupKt {
    private LanguageSetupKt() {}

    public static void showIntro(String device, y0.r_2 composer, int changed) {
        a.a_2.a(null, device, androidx.compose.ui.platform.a_2.a(k1.o.a, "device-icon-" + device), null, null, 0.0F, null, composer, 0, 120);
    }
}
