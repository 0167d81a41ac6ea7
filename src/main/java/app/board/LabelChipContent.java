/*
 * Draws a text button's content: an icon for the given key, followed by the label unless compact
 * is set. The icon comes from a map of IconEntry values read from the composition. When the key
 * has no entry, a remembered IconPainter is drawn instead. Both paths return Unit.
 */
package app.board;

import java.util.Map;
import w9.AuthTask;
import w9.Function3;
import w1.IconEntry;
import y0.Composer;
import y0.EmptySlot;
import x9.Intrinsics;
import h9.Unit;
import a.a_2;
import app.layout.TextButtonScope;
import app.layout.Spacer;
import app.boardsync.ProfileIcon;
import v0.TextKt;
import v0.Typography;
import v0.TypographyKeys;
import u2.TextStyle;
import k1.Modifier;
import k1.ModifierCompanion;
import r1.ColorUtil;
import r1.TintFilter;
import i9.CollectionsKt;
import fa.StringUtil;
import androidx.compose.foundation.layout.SizeKt;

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
        TextButtonScope TextButton = (TextButtonScope) receiver;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) flagsArg;
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        
        if (composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
            // The value provided under LocalizedStrings.languageLocal is cast to a Map and looked
            // up by key, so a key absent from the map takes the fallback branch.
            Object icons = composer.consume(LocalizedStrings.languageLocal);
            int iconSize = 22;
            String str = this.key;
            IconEntry iconEntry = (IconEntry) ((Map) icons).get(str);
            
            if (iconEntry != null) {
                composer.a0(314899309);
                // Keys starting with ink- or marker-, and the key highlight, get size 22; every
                // other key gets 21. For example, marker-red gives 22 and bold gives 21.
                Modifier iconModifier = SizeKt.m(ModifierCompanion.INSTANCE, !StringUtil.startsWith(str, "ink-") && !StringUtil.startsWith(str, "marker-") && !str.equals("highlight") ? 21 : iconSize);
                TintFilter tint = null;
                // Only check, bold, underline and italic receive a tint, all with the same fixed
                // color; every other icon is drawn without one.
                if (CollectionsKt.listOf(new String[]{"check", "bold", "underline", "italic"}).contains(str)) {
                    tint = new TintFilter(5, ColorUtil.color(4281628854L));
                }
                a_2.a(iconEntry, null, iconModifier, null, null, 0.0f, tint, composer, 48, 56);
                composer.p(false);
            } else {
                composer.a0(314910791);
                Modifier iconModifier = SizeKt.m(ModifierCompanion.INSTANCE, 22);
                boolean keyChanged = composer.changed(str);
                Object onDraw = composer.rememberedValue();
                // The painter is remembered and rebuilt only when the key changes. The fallback
                // icon always uses size 22.
                if (keyChanged || onDraw == EmptySlot.EMPTY) {
                    onDraw = new IconPainter(str, 2);
                    composer.updateRememberedValue(onDraw);
                }
                ProfileIcon.draw(iconModifier, (AuthTask) onDraw, composer, 6);
                composer.p(false);
            }
            
            // Compact chips show the icon alone. Otherwise a spacer of width 4 separates the icon
            // from the label, which is drawn with a style from the current typography.
            if (!this.compact) {
                composer.a0(1175153884);
                Spacer.b(SizeKt.q(ModifierCompanion.INSTANCE, 4), composer);
                
                TextStyle text = ((Typography) composer.consume(TypographyKeys.LocalTypography)).o;
                str = label;
                TextKt.b(str, null, 0L, 0L, null, null, 0L, 0L, 0, false, 1, 0, text, composer, 0, 3072, 57342);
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
