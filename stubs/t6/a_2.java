/* Stand-in for the shrunk name of Compose ui's TextUnit helpers: z(value) is value.sp, packed as a plain long, value and checkArithmetic read it; a(text) is ktor's Url. */
package t6;

public final class a_2 {
  private a_2() {}

  public static long z(int value) {
    return Float.floatToRawIntBits(value) & 0xFFFFFFFFL | 0x100000000L;
  }

  /** Also ktor's Url(text) under its shrunk name: g is its query parameters, whose e(name) is get(name); e is its host. */
  public static Parsed a(String text) {
    return new Parsed(io.ktor.http.URLUtilsKt.Url(text));
  }

  public static final class Parsed {
    public final Parameters g;

    /** The host (NoteCardContent2's link label). */
    public final String e;

    Parsed(io.ktor.http.Url url) {
      this.g = new Parameters(url.getParameters());
      this.e = url.getHost();
    }
  }

  public static final class Parameters {
    private final io.ktor.http.Parameters parameters;

    Parameters(io.ktor.http.Parameters parameters) {
      this.parameters = parameters;
    }

    public String e(String name) {
      return parameters.get(name);
    }
  }

  /** TextUnit's pack(unitType, value), the value given first: a size of that unit as a plain long. */
  public static long pack(float value, long unitType) {
    return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
  }

  /** The references tooling finds at a slot table location (none: the table is empty, see y0.a2_2). */
  public static java.util.Collection O(y0.z1_2 reader, int group, Integer slot) {
    return java.util.Collections.emptyList();
  }

  /** TextUnit's value: the float of its low 32 bits. */
  public static float value(long textUnit) {
    return Float.intBitsToFloat((int) textUnit);
  }

  /** checkArithmetic(a, b): IllegalArgumentException unless both sizes are of one unit. */
  public static void checkArithmetic(long a, long b) {
    if ((a & 0xFF00000000L) != (b & 0xFF00000000L)) {
      throw new IllegalArgumentException("TextUnit types differ");
    }
  }
}
