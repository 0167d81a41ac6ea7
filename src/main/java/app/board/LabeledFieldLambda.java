/*
 * Composable wrapper around a field composable. It opens a layout node with topStart alignment,
 * optionally draws a hint line, then invokes the field inside the same node. When label is empty,
 * the hint comes from options at offset + 7 if this wrapper's selectedIndex equals
 * selectedIndexState, otherwise from fallbacks at 5, and is drawn in color at 72% alpha. Reading
 * selectedIndexState during composition makes a selection change recompose the hint.
 */
package app.board;

import java.util.List;
import app.layout.ModifierKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import y0.r_2;
import y0.w0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.a_2;
import v0.j3_2;

public final class LabeledFieldLambda implements Function3 {
    public final String label;
    public final int selectedIndex;
    public final List options;
    public final int offset;
    public final List fallbacks;
    public final long color;
    public final w0_2 selectedIndexState;

    public LabeledFieldLambda(String label, int selectedIndex, List options, int offset, List fallbacks, long color, w0_2 selectedIndexState) {
        this.label = label;
        this.selectedIndex = selectedIndex;
        this.options = options;
        this.offset = offset;
        this.fallbacks = fallbacks;
        this.color = color;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke(Object content, Object composerObj, Object changedObj) {
        Function2 contentFn = (Function2) content;
        r_2 composer = (r_2) composerObj;
        int changed = (Integer) changedObj;
        Intrinsics.checkNotNullParameter(contentFn, "field");
        // When the bits under mask 6 are zero, the caller has not said whether content changed, so
        // changedInstance decides: 4 for a new instance, 2 for the same one. For example, changed
        // 0 with the same lambda gives dirty 2.
        int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(contentFn) ? 4 : 2) : changed;
        // Skipping is allowed only when dirty & 0x13 equals 18, meaning content unchanged (2), bit
        // 16 set and bit 0 clear. Dirty 2 from the example above still executes.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            k1.r_2 modifier = a_2.k(d_2.e(k1.o.a, 1.0F), 8);
            h2.m0_2 measurePolicy = ModifierKt.styleFor(k1.c_2.e, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            y0.k1_2 context = composer.currentCompositionLocalScope();
            k1.r_2 materialized = k1.a_2.c(modifier, composer);
            j2.i.a.getClass();
            j2.a0_2 constructor = j2.h_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            y0.b_2.y(measurePolicy, j2.h_2.e, composer);
            y0.b_2.y(context, j2.h_2.d, composer);
            j2.g_2 setter = j2.h_2.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                u.o0_2.f(hashCode, composer, hashCode, setter);
            }
            y0.b_2.y(materialized, j2.h_2.c, composer);
            if (this.label.length() == 0) {
                composer.startReplaceableGroup(-674358387);
                int selected = ((Number) this.selectedIndexState.getValue()).intValue();
                int index;
                List source;
                // For example, with offset 2 and a matching selection the hint is options.get(9).
                // options therefore needs offset + 8 entries and fallbacks at least 6.
                if (this.selectedIndex == selected) {
                    index = this.offset + 7;
                    source = this.options;
                } else {
                    index = 5;
                    source = this.fallbacks;
                }
                j3_2.b((String) source.get(index), null, r1.q_2.b(0.72F, this.color), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
            }
            else {
                composer.startReplaceableGroup(549214808);
            }
            composer.endGroup(false);
            // The field runs after the hint, inside the same node, and receives only its own
            // change bits, dirty & 0xe.
            contentFn.invoke(composer, dirty & 0xe);
            // Closes the layout node started above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
