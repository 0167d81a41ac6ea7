/*
 * Provides one Comparator class whose ordering depends on kind. Kinds 0, 1, 3 and 8 and above
 * compare object fields, kinds 4 and 5 compare View bounds looked up in r1_2.d, kind 6 compares
 * byte arrays and kind 7 compares pairs by span. Callers pick an ordering by constructing the
 * class with the matching kind.
 */
package d0;

import android.graphics.Rect;
import android.view.View;

import app.board.Note;
import app.board.BoardSortOrder;

import java.util.Comparator;

import k2.r1_2;

public final class a_2 implements Comparator {
    /**
     * Any value above 7 uses the default ordering by m0_2.b.
     */
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    // Compares two values by the ordering that kind selects.
    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        int result = 0;
        switch (kind) {
            case 0:
                {
                    y0_2 left = (y0_2) first;
                    // The arguments are passed to x9.j_2.f as second then first, which is the
                    // reverse of case 1's order.
                    return x9.j_2.f(((y0_2) second).a, left.a);
                }
            case 1:
                {
                    c0.v_2 left = (c0.v_2) first;
                    c0.v_2 right = (c0.v_2) second;
                    return x9.j_2.f(left.a, right.a);
                }
            case 2:
                {
                    Note left = (Note) first;
                    Note right = (Note) second;
                    Object order = BoardSortOrder.NOTE_NUMBER;
                    return 0;
                }
            case 3:
                {
                    j2.h0_2 left = (j2.h0_2) first;
                    j2.h0_2 right = (j2.h0_2) second;
                    float leftOrder = left.I.p.H;
                    float rightOrder = right.I.p.H;
                    // Orders by the float I.p.H; only equal values fall back to comparing v().
                    return leftOrder == rightOrder ? x9.j_2.f(left.v(), right.v()) : Float.compare(leftOrder, rightOrder);
                }
            case 4:
                {
                    View left = (View) first;
                    View right = (View) second;
                    // A view compared with itself returns 0 without a lookup; otherwise both views
                    // must have bounds in r1_2.d.
                    if (left != right) {
                        p.g0_2 bounds = r1_2.d;
                        Object leftValue = bounds.g(left);
                        x9.j_2.b(leftValue);
                        Rect leftRect = (Rect) leftValue;
                        Object rightValue = bounds.g(right);
                        x9.j_2.b(rightValue);
                        Rect rightRect = (Rect) rightValue;
                        // Orders by top edge, then bottom edge; tops 10 and 30 give -20.
                        result = leftRect.top - rightRect.top;
                        if (result == 0) {
                            result = leftRect.bottom - rightRect.bottom;
                        }
                    }
                    return result;
                }
            case 5:
                {
                    View left = (View) first;
                    View right = (View) second;
                    if (left != right) {
                        p.g0_2 bounds = r1_2.d;
                        Object leftValue = bounds.g(left);
                        x9.j_2.b(leftValue);
                        Rect leftRect = (Rect) leftValue;
                        Object rightValue = bounds.g(right);
                        x9.j_2.b(rightValue);
                        Rect rightRect = (Rect) rightValue;
                        int difference = leftRect.left - rightRect.left;
                        if (difference == 0) {
                            // Orders by left edge, then right edge. The difference is multiplied
                            // by r1_2.c, so the sign of r1_2.c sets the direction.
                            result = (leftRect.right - rightRect.right) * r1_2.c;
                        } else {
                            result = difference * r1_2.c;
                        }
                    }
                    return result;
                }
            case 6:
                {
                    byte[] left = (byte[]) first;
                    byte[] right = (byte[]) second;
                    // Arrays of equal length are compared byte by byte as signed values. For
                    // example, 0x7f minus 0x80 as a byte is 127 - (-128) = 255, so the 0x80 array
                    // sorts first.
                    if (left.length == right.length) {
                        for (int index = 0; index < left.length; index++) {
                            byte leftByte = left[index];
                            byte rightByte = right[index];
                            if (leftByte != rightByte) {
                                return leftByte - rightByte;
                            }
                        }
                        return result;
                    }
                    // When the lengths differ, the shorter array always sorts first, whatever its
                    // contents.
                    result = left.length - right.length;
                    return result;
                }
            case 7:
                {
                    h9.j_2 left = (h9.j_2) first;
                    h9.j_2 right = (h9.j_2) second;
                    // Orders pairs by f minus e, computed as ints; a pair (e 2, f 5) with span 3
                    // sorts before (e 0, f 10) with span 10.
                    return ((Number) left.f).intValue() - ((Number) left.e).intValue()
                            - (((Number) right.f).intValue() - ((Number) right.e).intValue());
                }
            default:
                {
                    y0.m0_2 left = (y0.m0_2) first;
                    y0.m0_2 right = (y0.m0_2) second;
                    return x9.j_2.f(left.b, right.b);
                }
        }
    }
}
