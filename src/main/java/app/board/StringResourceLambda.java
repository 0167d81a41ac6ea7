/*
 * Serves as a two-argument composable body: f takes a composer and a change bitmask. When the
 * composer lets the group run, it draws one string from args through v0.j3_2.b; otherwise it skips
 * the group with V. The id fixed at construction decides the list index, and several ids share an
 * index. args is only read here, and the index an id uses must exist in the list when that id
 * runs.
 */
package app.board;

import java.util.List;

/** Composable text slot that shows one entry of {@code args}, picked by {@code id}. */
public final class StringResourceLambda implements w9.e_2 {
    /**
     * Picks the switch case in f; ids 0 to 23 have their own cases, and any other value falls
     * through to the final block.
     */
    public final int id;

    /**
     * Each entry is cast to String when read; the highest index any case reads is 19, so ids 9 and
     * 10 need at least 20 entries.
     */
    public final List args;

    public StringResourceLambda(int id, List args) {
        this.id = id;
        this.args = args;
    }

    @Override
    public final Object f(Object a, Object b) {
        // Every case gates on composer.S with the low bit of changed and whether its two low bits
        // differ from 2: for changed = 6 the call passes 0 and false, and for changed = 3 it
        // passes 1 and true.
        switch (id) {
            // Id 0 shows args index 9, the same entry as id 12, so the list needs at least ten
            // entries.
            case 0: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(9), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                // Skip path: V() runs instead of drawing when S returned false, and the same pair
                // closes every branch.
                composer.V();
                return h9.a0_2.a;
            }
            // Id 1 shows index 3, shared with id 6, so args needs at least four entries.
            case 1: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(3), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 2 shows index 4, the entry also used by ids 7, 8 and 22.
            case 2: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(4), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 3 shows index 12, which no other id reads, so args needs at least thirteen
            // entries for it.
            case 3: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(12), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 4 shows the first entry, index 0, as do ids 5, 14, 15, 19, 20 and 21.
            case 4: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(0), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 5 repeats id 4 exactly: index 0 with the same default arguments.
            case 5: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(0), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 6 repeats id 1 and shows index 3.
            case 6: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(3), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 7 shows index 4, identical to ids 2, 8 and 22.
            case 7: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(4), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 8 shows index 4 as well.
            case 8: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(4), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 9 reads index 19, the highest index here, and get throws
            // IndexOutOfBoundsException if args holds fewer than 20 entries.
            case 9: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(19), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 10 matches id 9 and reads index 19.
            case 10: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(19), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 11 shows index 2, which no other id reads.
            case 11: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(2), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 12 repeats id 0 and shows index 9.
            case 12: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(9), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 13 shows index 1, shared with ids 16, 17, 18 and 23.
            case 13: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(1), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 14 shows index 0 with the plain argument set.
            case 14: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(0), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 15 is identical to id 14.
            case 15: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(0), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 16 shows index 1.
            case 16: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(1), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 17 shows index 1.
            case 17: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(1), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 18 shows index 1.
            case 18: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(1), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Ids 19 and 20 also show index 0, but they pass y2.r_2.k as the fifth argument,
            // 196608 in place of the first trailing 0, and 131038 in place of 131070, a difference
            // of 32.
            case 19: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(0), null, 0L, 0L, y2.r_2.k,
                            null, 0L, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 20 is identical to id 19, including the y2.r_2.k argument.
            case 20: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(0), null, 0L, 0L, y2.r_2.k,
                            null, 0L, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 21 shows index 0 without the y2.r_2.k argument.
            case 21: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(0), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 22 shows index 4.
            case 22: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(4), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
            // Id 23 shows index 1 and is the last explicit case.
            case 23: {
                y0.r_2 composer = (y0.r_2) a;
                int changed = (Integer) b;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v0.j3_2.b((String) this.args.get(1), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                    return h9.a0_2.a;
                }
                composer.V();
                return h9.a0_2.a;
            }
        }
        // Reached only for ids outside 0 to 23, since every case returns; such ids, negative ones
        // included, show index 7, which no case uses.
        y0.r_2 composer = (y0.r_2) a;
        int changed = (Integer) b;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            v0.j3_2.b((String) this.args.get(7), null, 0L, 0L, null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070);
            return h9.a0_2.a;
        }
        composer.V();
        return h9.a0_2.a;
    }
}
