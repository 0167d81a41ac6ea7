/* Stand-in for the shrunk name of Compose foundation's ScrollingLogic: a plain value (views scroll themselves, so a dispatched scroll consumes nothing); k the scope it scrolls in. */
package w;

public class l1_2 {
  public Object k;

  /** reverseIfNeeded */
  public float d(float value) {
    return value;
  }

  /** toOffset, packed (the main axis is vertical) */
  public long h(float value) {
    return Float.floatToRawIntBits(value) & 4294967295L;
  }

  /** toFloat of a packed offset (its vertical part) */
  public float g(long offset) {
    return Float.intBitsToFloat((int) offset);
  }

  /** dispatchScroll(scope, offset, source): what was consumed, none */
  public long c(Object scope, long offset, int source) {
    return 0L;
  }

  /** reverseIfNeeded of a packed offset */
  public long e(long offset) {
    return offset;
  }
}
