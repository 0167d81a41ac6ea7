/* Stand-in for a shrunk merged helper class: a is Compose foundation's BorderStroke(width, color), y mapOf(pairs), D map plus pair. */
package i9;

public final class w_2 {
  private w_2() {}

  public static u.r_2 a(float width, long color) {
    return new u.r_2(width, color);
  }

  /** mapOf(pairs) */
  public static java.util.Map y(h9.j_2[] pairs) {
    java.util.Map map = new java.util.LinkedHashMap();
    for (h9.j_2 pair : pairs) {
      map.put(pair.a, pair.b);
    }
    return map;
  }

  /** map plus pair */
  public static java.util.Map D(java.util.Map map, h9.j_2 pair) {
    java.util.Map plus = new java.util.LinkedHashMap(map);
    plus.put(pair.a, pair.b);
    return plus;
  }
}
