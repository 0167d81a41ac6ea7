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
import w9.Function3;
import w9.Function2;
import y0.Composer;
import y0.ComposerKt;
import y0.CompositionContext;
import y0.MutableState2;
import r1.Color2;
import h9.Unit;
import h2.MeasurePolicy;
import x9.Intrinsics;
import j2.ComposeTokens;
import j2.ComposeUiNodeSetter;
import j2.LayoutNodeFactory;
import j2.UiNode;
import k1.ComposedModifierKt;
import k1.ModifierCompanion;
import k1.Modifier;
import k1.VerticalAlignments;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.a_2;
import v0.TextKt;

public final class LabeledFieldLambda implements Function3 {
    public final String label;
    public final int selectedIndex;
    public final List options;
    public final int offset;
    public final List fallbacks;
    public final long color;
    public final MutableState2 selectedIndexState;

    public LabeledFieldLambda(String label, int selectedIndex, List options, int offset, List fallbacks, long color, MutableState2 selectedIndexState) {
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
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        Intrinsics.checkNotNullParameter(contentFn, "field");
        // When the bits under mask 6 are zero, the caller has not said whether content changed, so
        // changedInstance decides: 4 for a new instance, 2 for the same one. For example, changed
        // 0 with the same lambda gives dirty 2.
        int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(contentFn) ? 4 : 2) : changed;
        // Skipping is allowed only when dirty & 0x13 equals 18, meaning content unchanged (2), bit
        // 16 set and bit 0 clear. Dirty 2 from the example above still executes.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = a_2.k(SizeKt.e(ModifierCompanion.companion, 1.0F), 8);
            MeasurePolicy measurePolicy = ModifierKt.styleFor(VerticalAlignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materialize(modifier, composer);
            UiNode.companion.getClass();
            LayoutNodeFactory constructor = ComposeTokens.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(measurePolicy, ComposeTokens.setMeasurePolicy, composer);
            ComposerKt.set(context, ComposeTokens.setLocalMap, composer);
            ComposeUiNodeSetter setter = ComposeTokens.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                u.ComposerKt.updateCompositeKeyHash(hashCode, composer, hashCode, setter);
            }
            ComposerKt.set(materialized, ComposeTokens.setModifier, composer);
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
                TextKt.text((String) source.get(index), null, Color2.withAlpha(0.72F, this.color), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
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
