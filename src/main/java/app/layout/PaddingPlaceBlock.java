/* The placement block of PaddingNode (kind 1): places the child at the left and top padding. */
package app.layout;

public final class PaddingPlaceBlock implements w9.c_2 {
    public final h2.w0_2 placeable;
    public final int x;
    public final int y;
    public final int kind;

    public PaddingPlaceBlock(h2.w0_2 placeable, int x, int y, int kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object g(Object placementScope) {
        h2.v0_2.i((h2.v0_2) placementScope, placeable, (long) x << 32 | y & 0xffffffffL);
        return h9.a0_2.a;
    }
}
