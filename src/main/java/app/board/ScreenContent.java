/*
 * Supplies two-argument content lambdas for three screen pieces, chosen by the kind each
 * constructor fixes: a recovery-discard confirm button, a scrollable list of entries that each
 * have an unblock button, and a report section handed to BackupExportKt. Each constructor maps its
 * parameters onto the shared first, second, enabled and callback fields, and f casts them back in
 * the same order. Kinds 0 and 1 invert enabled before passing it to their buttons, and kind 2
 * passes it on unchanged. Click handlers are read back with composer.P and replaced through k0
 * only when composer.f or h reports a changed input or P returns y0.n_2.a.
 */
package app.board;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

public final class ScreenContent implements w9.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Kinds 0 and 1 enable their buttons only while this is false.
     */
    public final boolean enabled;
    public final Object callback;

    public ScreenContent(kotlinx.serialization.json.JsonArray items, String title, w9.c_2 onUnblock, boolean enabled) {
        this.kind = 1;
        this.first = items;
        this.second = title;
        this.callback = onUnblock;
        this.enabled = enabled;
    }

    public ScreenContent(boolean isBusy, y0.w0_2 confirmDiscardRecovery, w9.a_2 onConfirm, List buttonLabel) {
        this.kind = 0;
        this.enabled = isBusy;
        this.first = confirmDiscardRecovery;
        this.second = onConfirm;
        this.callback = buttonLabel;
    }

    /**
     * marker is never read. onPasswordChange is a String and is stored in second.
     */
    public ScreenContent(String password, String onPasswordChange, boolean buttonLabel, w9.c_2 onUnlock, int marker) {
        this.kind = 2;
        this.first = password;
        this.second = onPasswordChange;
        this.enabled = buttonLabel;
        this.callback = onUnlock;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                y0.w0_2 confirmDiscardRecovery = (y0.w0_2) this.first;
                w9.a_2 onConfirm = (w9.a_2) this.second;
                List buttonLabel = (List) this.callback;
                y0.r_2 composer = (y0.r_2) obj;
                int changed = ((Number) obj2).intValue();
                // Emits only when composer.S returns true. Its second argument is false only when
                // bits 0 and 1 of changed equal exactly 2; otherwise V is called.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    boolean buttonEnabled = !this.enabled;
                    k1.r_2 modifier = androidx.compose.ui.platform.a_2.a(k1.o.a, "public-recovery-discard-confirm");
                    boolean inputsChanged = composer.f(confirmDiscardRecovery) | composer.f(onConfirm);
                    Object onClick = composer.P();
                    // A new StateResetAction is built only when the state or the callback changed
                    // or P returned y0.n_2.a. Otherwise the stored object is passed again.
                    if (inputsChanged || onClick == y0.n_2.a) {
                        onClick = new StateResetAction(onConfirm, confirmDiscardRecovery, 0);
                        composer.k0(onClick);
                    }
                    // The button content is a ButtonLabelComposable of kind 11 over the label
                    // list, passed through g1.j_2.d with a fixed key.
                    v0.q2_2.h((w9.a_2) onClick, modifier, buttonEnabled, null, null, null, g1.j_2.d(-835695648, new ButtonLabelComposable(11, buttonLabel), composer), composer, 805306416, 504);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 1: {
                List entries = (kotlinx.serialization.json.JsonArray) this.first;
                String buttonLabel = (String) this.second;
                w9.c_2 onUnblock = (w9.c_2) this.callback;
                y0.r_2 composer = (y0.r_2) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The column gets a modifier from b2.c_2.n0 with this scroll value, plus the
                    // blocked-users-list tag.
                    u.o1_2 scrollState = b2.c_2.m0(composer);
                    k1.o companion = k1.o.a;
                    k1.r_2 modifier = androidx.compose.ui.platform.a_2.a(b2.c_2.n0(companion, scrollState, true), "blocked-users-list");
                    a0.y_2 measurePolicy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    y0.k1_2 localMap = composer.l();
                    k1.r_2 materialized = k1.a_2.c(modifier, composer);
                    j2.i.a.getClass();
                    j2.a0_2 factory = j2.h_2.b;
                    // The d0 call here is matched by the final p(true). Between them, S chooses
                    // k(factory) or n0(), and then the measure policy, locals, key hash and
                    // modifier are set in this order before any row is added.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(measurePolicy, j2.h_2.e, composer);
                    y0.b_2.y(localMap, j2.h_2.d, composer);
                    j2.g_2 setKeyHash = j2.h_2.f;
                    // The key hash is written when S is true or when the value from P differs from
                    // compositeKeyHash.
                    if (composer.S || !x9.j_2.a(composer.P(), compositeKeyHash)) {
                        u.o0_2.f(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    y0.b_2.y(materialized, j2.h_2.c, composer);
                    // An empty list shows one message from ReportStrings.getString with index 3
                    // and no rows. Both branches open a group, so p(false) closes one either way.
                    if (entries.isEmpty()) {
                        composer.a0(-977778862);
                        v0.j3_2.b(ReportStrings.getString(buttonLabel, 3), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.a0(-247058035);
                    }
                    composer.p(false);
                    composer.a0(-977777321);
                    // Each entry is converted with za.n_2.k and gets its own row, opened in the
                    // same order as the column and closed by p(true) at the end of the loop body.
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        kotlinx.serialization.json.JsonObject entry = za.n_2.k((kotlinx.serialization.json.JsonElement) it.next());
                        a0.y0_2 rowPolicy = a0.w0_2.a(a0.j_2.a, k1.c_2.n, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.T);
                        y0.k1_2 rowLocalMap = composer.l();
                        k1.r_2 rowModifier = k1.a_2.c(companion, composer);
                        j2.i.a.getClass();
                        j2.a0_2 rowFactory = j2.h_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(rowFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(rowPolicy, j2.h_2.e, composer);
                        y0.b_2.y(rowLocalMap, j2.h_2.d, composer);
                        j2.g_2 setRowKeyHash = j2.h_2.f;
                        if (composer.S || !x9.j_2.a(composer.P(), rowKeyHash)) {
                            u.o0_2.f(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                        }
                        y0.b_2.y(rowModifier, j2.h_2.c, composer);
                        // Shows the name, or the id when the name is missing or blank.
                        kotlinx.serialization.json.JsonElement nameElement = (kotlinx.serialization.json.JsonElement) entry.get("name");
                        String id;
                        if (nameElement != null) {
                            kotlinx.serialization.json.JsonPrimitive primitive = za.n_2.l(nameElement);
                            String name = primitive instanceof kotlinx.serialization.json.JsonNull ? null : primitive.getContent();
                            if (name != null) {
                                if (fa.m_2.m0(name)) {
                                    name = null;
                                }
                                id = name;
                                if (name == null) {
                                    Object idElement = entry.get("id");
                                    // The id fallback needs an "id" entry: x9.j_2.b is called on
                                    // it before the cast, and its primitive is read with b()
                                    // without the za.w_2 check applied to the name.
                                    x9.j_2.b(idElement);
                                    id = za.n_2.l((kotlinx.serialization.json.JsonElement) idElement).getContent();
                                }
                            } else {
                                Object idElement = entry.get("id");
                                x9.j_2.b(idElement);
                                id = za.n_2.l((kotlinx.serialization.json.JsonElement) idElement).getContent();
                            }
                        } else {
                            Object idElement = entry.get("id");
                            x9.j_2.b(idElement);
                            id = za.n_2.l((kotlinx.serialization.json.JsonElement) idElement).getContent();
                        }
                        // The weight literal is 1.0, so b0.a_2.a is never called here, and the
                        // text gets weight 1 with fill set.
                        if (!(1.0f > 0.0d)) {
                            b0.a_2.a("invalid weight; must be greater than zero");
                        }
                        v0.j3_2.b(id, new LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                        // The handler is rebuilt when onUnblock or the entry changes. DispatchTask
                        // of kind 12 carries both, so each row's button passes its own entry.
                        boolean inputsChanged = composer.f(onUnblock) | composer.h(entry);
                        Object onClick = composer.P();
                        if (inputsChanged || onClick == y0.n_2.a) {
                            onClick = new app.json.DispatchTask(12, onUnblock, entry);
                            composer.k0(onClick);
                        }
                        // The button is enabled only while enabled is false, and its label is
                        // TextButtonContent of kind 8 over buttonLabel.
                        v0.q2_2.h((w9.a_2) onClick, null, !this.enabled, null, null, null, g1.j_2.d(-980979533, new TextButtonContent(buttonLabel, 8), composer), composer, 805306368, 506);
                        composer.p(true);
                    }
                    // Closes the group opened before the loop, then the column.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            default: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                w9.c_2 onAction = (w9.c_2) this.callback;
                y0.r_2 composer = (y0.r_2) obj;
                // The changed bits in obj2 are not read; y0.b_2.B(1) supplies the value given to
                // showReportSection.
                int changed = y0.b_2.B(1);
                // Passes enabled unchanged, where kinds 0 and 1 invert it.
                BackupExportKt.ReportButton(firstText, secondText, this.enabled, onAction, composer, changed);
                return h9.a0_2.a;
            }
        }
    }
}
