/*
 * Holds the suspended state of one RowColumnMeasurePolicy.readMap call. The fields keep its locals
 * between suspensions, and q resumes the call by re-entering readMap with this object.
 */
package app.json;

import java.util.LinkedHashMap;

public final class ResumeContinuation extends n9.c_2 {
    public RowColumnMeasurePolicy current;
    public h9.b_2 iterator;
    public String key;
    public int labelBits;
    public int index;
    public LinkedHashMap map;
    public final RowColumnMeasurePolicy outer;
    public Object result;

    public ResumeContinuation(RowColumnMeasurePolicy outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The high bit of labelBits is set before re-entering, which readMap can test to see that
        // it is being resumed rather than started fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return RowColumnMeasurePolicy.readMap(this.outer, null, this);
    }
}
