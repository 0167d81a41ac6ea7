/*
 * Draws a text button's content: an icon for the given key, followed by the label unless compact
 * is set. The icon comes from a map of IconEntry values read from the composition. When the key
 * has no entry, a remembered IconPainter is drawn instead. Both paths return Unit.
 */
package app.board;

import java.util.Map;
import w9.c_2;
import kotlin.jvm.functions.Function3;
import w1.b_2;
import y0.r_2;
import y0.n_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import a.a_2;
import a0.z0_2;
import support.ModifierContent;
import v0.j3_2;
import v0.n3_2;
import v0.o3_2;
import u2.l0_2;
import k1.o;
import r1.f0_2;
import r1.TintFilter;
import kotlin.collections.CollectionsKt;
import fa.t_2;
import androidx.compose.foundation.layout.d_2;

public final class LabelChipContent implements Function3 {

    public final boolean compact;
    public final String key;
    public final String label;

    public LabelChipContent(String key, String label, boolean compact) {
        this.key = key;
        this.compact = compact;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        z0_2 TextButton = (z0_2) receiver;
        r_2 composer = (r_2) composerArg;
        int changedFlags = (Integer) flagsArg;
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        
        if (composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
            // The value provided under LocalizedStrings.localIcons is cast to a Map and looked
            // up by key, so a key absent from the map takes the fallback branch.
            Object icons = composer.consume(LocalizedStrings.localIcons);
            int iconSize = 22;
            String str = this.key;
            b_2 iconEntry = (b_2) ((Map) icons).get(str);
            
            if (iconEntry != null) {
                composer.a0(314899309);
                // Keys starting with ink- or marker-, and the key highlight, get size 22; every
                // other key gets 21. For example, marker-red gives 22 and bold gives 21.
                k1.r_2 iconModifier = d_2.m(o.a, !t_2.a0(str, "ink-") && !t_2.a0(str, "marker-") && !str.equals("highlight") ? 21 : iconSize);
                TintFilter tint = null;
                // Only check, bold, underline and italic receive a tint, all with the same fixed
                // color; every other icon is drawn without one.
                if (CollectionsKt.listOf(new String[]{"check", "bold", "underline", "italic"}).contains(str)) {
                    tint = new TintFilter(5, f0_2.d(4281628854L));
                }
                a_2.a(iconEntry, null, iconModifier, null, null, 0.0f, tint, composer, 48, 56);
                composer.p(false);
            } else {
                composer.a0(314910791);
                k1.r_2 iconModifier = d_2.m(o.a, 22);
                boolean keyChanged = composer.changed(str);
                Object onDraw = composer.rememberedValue();
                // The painter is remembered and rebuilt only when the key changes. The fallback
                // icon always uses size 22.
                if (keyChanged || onDraw == n_2.a) {
                    onDraw = new IconPainter(str, 2);
                    composer.updateRememberedValue(onDraw);
                }
                ModifierContent.show(iconModifier, (c_2) onDraw, composer, 6);
                composer.p(false);
            }
            
            // Compact chips show the icon alone. Otherwise a spacer of width 4 separates the icon
            // from the label, which is drawn with a style from the current typography.
            if (!this.compact) {
                composer.a0(1175153884);
                a0.d_2.b(d_2.q(o.a, 4), composer);
                
                l0_2 text = ((n3_2) composer.consume(o3_2.a)).o;
                str = label;
                j3_2.b(str, null, 0L, 0L, null, null, 0L, 0L, 0, false, 1, 0, text, composer, 0, 3072, 57342);
            } else {
                composer.a0(1138281120);
            }
            composer.p(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
