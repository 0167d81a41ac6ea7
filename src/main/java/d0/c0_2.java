/*
 * Pairs the item factory v_2 with the scope l1_2. Every h2.o0_2 method is passed on to the scope
 * unchanged, and the class adds a cache of measurables for each index. The provider g is read once
 * when the object is built.
 */
package d0;

import h2.l1_2;

import java.util.List;
import java.util.Map;

public final class c0_2 implements h2.o0_2 {
    public final v_2 e;
    public final l1_2 f;
    public final x_2 g;
    public final p.v_2 h;

    public c0_2(v_2 factory, l1_2 scope) {
        this.e = factory;
        this.f = scope;
        // Read only once here, so a c0_2 keeps using the provider it was created with.
        g = (x_2) factory.b.a();
        p.k_2.a();
        h = new p.v_2();
    }

    @Override
    public final float B(float value) {
        return f.B(value);
    }

    @Override
    public final float K(long value) {
        return f.K(value);
    }

    @Override
    public final int S(float value) {
        return f.S(value);
    }

    // Returns the cached measurables of the item at index, creating them on first use.
    public final List a(int index) {
        p.v_2 cache = this.h;
        List list = (List) cache.b(index);
        if (list != null) {
            return list;
        }
        x_2 provider = this.g;
        Object key = provider.b(index);
        Object contentType = provider.c(index);
        w9.e_2 content = e.a(index, key, contentType);
        List measurables = f.G(key, content);
        cache.h(index, measurables);
        return measurables;
    }

    @Override
    public final long b0(long value) {
        return f.b0(value);
    }

    @Override
    public final float c() {
        return f.c();
    }

    @Override
    public final float f0(long value) {
        return f.f0(value);
    }

    @Override
    public final g3.m_2 getLayoutDirection() {
        return f.getLayoutDirection();
    }

    @Override
    public final h2.n0_2 l(int width, int height, Map alignments, w9.c_2 extraBlock, w9.c_2 placement) {
        return f.l(width, height, alignments, extraBlock, placement);
    }

    @Override
    public final long m0(float value) {
        return f.m0(value);
    }

    @Override
    public final float n() {
        return f.n();
    }

    @Override
    public final float r0(int value) {
        return f.r0(value);
    }

    @Override
    public final float u0(float value) {
        return f.u0(value);
    }

    @Override
    public final boolean v() {
        return f.v();
    }

    @Override
    public final h2.n0_2 w0(int width, int height, Map alignments, w9.c_2 placement) {
        return f.w0(width, height, alignments, placement);
    }

    @Override
    public final long y(float value) {
        return f.y(value);
    }

    @Override
    public final long z(long value) {
        return f.z(value);
    }
}
