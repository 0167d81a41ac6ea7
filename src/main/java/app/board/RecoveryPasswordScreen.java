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
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
    public final y0.w0_2 password;
    public final y0.w0_2 currentPassword;
    public final y0.w0_2 newPassword;

    public RecoveryPasswordScreen(int index, List items, int count, boolean isFirst, y0.w0_2 password, y0.w0_2 currentPassword, y0.w0_2 newPassword) {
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
        y0.r_2 composer = (y0.r_2)composerArg;
        int changedFlags = (Integer)changedArg;
        // The body runs only when the composer asks for it. Otherwise the else branch skips to the
        // group end and keeps what was emitted before.
        if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
            k1.o modifier = k1.o.a;
            k1.r_2 columnModifier = b2.c_2.n0(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), b2.c_2.m0(composer), true);
            a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.g(8), k1.c_2.q, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            y0.k1_2 locals = composer.l();
            k1.r_2 materialized = k1.a_2.c(columnModifier, composer);
            j2.a0_2 constructor = j2.h_2.b;
            // Opens the column node. A new node is created while inserting and the existing one is
            // reused otherwise. The setters that follow then refresh its measure policy, locals
            // and modifier.
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            j2.g_2 setMeasurePolicy = j2.h_2.e;
            y0.b_2.y(columnPolicy, setMeasurePolicy, composer);
            j2.g_2 setCompositionContext = j2.h_2.d;
            y0.b_2.y(locals, setCompositionContext, composer);
            j2.g_2 setCompositeKeyHash = j2.h_2.f;
            // The key hash is written only on insertion or when the remembered value differs from
            // keyHash.
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                u.o0_2.f(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            j2.g_2 setModifier = j2.h_2.c;
            y0.b_2.y(materialized, setModifier, composer);
            int index = this.index;
            List items = this.items;
            v0.j3_2.b((String)items.get(index >= 0 ? 5 : 2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            boolean isFirst = this.isFirst;
            y0.w0_2 password = this.password;
            y0.w0_2 currentPassword = this.currentPassword;
            y0.s0_2 empty = y0.n_2.a;
            int count;
            // The row appears only for a non-negative index with more than one page. count is
            // assigned only inside this condition.
            if (index >= 0 && (count = this.count) > 1) {
                composer.a0(1223334218);
                k1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
                a0.y0_2 rowPolicy = a0.w0_2.a(a0.j_2.a, k1.c_2.n, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                y0.k1_2 rowLocals = composer.l();
                k1.r_2 rowMaterialized = k1.a_2.c(rowModifier, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                y0.b_2.y(rowPolicy, setMeasurePolicy, composer);
                y0.b_2.y(rowLocals, setCompositionContext, composer);
                if (composer.S || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                    u.o0_2.f(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                y0.b_2.y(rowMaterialized, setModifier, composer);
                // Rebuilt when any captured holder or index changes, or when the slot still holds
                // the empty marker on first composition. Otherwise the same instance is reused.
                boolean passwordsChanged = composer.f(password) | composer.f(currentPassword);
                y0.w0_2 newPassword = this.newPassword;
                boolean previousChanged = passwordsChanged | composer.f(newPassword) | composer.d(index);
                Object previousAction = composer.P();
                if (previousChanged || previousAction == empty) {
                    previousAction = new PrintAdapterAction(index, password, currentPassword, newPassword);
                    composer.k0(previousAction);
                }
                w9.a_2 onPrevious = (w9.a_2)previousAction;
                // For example, index 0 disables this button, and index 2 enables it unless
                // isFirst.
                boolean previousEnabled = !isFirst && index > 0;
                v0.q2_2.h(onPrevious, null, previousEnabled, null, null, null, BackupExportKt.cachedInstanceC, composer, 805306368, 506);
                // Shows a one-based position: index 1 with count 4 gives entry 9, a space, then "2
                // / 4".
                v0.j3_2.b(items.get(9) + " " + (index + 1) + " / " + count, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                boolean nextChanged = composer.f(password) | composer.f(currentPassword) | composer.f(newPassword) | composer.d(index) | composer.d(count);
                Object nextAction = composer.P();
                if (nextChanged || nextAction == empty) {
                    nextAction = new MenuStateLambda(index, count, password, currentPassword, newPassword);
                    composer.k0(nextAction);
                }
                // Enabled only before the last page: index 2 with count 3 tests 2 < 2, which is
                // false.
                v0.q2_2.h((w9.a_2)nextAction, null, !isFirst && index < count - 1, null, null, null, BackupExportKt.cachedInstanceD, composer, 805306368, 506);
                // Closes the row node first, then the group opened for the row, in reverse order
                // of opening.
                composer.p(true);
                composer.p(false);
            } else {
                // An empty group keeps the group structure matched when the row is absent.
                composer.a0(-736056191);
                composer.p(false);
            }
            String passwordValue = (String)password.getValue();
            z2.r_2 transformation = new z2.r_2();
            i0.a1_2 options = new i0.a1_2(7, 123);
            boolean enabled = !isFirst;
            k1.r_2 passwordModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), "protected-recovery-password");
            boolean passwordChanged = composer.f(password);
            Object onPasswordChange = composer.P();
            if (passwordChanged || onPasswordChange == empty) {
                // The change handler captures the password holder and is rebuilt only when that
                // holder changes.
                onPasswordChange = new StateSetter(3, password);
                composer.k0(onPasswordChange);
            }
            v0.d2_2.a(passwordValue, (w9.c_2)onPasswordChange, passwordModifier, enabled, null, g1.j_2.d(1583008679, new StringResourceLambda(6, items), composer), transformation, options, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8208304);
            // Without a current-password field, the else branch still opens a group, so the
            // end(false) that follows closes a group in both cases.
            if (index >= 0) {
                composer.a0(-730628215);
                String currentValue = (String)currentPassword.getValue();
                z2.r_2 currentTransformation = new z2.r_2();
                i0.a1_2 currentOptions = new i0.a1_2(7, 123);
                k1.r_2 currentModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), "protected-recovery-current-password");
                boolean currentChanged = composer.f(currentPassword);
                Object onCurrentChange = composer.P();
                if (currentChanged || onCurrentChange == empty) {
                    onCurrentChange = new StateSetter(4, currentPassword);
                    composer.k0(onCurrentChange);
                }
                v0.d2_2.a(currentValue, (w9.c_2)onCurrentChange, currentModifier, enabled, null, g1.j_2.d(-758976875, new StringResourceLambda(7, items), composer), currentTransformation, currentOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8208304);
            } else {
                composer.a0(-736056191);
            }
            composer.p(false);
            // Closes the column node opened by the first startNode.
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
