/*
 * Builds a scrollable full-width column for password recovery. It holds a heading taken from
 * items, an optional pager row with two buttons around a position label, a protected password
 * field and, for a non-negative index, a current-password field. Each callback is stored in the
 * composer's remembered slot and rebuilt only when a state holder, index or count it depends on
 * changes. Every startNode or startGroup is closed by a matching end, so the composer's group
 * stack stays balanced.
 */
package app.board;

import java.util.List;
import app.layout.Arrangement;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnPolicies;
import app.layout.RowColumnMeasurePolicy;
import app.layout.RowPolicies;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import helpers.NodeKeys;
import input.FieldTransformation;
import lambdas.ComposableLambdaKt;
import material.ButtonKt;
import material.TextFieldKt;
import material.TextKt;
import node.ComposeTokens;
import node.ComposeUiNodeSetter;
import node.NodeFactory;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerMarkers;
import runtime.CompositionLocals;
import runtime.Marker;
import runtime.MutableState2;
import b2.c_2;
import text.InputOptions;
import ui.Alignments;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

public final class RecoveryPasswordScreen implements Function2 {
    /**
     * A negative index hides the pager row and the current-password field, and switches the
     * heading from entry 5 to entry 2.
     */
    public final int index;
    /**
     * Read by position. The pager label reads entry 9, so when the pager is shown the list needs
     * at least ten entries.
     */
    public final List items;
    public final int count;
    /**
     * When true, both text fields and both pager buttons are disabled.
     */
    public final boolean isFirst;
    public final MutableState2 password;
    public final MutableState2 currentPassword;
    public final MutableState2 newPassword;

    public RecoveryPasswordScreen(int index, List items, int count, boolean isFirst, MutableState2 password, MutableState2 currentPassword, MutableState2 newPassword) {
        this.index = index;
        this.items = items;
        this.count = count;
        this.isFirst = isFirst;
        this.password = password;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changedFlags = (Integer)changedArg;
        // The body runs only when the composer asks for it. Otherwise the else branch skips to the
        // group end and keeps what was emitted before.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = c_2.n0(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), c_2.m0(composer), true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(8), Alignments.forColumn, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materialize(columnModifier, composer);
            NodeFactory constructor = ComposeTokens.Constructor;
            // Opens the column node. A new node is created while inserting and the existing one is
            // reused otherwise. The setters that follow then refresh its measure policy, locals
            // and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeTokens.SetMeasurePolicy;
            ComposerKt.update(columnPolicy, setMeasurePolicy, composer);
            ComposeUiNodeSetter setCompositionContext = ComposeTokens.SetCompositionContext;
            ComposerKt.update(locals, setCompositionContext, composer);
            ComposeUiNodeSetter setCompositeKeyHash = ComposeTokens.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // keyHash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeUiNodeSetter setModifier = ComposeTokens.SetModifier;
            ComposerKt.update(materialized, setModifier, composer);
            int index = this.index;
            List items = this.items;
            TextKt.text((String)items.get(index >= 0 ? 5 : 2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            boolean isFirst = this.isFirst;
            MutableState2 password = this.password;
            MutableState2 currentPassword = this.currentPassword;
            Marker empty = ComposerMarkers.EMPTY;
            int count;
            // The row appears only for a non-negative index with more than one page. count is
            // assigned only inside this condition.
            if (index >= 0 && (count = this.count) > 1) {
                composer.startGroup(1223334218);
                Modifier rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
                RowColumnMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.forRow, Alignments.forRow, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals rowLocals = composer.currentLocals();
                Modifier rowMaterialized = ComposedModifierKt.materialize(rowModifier, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.update(rowPolicy, setMeasurePolicy, composer);
                ComposerKt.update(rowLocals, setCompositionContext, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    NodeKeys.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                ComposerKt.update(rowMaterialized, setModifier, composer);
                // Rebuilt when any captured holder or index changes, or when the slot still holds
                // the empty marker on first composition. Otherwise the same instance is reused.
                boolean passwordsChanged = composer.changed(password) | composer.changed(currentPassword);
                MutableState2 newPassword = this.newPassword;
                boolean previousChanged = passwordsChanged | composer.changed(newPassword) | composer.changedInt(index);
                Object previousAction = composer.rememberedValue();
                if (previousChanged || previousAction == empty) {
                    previousAction = new PrintAdapterAction(index, password, currentPassword, newPassword);
                    composer.updateRememberedValue(previousAction);
                }
                Function0 onPrevious = (Function0)previousAction;
                // For example, index 0 disables this button, and index 2 enables it unless
                // isFirst.
                boolean previousEnabled = !isFirst && index > 0;
                ButtonKt.button(onPrevious, null, previousEnabled, null, null, null, BackupExportKt.cachedInstanceC, composer, 805306368, 506);
                // Shows a one-based position: index 1 with count 4 gives entry 9, a space, then "2
                // / 4".
                TextKt.text(items.get(9) + " " + (index + 1) + " / " + count, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                boolean nextChanged = composer.changed(password) | composer.changed(currentPassword) | composer.changed(newPassword) | composer.changedInt(index) | composer.changedInt(count);
                Object nextAction = composer.rememberedValue();
                if (nextChanged || nextAction == empty) {
                    nextAction = new MenuStateLambda(index, count, password, currentPassword, newPassword);
                    composer.updateRememberedValue(nextAction);
                }
                // Enabled only before the last page: index 2 with count 3 tests 2 < 2, which is
                // false.
                ButtonKt.button((Function0)nextAction, null, !isFirst && index < count - 1, null, null, null, BackupExportKt.cachedInstanceD, composer, 805306368, 506);
                // Closes the row node first, then the group opened for the row, in reverse order
                // of opening.
                composer.end(true);
                composer.end(false);
            } else {
                // An empty group keeps the group structure matched when the row is absent.
                composer.startGroup(-736056191);
                composer.end(false);
            }
            String passwordValue = (String)password.getValue();
            FieldTransformation transformation = new FieldTransformation();
            InputOptions options = new InputOptions(7, 123);
            boolean enabled = !isFirst;
            Modifier passwordModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), "protected-recovery-password");
            boolean passwordChanged = composer.changed(password);
            Object onPasswordChange = composer.rememberedValue();
            if (passwordChanged || onPasswordChange == empty) {
                // The change handler captures the password holder and is rebuilt only when that
                // holder changes.
                onPasswordChange = new StateSetter(3, password);
                composer.updateRememberedValue(onPasswordChange);
            }
            TextFieldKt.textField(passwordValue, (Function1)onPasswordChange, passwordModifier, enabled, null, ComposableLambdaKt.composableLambda(1583008679, new StringResourceLambda(6, items), composer), transformation, options, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8208304);
            // Without a current-password field, the else branch still opens a group, so the
            // end(false) that follows closes a group in both cases.
            if (index >= 0) {
                composer.startGroup(-730628215);
                String currentValue = (String)currentPassword.getValue();
                FieldTransformation currentTransformation = new FieldTransformation();
                InputOptions currentOptions = new InputOptions(7, 123);
                Modifier currentModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), "protected-recovery-current-password");
                boolean currentChanged = composer.changed(currentPassword);
                Object onCurrentChange = composer.rememberedValue();
                if (currentChanged || onCurrentChange == empty) {
                    onCurrentChange = new StateSetter(4, currentPassword);
                    composer.updateRememberedValue(onCurrentChange);
                }
                TextFieldKt.textField(currentValue, (Function1)onCurrentChange, currentModifier, enabled, null, ComposableLambdaKt.composableLambda(-758976875, new StringResourceLambda(7, items), composer), currentTransformation, currentOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8208304);
            } else {
                composer.startGroup(-736056191);
            }
            composer.end(false);
            // Closes the column node opened by the first startNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
