/* Stand-in for the shrunk name of Compose ui's Velocity: a packed pair of floats (x high, y low); a is copy with defaults. */
package g3;

public final class q_2 {
  public final long a;

  public q_2(long packed) {
    this.a = packed;
  }

  /** copy(x, y): a set bit of mask keeps that component (bit 0 x, bit 1 y). */
  public static long a(long packed, float x, float y, int mask) {
    float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
    float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
    return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xffffffffL);
  }

  /** x */
  public static float b(long packed) {
    return Float.intBitsToFloat((int) (packed >> 32));
  }

  /** y */
  public static float c(long packed) {
    return Float.intBitsToFloat((int) (packed & 0xffffffffL));
  }

  /** toString */
  public static String f(long packed) {
    return "(" + b(packed) + ", " + c(packed) + ") px/sec";
  }
}
