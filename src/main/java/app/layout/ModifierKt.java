/*
 * Keeps two tables built once at class load, one per boolean flag, each mapping nine alignments to
 * a VerticalAlignment built from that alignment and the flag. styleFor reads the table for the
 * given flag and creates a new policy for any alignment it lacks. layout emits a node for a
 * modifier through the composer and registers a restart. placeWithOffset places a child by the
 * alignment stored in its AlignmentData, falling back to the given one.
 */
package app.layout;

import y0.p1_2;

public abstract class ModifierKt {
    public static final p.g0_2 defaultTrueStyles;
    public static final p.g0_2 defaultFalseStyles;
    public static final Noop emptyModifier;

    static {
        defaultTrueStyles = createStyles(true);
        defaultFalseStyles = createStyles(false);
        emptyModifier = Noop.INSTANCE;
    }

    /**
     * When the bits of i under mask 6 are clear, i2 is derived from composer.f(modifier): 4 when
     * true, 2 otherwise, OR-ed with i. For example, i of 0 with f false gives 2, and (2 & 3) != 2
     * is false.
     */
    public static final void layout(k1.r_2 modifier, y0.r_2 composer, int i) {
        int i2;
        composer.b0(-211209833);
        if ((i & 6) == 0) {
            i2 = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            int keyHash = Long.hashCode(composer.T);
            k1.r_2 materialized = k1.a_2.c(modifier, composer);
            y0.k1_2 locals = composer.l();
            j2.i.a.getClass();
            j2.a0_2 factory = j2.h_2.b;
            // composer.S chooses between creating the node through the factory with k and calling
            // n0.
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            // Writes emptyModifier, the locals and the materialized modifier into the node through
            // the h_2 setters e, d and c.
            y0.b_2.y(emptyModifier, j2.h_2.e, composer);
            y0.b_2.y(locals, j2.h_2.d, composer);
            y0.b_2.y(materialized, j2.h_2.c, composer);
            j2.g_2 hashSetter = j2.h_2.f;
            // The hash is written only when composer.S is true or the value from P() differs from
            // keyHash.
            if (composer.S || !x9.j_2.a(composer.P(), Integer.valueOf(keyHash))) {
                u.o0_2.f(keyHash, composer, keyHash, hashSetter);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        // The restart block reuses the same modifier and i, so a rerun receives the original
        // arguments.
        p1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new LayoutRestarter(modifier, i);
        }
    }

    public static final p.g0_2 createStyles(boolean z) {
        p.g0_2 styles = new p.g0_2(9);
        k1.j_2 alignment2 = k1.c_2.e;
        styles.m(alignment2, new BoxMeasurePolicy(alignment2, z));
        k1.j_2 alignment3 = k1.c_2.f;
        styles.m(alignment3, new BoxMeasurePolicy(alignment3, z));
        k1.j_2 alignment4 = k1.c_2.g;
        styles.m(alignment4, new BoxMeasurePolicy(alignment4, z));
        k1.j_2 alignment5 = k1.c_2.h;
        styles.m(alignment5, new BoxMeasurePolicy(alignment5, z));
        k1.j_2 alignment6 = k1.c_2.i;
        styles.m(alignment6, new BoxMeasurePolicy(alignment6, z));
        k1.j_2 alignment7 = k1.c_2.j;
        styles.m(alignment7, new BoxMeasurePolicy(alignment7, z));
        k1.j_2 alignment8 = k1.c_2.k;
        styles.m(alignment8, new BoxMeasurePolicy(alignment8, z));
        k1.j_2 alignment9 = k1.c_2.l;
        styles.m(alignment9, new BoxMeasurePolicy(alignment9, z));
        k1.j_2 alignment10 = k1.c_2.m;
        styles.m(alignment10, new BoxMeasurePolicy(alignment10, z));
        return styles;
    }

    /**
     * A missing entry yields a new VerticalAlignment on each call, not one stored in the table.
     */
    public static final h2.m0_2 styleFor(k1.j_2 alignment, boolean z) {
        p.g0_2 multiMap;
        if (z) {
            multiMap = defaultTrueStyles;
        } else {
            multiMap = defaultFalseStyles;
        }
        h2.m0_2 styleFor = (h2.m0_2) multiMap.g(alignment);
        if (styleFor == null) {
            return new BoxMeasurePolicy(alignment, z);
        }
        return styleFor;
    }

    /**
     * Packs x into the high 32 bits and y into the low 32. The mask on y keeps a negative y from
     * sign-extending over x: -1 unmasked would set every high bit.
     */
    public static final void placeWithOffset(h2.v0_2 placementScope,
                                            h2.w0_2 placeable,
                                            h2.l0_2 info,
                                            g3.m_2 layoutDirection,
                                            int x,
                                            int y,
                                            k1.j_2 alignment) {
        AlignmentData requireNotNull;
        k1.j_2 resolved;
        Object m = info.m();
        if (m instanceof AlignmentData) {
            requireNotNull = (AlignmentData) m;
        } else {
            requireNotNull = null;
        }
        // Only a value of info.m() that is an AlignmentData with a non-null alignment overrides
        // the alignment parameter.
        k1.j_2 local = requireNotNull != null ? requireNotNull.alignment : null;
        if (local != null) {
            resolved = local;
        } else {
            resolved = alignment;
        }
        // sizes are packed as width in the high and height in the low 32 bits
        h2.v0_2.i(placementScope, placeable, resolved.a((long) placeable.e << 32 | placeable.f & 0xffffffffL, (long) x << 32 | y & 0xffffffffL, layoutDirection));
    }
}
