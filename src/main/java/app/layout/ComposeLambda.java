/*
 * Packs fifteen unrelated two-argument callbacks into one class. The kind field picks a branch in
 * f, first and second hold values captured at construction, and left and right are the arguments
 * supplied at each call. Most branches are composable content: they take a composer and an int,
 * run only when composer.S returns true, and otherwise call composer.V(). Other branches run
 * subcompose measurement, apply an animation step, build a text context menu or dispatch
 * composition records. Every branch except 0 and 1 returns h9.a0_2.a.
 */
package app.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.board.AccountPhoto;
import app.board.AppState;
import app.board.BoardEditorViewModel;
import app.board.BoardPagerKt;
import app.board.ItemActionHandler;
import app.board.LocalizedMessages;
import app.board.LocalizedStrings;
import app.board.NoteLabelContent;
import app.board.PublicBoardView;

import java.util.List;

import t0.p1_2;

import v0.j3_2;
import v0.q2_2;

import y0.d2_2;
import y0.n2_2;
import y0.w1_2;

/**
 * Two-argument lambda whose behaviour is selected by kind, holding two captured values.
 */
public final class ComposeLambda implements w9.e_2 {

    /**
     * Picks the branch of f. Values 0 to 14 each have their own case, and any other value goes to
     * the default branch, which expects a g1.k_2 and a d2_2 as its captured values.
     */
    public final int kind;
    /**
     * The type depends on kind: f casts first and second to whatever its branch needs. A
     * mismatched pair therefore fails with a ClassCastException when the lambda is invoked, not
     * when it is built.
     */
    public final Object first;
    public final Object second;


    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The first argument is not used.
    public ComposeLambda(int tag, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object left, Object right) {
        switch (kind) {
            case 0: {
                h2.m0_2 policyOfLambda = (h2.m0_2) first;
                g1.d_2 composableLambdaOfLambda = (g1.d_2) second;
                h2.l1_2 subcomposeMeasureScopeOfLambda = (h2.l1_2) left;
                g3.a_2 constraints = (g3.a_2) right;
                // Wraps the subcompose scope and the constraints in a layout scope. The captured
                // content is then subcomposed under that scope, and the children it yields are
                // measured by the captured policy with the same constraints.
                androidx.compose.foundation.layout.c_2 layoutScopeWrapperOfLambda = new androidx.compose.foundation.layout.c_2(subcomposeMeasureScopeOfLambda, constraints.a);
                SubcomposeContent content = new SubcomposeContent(0, composableLambdaOfLambda, layoutScopeWrapperOfLambda);
                g1.d_2 lambdaOfWrapper = new g1.d_2(-431986394, content, true);
                List subComposableListForLambda = subcomposeMeasureScopeOfLambda.G(h9.a0_2.a, lambdaOfWrapper);
                return policyOfLambda.c(subcomposeMeasureScopeOfLambda, subComposableListForLambda, constraints.a);
            }
            case 1: {
                d0.v_2 component1 = (d0.v_2) first;
                d0.b0_2 measureScopeContent = (d0.b0_2) second;
                h2.l1_2 subcomposeMeasureScope = (h2.l1_2) left;
                g3.a_2 constraints2 = (g3.a_2) right;
                // Passes the captured content a d0.c0_2 built from the captured value and the
                // scope, and returns whatever its a call produces.
                return measureScopeContent.a(new d0.c0_2(component1, subcomposeMeasureScope), constraints2.a);
            }
            case 2: {
                x9.s_2 lastOffset = (x9.s_2) first;
                e0.y_2 floatAnimationSpec = (e0.y_2) second;
                float targetVelocity = (Float) left;
                ((Float) right).floatValue();
                // Applies only the change since the last call. With lastOffset at 10 and a left
                // value of 25, delta is 15. Whatever the spec's function returns is added to
                // lastOffset, so the next call measures from there.
                float delta = targetVelocity - lastOffset.e;
                float result = ((w.t0_2) floatAnimationSpec.b).a(delta);
                lastOffset.e += result;
                return h9.a0_2.a;
            }
            case 3: {
                PublicBoardView boardObj = (PublicBoardView) first;
                List slots = (List) second;
                y0.r_2 composer = (y0.r_2) left;
                int changed = (Integer) right;
                // Two values derived from changed go to composer.S: bit 0, and whether the low two
                // bits differ from 2. When S returns false, the branch only calls V() and emits
                // nothing. Every composable branch below repeats this pattern.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String text = boardObj != null ? boardObj.title : null;
                    String content;
                    // A null board, or a title for which fa.m_2.m0 returns true, falls back to
                    // slots.get(0), so slots must hold at least one String.
                    if (text != null) {
                        if (fa.m_2.m0(text)) {
                            content = (String) slots.get(0);
                        } else {
                            content = text;
                        }
                    } else {
                        content = (String) slots.get(0);
                    }
                    j3_2.b(content, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 4: {
                n2_2 beAppState = (y0.w0_2) first;
                n2_2 beIsSignup = (y0.w0_2) second;
                y0.r_2 composer2 = (y0.r_2) left;
                int changed = (Integer) right;
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    // The key is signup when the captured boolean state is true and signin
                    // otherwise. Both state values are read while composing.
                    String txt = LocalizedStrings.localize(((AppState) beAppState.getValue()).language, ((Boolean) beIsSignup.getValue()).booleanValue() ? "signup" : "signin");
                    BoardPagerKt.showDraftLabel(txt, composer2, 0);
                } else {
                    composer2.V();
                }
                return h9.a0_2.a;
            }
            case 5: {
                AppState appState = (AppState) first;
                String mode = (String) second;
                y0.r_2 composer3 = (y0.r_2) left;
                int changed = (Integer) right;
                if (composer3.S(changed & 1, (changed & 3) != 2)) {
                    // Only the mode json selects the shareCopy key; every other mode gives
                    // shareImage.
                    j3_2.b(LocalizedStrings.localize(appState.language, x9.j_2.a(mode, "json") ? "shareCopy" : "shareImage"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.V();
                }
                return h9.a0_2.a;
            }
            case 6: {
                w9.g_2 itemView = (w9.g_2) first;
                AccountPhoto photo = (AccountPhoto) second;
                y0.r_2 composer4 = (y0.r_2) left;
                int changed = (Integer) right;
                if (composer4.S(changed & 1, (changed & 3) != 2)) {
                    // Passes the captured photo's thumbnail, together with a modifier built from
                    // k1.o.a and 32, to the captured itemView function.
                    itemView.l(photo.thumbnail, androidx.compose.foundation.layout.d_2.m(k1.o.a, 32), composer4, 48);
                } else {
                    composer4.V();
                }
                return h9.a0_2.a;
            }
            case 7: {
                kotlinx.serialization.json.JsonObject contentObj = (kotlinx.serialization.json.JsonObject) first;
                n2_2 stateHolder = (y0.w0_2) second;
                y0.r_2 composer5 = (y0.r_2) left;
                int changed = (Integer) right;
                if (composer5.S(changed & 1, (changed & 3) != 2)) {
                    // Emits a column node with the Top arrangement and then fills it with text.
                    // The sequence is fixed: d0, then k or n0, then the y updates. The closing
                    // p(false) and p(true) must still match the a0 group and the node opened here.
                    a0.y_2 columnMeasurePolicy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer5, 0);
                    int hash = Long.hashCode(composer5.T);
                    y0.k1_2 compositionLocalMap = composer5.l();
                    k1.r_2 materializedModifier = k1.a_2.c(k1.o.a, composer5);
                    j2.a0_2 factory = j2.h_2.b;
                    composer5.d0();
                    if (composer5.S) {
                        composer5.k(factory);
                    } else {
                        composer5.n0();
                    }
                    y0.b_2.y(columnMeasurePolicy, j2.h_2.e, composer5);
                    y0.b_2.y(compositionLocalMap, j2.h_2.d, composer5);
                    j2.g_2 setCompositeKeyHash = j2.h_2.f;
                    // The key hash is written only when composer5.S is true or the value from P()
                    // differs from hash, so an unchanged hash causes no update.
                    if (composer5.S || !x9.j_2.a(composer5.P(), hash)) {
                        u.o0_2.f(hash, composer5, hash, setCompositeKeyHash);
                    }
                    y0.b_2.y(materializedModifier, j2.h_2.c, composer5);
                    kotlinx.serialization.json.JsonElement titleElement = (kotlinx.serialization.json.JsonElement) contentObj.get("title");
                    String title;
                    // A missing title, or one whose extracted string is null, falls back to a
                    // fixed literal. The role falls back to viewer in the same way before it is
                    // localized.
                    if (titleElement == null || (title = za.n_2.g(za.n_2.l(titleElement))) == null) {
                        title = "AlmeDor";
                    }
                    j3_2.b(title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    String language = ((AppState) stateHolder.getValue()).language;
                    kotlinx.serialization.json.JsonElement roleElement = (kotlinx.serialization.json.JsonElement) contentObj.get("role");
                    String role;
                    if (roleElement == null || (role = za.n_2.g(za.n_2.l(roleElement))) == null) {
                        role = "viewer";
                    }
                    j3_2.b(LocalizedStrings.localize(language, role), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    // The status line is emitted only when fa.m_2.m0 returns false for the current
                    // status. Each path opens its own a0 group, and p(false) below closes
                    // whichever one was opened.
                    if (!fa.m_2.m0(((AppState) stateHolder.getValue()).status)) {
                        composer5.a0(596904150);
                        j3_2.b(LocalizedMessages.getMessage(((AppState) stateHolder.getValue()).language, ((AppState) stateHolder.getValue()).status), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    } else {
                        composer5.a0(1275082841);
                    }
                    composer5.p(false);
                    composer5.p(true);
                } else {
                    composer5.V();
                }
                return h9.a0_2.a;
            }
            case 8: {
                String activeTokenStr = (String) first;
                String tabTokenStr = (String) second;
                y0.r_2 composer7 = (y0.r_2) left;
                int changed = (Integer) right;
                if (composer7.S(changed & 1, (changed & 3) != 2)) {
                    // The check mark appears only when the two captured tokens are equal. The
                    // other path still opens an a0 group, so the p(false) after the if always has
                    // a group to close.
                    if (x9.j_2.a(activeTokenStr, tabTokenStr)) {
                        composer7.a0(1900637883);
                        j3_2.b("✓", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                    } else {
                        composer7.a0(-1277258768);
                    }
                    composer7.p(false);
                } else {
                    composer7.V();
                }
                return h9.a0_2.a;
            }
            case 9: {
                kotlinx.serialization.json.JsonArray actions = (kotlinx.serialization.json.JsonArray) first;
                BoardEditorViewModel viewModel = (BoardEditorViewModel) second;
                y0.r_2 composer8 = (y0.r_2) left;
                int changed = (Integer) right;
                if (composer8.S(changed & 1, (changed & 3) != 2)) {
                    k1.r_2 scrollModifier = b2.c_2.n0(k1.o.a, b2.c_2.m0(composer8), true);
                    a0.y_2 columnMeasurePolicy2 = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer8, 0);
                    int hash2 = Long.hashCode(composer8.T);
                    y0.k1_2 compositionLocalMap2 = composer8.l();
                    k1.r_2 modifier2 = k1.a_2.c(scrollModifier, composer8);
                    j2.a0_2 factory2 = j2.h_2.b;
                    composer8.d0();
                    if (composer8.S) {
                        composer8.k(factory2);
                    } else {
                        composer8.n0();
                    }
                    y0.b_2.y(columnMeasurePolicy2, j2.h_2.e, composer8);
                    y0.b_2.y(compositionLocalMap2, j2.h_2.d, composer8);
                    j2.g_2 setCompositeKeyHash2 = j2.h_2.f;
                    if (composer8.S || !x9.j_2.a(composer8.P(), hash2)) {
                        u.o0_2.f(hash2, composer8, hash2, setCompositeKeyHash2);
                    }
                    y0.b_2.y(modifier2, j2.h_2.c, composer8);

                    composer8.a0(849388487);
                    // Each element of actions.e is converted by za.n_2.k and gets its own q2_2.h
                    // call, whose label content is a NoteLabelContent of kind 1.
                    for (kotlinx.serialization.json.JsonElement action : actions) {
                        kotlinx.serialization.json.JsonObject obj = za.n_2.k(action);
                        // Both h calls always run, because | does not short-circuit. A new
                        // ItemActionHandler is built only when either argument changed or the
                        // stored slot holds y0.n_2.a. Otherwise the remembered handler is reused
                        // across recompositions.
                        boolean argsChanged = composer8.h(viewModel) | composer8.h(obj);
                        Object handler = composer8.P();
                        if (argsChanged || handler == y0.n_2.a) {
                            handler = new ItemActionHandler(viewModel, obj, 4);
                            composer8.k0(handler);
                        }
                        q2_2.h((w9.a_2) handler, null, false, null, null, null, g1.j_2.d(-1056091062, new NoteLabelContent(1, obj), composer8), composer8, 805306368, 510);
                    }
                    composer8.p(false);
                    composer8.p(true);
                } else {
                    composer8.V();
                }
                return h9.a0_2.a;
            }
            case 10: {
                t0.u0_2 popupState = (t0.u0_2) first;
                g1.d_2 popupContentLambda = (g1.d_2) second;
                // Forwards the two captured values and the composer to one composable call, with a
                // number from y0.b_2.B. Kinds 11, 12 and 14 follow the same shape.
                i0.y0_2.e(popupState, popupContentLambda, (y0.r_2) left, y0.b_2.B(49));
                return h9.a0_2.a;
            }
            case 11: {
                l0.g_2 searchBarState = (l0.g_2) first;
                l0.c_2 searchBarStyle = (l0.c_2) second;
                n0.l_2.a(searchBarState, searchBarStyle, (y0.r_2) left, y0.b_2.B(1));
                return h9.a0_2.a;
            }
            case 12: {
                n0.q_2 iconPainter = (n0.q_2) first;
                Drawable drawableRes = (Drawable) second;
                iconPainter.a(drawableRes, (y0.r_2) left, y0.b_2.B(49));
                return h9.a0_2.a;
            }
            case 13: {
                p1_2 controller2 = (p1_2) first;
                kotlinx.coroutines.CoroutineScope textScope = (kotlinx.coroutines.CoroutineScope) second;
                k0.a_2 menuScope = (k0.a_2) left;
                Context context = (Context) right;

                // The value is unboxed from controller2.m, so a null there would throw a
                // NullPointerException.
                boolean focused = (Boolean) controller2.m.getValue();

                u2.g_2 styledResult = controller2.l();
                // value is null when controller2.l() returns null.
                String value = styledResult != null ? styledResult.f : null;

                u2.k0_2 selectDp;
                u2.k0_2 selectInt = controller2.w;
                // With no controller2.w, selectDp stays null and the menu receives null for the
                // selection.
                if (selectInt != null) {
                    long packed = selectInt.a;

                    z2.q_2 dens = controller2.b;
                    // Map both ends of the packed range and pack them again.
                    long mapped = u2.c0_2.b(dens.q((int) (packed >> 32)), dens.q((int) (packed & 0xFFFFFFFFL)));

                    selectDp = new u2.k0_2(mapped);
                } else {
                    selectDp = null;
                }

                t0.u_2.a(menuScope, context, focused, value, selectDp, controller2.j, new app.autofill.menu.SuspendActionContinuation(controller2, textScope, context, 15));
                return h9.a0_2.a;
            }
            case 14: {
                v.f_2 stateObj = (v.f_2) first;
                v.c_2 styleObj = (v.c_2) second;
                stateObj.a(styleObj, (y0.r_2) left, y0.b_2.B(1));
                return h9.a0_2.a;
            }
            default: {
                g1.k_2 lifecycleHolder = (g1.k_2) first;
                d2_2 composeState = (d2_2) second;
                int traceKeyId = (Integer) left;
                Object anyRecord = right;

                // Dispatches on the record's type. A y0.j_2 goes to lifecycleHolder.f.c. A w1_2
                // goes to y0.s_2.g and then lifecycleHolder.e, but only when its a field is not a
                // y0.p_2. A y0.p1_2 goes to y0.s_2.g and then has d() called. Any other record is
                // ignored.
                if (anyRecord instanceof y0.j_2) {
                    y0.j_2 eventKey = (y0.j_2) anyRecord;
                    lifecycleHolder.f.c(eventKey);
                } else if (anyRecord instanceof w1_2) {
                    w1_2 ev = (w1_2) anyRecord;

                    if (!(ev.a instanceof y0.p_2)) {
                        y0.s_2.g(composeState, traceKeyId, anyRecord);

                        lifecycleHolder.e(ev);
                    }
                } else if (anyRecord instanceof y0.p1_2) {
                    y0.s_2.g(composeState, traceKeyId, anyRecord);

                    ((y0.p1_2) anyRecord).d();
                }

                return h9.a0_2.a;
            }
        }
    }
}
