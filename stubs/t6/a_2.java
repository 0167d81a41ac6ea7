/* Stand-in for the shrunk name of Compose ui's TextUnit helpers: z(value) is value.sp, packed as a plain long. */
package t6;

public final class a_2 {
  private a_2() {}

  public static long z(int value) {
    return Float.floatToRawIntBits(value) & 0xFFFFFFFFL | 0x100000000L;
  }
}
