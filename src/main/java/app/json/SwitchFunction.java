/*
 * Implements one w9.c_2 callback whose g picks a body by caseIndex and casts both the captured
 * object and the argument to the types that body needs. The bodies cover many jobs: storing a JSON
 * node in a BillingSession, consuming drag scroll deltas, clamping offsets, building keys and
 * strings, driving plugins, jobs and menus, and percent-encoding a byte. Nothing is shared between
 * cases except the one captured object. A caller must pair each index with a captured value of the
 * matching type, or the cast fails with ClassCastException when g runs.
 */
package app.json;

import app.layout.h1_2;

import android.graphics.drawable.Drawable;

import app.scroll.m0_2;

import app.board.PublicBoardItem;
import app.board.PublicBoardView;


import i0.c2_2;
import i0.q0_2;

import kotlinx.coroutines.CompletableJob;

import j2.b2_2;

import java.util.Map;

import k2.o0_2;

import s.k1_2;


import y0.a1_2;

import kotlinx.serialization.json.JsonElement;

/**
 * Shared function object; caseIndex selects which lambda body runs.
 */
public final class SwitchFunction implements w9.c_2 {
    /**
     * Cases 0 through 28 have their own branches, and any other value, negative ones included,
     * falls to the default byte-encoding branch.
     */
    public final int caseIndex;
    /**
     * Cast inside each branch to that branch's type, so a mismatch only shows up on the first call
     * to g.
     */
    public final Object captured;

    public SwitchFunction(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public Object g(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                BillingSession billingSession = (BillingSession) this.captured;
                JsonElement node = (JsonElement) arg;
                x9.j_2.e(node, "node");
                // The tag comes from billingSession.tags through i9.l_2.k0, and putElement stores
                // the node under it, so an ObjectTreeEncoder applies its key/value alternation to
                // this node.
                String tag = (String) i9.l_2.k0(billingSession.tags);
                billingSession.putElement(tag, node);
                return h9.a0_2.a;
            }
            case 1: {
                app.autofill.menu.Point state = (app.autofill.menu.Point) this.captured;
                // The incoming delta is negated here and negated again on return, so the caller
                // gets back the consumed amount in its own sign convention.
                float floatValue = -((Float) arg).floatValue();
                // The scroll is refused and reported as zero consumed when it moves toward a side
                // the state rejects: a negative delta while c() is false, or a positive one while
                // a() is false.
                if (!(floatValue < 0.0f && !state.c() || floatValue > 0.0f && !state.a())) {
                    // Pending scroll h is expected to be within ±0.5 on entry; if it is not,
                    // z.b_2.c is called with the message, and the delta is still added.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        z.b_2.c("entered drag with non-zero pending scroll");
                    }
                    state.d = true;
                    state.h += floatValue;
                    // Fractions build up in h until they exceed half a step. For example, h 0.2
                    // plus a delta of 0.4 gives 0.6, which rounds to one step.
                    if (Math.abs(state.h) > 0.5f) {
                        float pending = state.h;
                        int steps = Math.round(pending);
                        app.autofill.menu.DefaultLayoutState moved = ((app.autofill.menu.DefaultLayoutState) state.f.getValue()).f(steps, !state.b);
                        if (moved != null) {
                            // When an anchor exists it must shift by the same number of steps; if
                            // it cannot, the whole move is dropped by nulling moved.
                            app.autofill.menu.DefaultLayoutState anchor = state.c;
                            if (anchor != null) {
                                app.autofill.menu.DefaultLayoutState movedAnchor = anchor.f(steps, true);
                                if (movedAnchor != null) {
                                    state.c = movedAnchor;
                                } else {
                                    moved = null;
                                }
                            }
                        }
                        if (moved != null) {
                            // The new position is committed and v is set to Unit, so readers of v
                            // see that a move happened.
                            state.f(moved, state.b, true);
                            state.v.setValue(h9.a0_2.a);
                            state.h(pending - state.h, moved);
                        } else {
                            // When the move fails, the handle's k is called if one exists, and h
                            // is then settled against the current position from g().
                            app.autofill.menu.Point.Remeasurement handle = state.k;
                            if (handle != null) {
                                handle.k();
                            }
                            state.h(pending - state.h, state.g());
                        }
                    }
                    // Any leftover beyond half a step is taken off the reported amount and
                    // cleared, so the caller only sees what was actually applied as consumed.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        floatValue -= state.h;
                        state.h = 0.0f;
                    }
                } else {
                    floatValue = 0.0f;
                }
                return Float.valueOf(-floatValue);
            }
            case 2: {
                return new d0.t_2(0, (d0.u_2) this.captured);
            }
            case 3: {
                return new d0.t_2(2, (d0.f0_2) this.captured);
            }
            case 4: {
                h1.e_2 predicate = (h1.e_2) this.captured;
                // A null predicate accepts every argument.
                return predicate != null ? predicate.b(arg) : Boolean.TRUE;
            }
            case 5: {
                float floatValue2 = ((Float) arg).floatValue();
                app.scroll.g0_2 scrollState = ((m0_2) this.captured).b;
                // The pixel delta is divided by o() and passed through z9.a_2.y. A zero o() gives
                // a delta of 0 and avoids dividing by zero. j then maps k() plus that delta to the
                // target that is stored.
                int delta = z9.a_2.y(scrollState.o() != 0 ? floatValue2 / scrollState.o() : 0.0f);
                int target = scrollState.j(scrollState.k() + delta);
                scrollState.s_3.i(target);
                return h9.a0_2.a;
            }
            case 6: {
                PublicBoardView publicBoardView = (PublicBoardView) this.captured;
                PublicBoardItem publicBoardItem = (PublicBoardItem) arg;
                x9.j_2.e(publicBoardItem, "it");
                // Builds a key such as "a/3/7" from nickname a, revision 3 and slot 7.
                return publicBoardView.nickname + "/" + publicBoardView.revision + "/" + publicBoardItem.slot;
            }
            case 7: {
                h1_2 provider = (h1_2) this.captured;
                x9.j_2.e(arg, "it");
                return provider.a();
            }
            case 8: {
                l8.v_2 plugin = (l8.v_2) this.captured;
                f8.d_2 scope = (f8.d_2) arg;
                x9.j_2.e(scope, "scope");
                // The plugin's registered configuration must be present in scope.o.b, or
                // Intrinsics.b rejects it. c builds the plugin value from it, b installs that
                // value into the scope, and the value is recorded in attributes under the plugin's
                // key.
                w8.d_2 attributes = (w8.d_2) scope.m.a(l8.w_2.a, new h1_2(16));
                Object registered = scope.o.b.get(plugin.getKey());
                x9.j_2.b(registered);
                Object value = plugin.c((w9.c_2) registered);
                plugin.b(value, scope);
                attributes.e(plugin.getKey(), value);
                return h9.a0_2.a;
            }
            case 9: {
                b2.c_2.H((io.ktor.client.engine.HttpClientEngine) this.captured, null);
                return h9.a0_2.a;
            }
            case 10: {
                return ((d1.l_2) this.captured).d((Integer) arg);
            }
            case 11: {
                h1.e_2 predicate2 = ((h1.d_2) this.captured).g;
                return predicate2 != null ? predicate2.b(arg) : Boolean.TRUE;
            }
            case 12: {
                t0.q_2 cursor = (t0.q_2) this.captured;
                ((r2.j_2) arg).f(t0.m0_2.c, new t0.l0_2(q0_2.Cursor, cursor.a(), t0.k0_2.Middle, true));
                return h9.a0_2.a;
            }
            case 13: {
                c2_2 bounds = (c2_2) this.captured;
                float floatValue3 = ((Float) arg).floatValue();
                // Clamps the delta so the offset stays within 0 and max. For example, offset 90,
                // max 100 and delta 20 give 110, so only 10 is applied; a delta of -120 becomes
                // -90. The applied amount is returned.
                a1_2 offset = bounds.a;
                float next = offset.h() + floatValue3;
                a1_2 max = bounds.b;
                if (next > max.h()) {
                    floatValue3 = max.h() - offset.h();
                } else if (next < 0.0f) {
                    floatValue3 = -offset.h();
                }
                offset.i(offset.h() + floatValue3);
                return Float.valueOf(floatValue3);
            }
            case 14: {
                i1.v_2 observer = (i1.v_2) this.captured;
                // Runs under observer.g's lock. Scope and owner must both be set. The values map
                // is created only on first use and registered with scope.f under owner before c
                // records the argument.
                synchronized (observer.g) {
                    i1.u_2 scope = observer.i;
                    x9.j_2.b(scope);
                    Object owner = scope.b;
                    x9.j_2.b(owner);
                    int token = scope.d;
                    p.b0_2 existing = scope.c;
                    p.b0_2 values = existing;
                    if (existing == null) {
                        p.b0_2 created = new p.b0_2();
                        scope.c = created;
                        scope.f.m(owner, created);
                        values = created;
                    }
                    scope.c(arg, token, owner, values);
                }
                return h9.a0_2.a;
            }
            case 15: {
                // The collection itself is printed as a placeholder instead of being formatted
                // recursively.
                return arg == ((kotlin.collections.AbstractCollection) this.captured) ? "(this Collection)" : String.valueOf(arg);
            }
            case 16: {
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) this.captured;
                Map.Entry entry = (Map.Entry) arg;
                x9.j_2.e(entry, "it");
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                String str = "(this Map)";
                // A key or value that is the map itself prints as the placeholder, so an entry
                // pointing back at its map gives "(this Map)=(this Map)".
                if (key == map) {
                    key = "(this Map)";
                }
                builder.append(key);
                builder.append('=');
                Object value = entry.getValue();
                if (value != map) {
                    str = String.valueOf(value);
                }
                builder.append(str);
                return builder.toString();
            }
            case 17: {
                ((CompletableJob) this.captured).complete();
                return h9.a0_2.a;
            }
            case 18: {
                CompletableJob requestJob = (CompletableJob) this.captured;
                Throwable cause = (Throwable) arg;
                // A non-null cause means the engine job failed, and the request is cancelled with
                // the cause wrapped; null means normal completion, and k0 is used instead.
                if (cause != null) {
                    l8.h0_2.a.d("Cancelling request because engine Job failed with error: " + cause);
                    requestJob.cancel(ia.y_2.a("Engine failed", cause));
                } else {
                    l8.h0_2.a.d("Cancelling request because engine Job completed");
                    requestJob.complete();
                }
                return h9.a0_2.a;
            }
            case 19: {
                ((kotlinx.coroutines.DisposableHandle) this.captured).dispose();
                return h9.a0_2.a;
            }
            case 20: {
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.captured;
                job.cancel(null);
                return h9.a0_2.a;
            }
            case 21: {
                Drawable drawable = (Drawable) this.captured;
                t1.d_2 drawScope = (t1.d_2) arg;
                r1.o canvas = drawScope.F().k();
                // d() packs the size as two float bit patterns: width in the high 32 bits, height
                // in the low 32 bits. Each is truncated to an int for the bounds.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.d() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)));
                drawable.draw(r1.c_2.a(canvas));
                return h9.a0_2.a;
            }
            case 22: {
                o0.b_2 menuNode = (o0.b_2) this.captured;
                k0.a_2 menuScope = (k0.a_2) arg;
                menuNode.u.f(menuScope, j2.f_2.i(menuNode, o0_2.b));
                return h9.a0_2.a;
            }
            case 23: {
                k0.a_2 menuScope2 = (k0.a_2) this.captured;
                ((w9.c_2) arg).g(menuScope2);
                return h9.a0_2.a;
            }
            case 24: {
                SwitchFunction switchFunction = (SwitchFunction) this.captured;
                b2_2 node = (b2_2) arg;
                // Only o0.a_2 nodes are accepted. For each one, the captured function receives the
                // node's s, and TRUE is returned.
                if (!(node instanceof o0.a_2)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                switchFunction.g(((o0.a_2) node).s);
                return Boolean.TRUE;
            }
            case 25: {
                return new d0.t_2(8, (p0.c_2) this.captured);
            }
            case 26: {
                ((kotlinx.coroutines.sync.Mutex) this.captured).unlock(null);
                return h9.a0_2.a;
            }
            case 27: {
                ((r0.o) this.captured).a((z2.g_2) arg);
                return h9.a0_2.a;
            }
            case 28: {
                w9.e_2 callback = (w9.e_2) this.captured;
                k1_2 converter = s.d_2.j;
                s.i item = (s.i) arg;
                // The callback receives item.e's current value and item.f converted through the
                // shared converter's b.
                callback.f(item.e.getValue(), converter.b.g(item.f));
                return h9.a0_2.a;
            }
            default: {
                StringBuilder builder2 = (StringBuilder) this.captured;
                byte octet = ((Byte) arg).byteValue();
                // Byte 32, the space, becomes "%20". Bytes found in either s8.a_2 set are appended
                // as characters, and all other bytes go through s8.a_2.g.
                if (octet == 32) {
                    builder2.append("%20");
                } else if (s8.a_2.a_3.contains(Byte.valueOf(octet)) || s8.a_2.c.contains(Byte.valueOf(octet))) {
                    builder2.append((char) octet);
                } else {
                    builder2.append(s8.a_2.g(octet));
                }
                return h9.a0_2.a;
            }
        }
    }

    /**
     * The third argument is accepted but never stored.
     */
    public SwitchFunction(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.captured = obj;
    }
}
