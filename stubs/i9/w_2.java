/* Stand-in for a shrunk merged helper class: a is Compose foundation's BorderStroke(width, color); the rest hand on to kotlin.collections (MapsKt), kotlin.jdk7.AutoCloseableKt and ktor's request header helpers (v header, h bearerAuth). */
package i9;

public final class w_2 {
  private w_2() {}

  public static u.r_2 a(float width, long color) {
    return new u.r_2(width, color);
  }

  /** mapOf(pairs); a pair is the shrunk h9.j_2 or the real kotlin.Pair. */
  public static java.util.Map y(Object... pairs) {
    java.util.Map map = new java.util.LinkedHashMap();
    for (Object pair : pairs) {
      put(map, pair);
    }
    return map;
  }

  /** map plus pair */
  public static java.util.Map D(java.util.Map map, Object pair) {
    java.util.Map plus = new java.util.LinkedHashMap(map);
    put(plus, pair);
    return plus;
  }

  private static void put(java.util.Map map, Object pair) {
    if (pair instanceof h9.j_2) {
      map.put(((h9.j_2) pair).e, ((h9.j_2) pair).f);
    } else {
      map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
    }
  }

  /** map + other */
  public static java.util.Map C(java.util.Map map, java.util.Map other) {
    return kotlin.collections.MapsKt.plus(map, other);
  }

  /** closeable.closeFinally(cause) */
  public static void j(AutoCloseable closeable, Throwable cause) {
    kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
  }

  /** map.getValue(key) */
  public static Object u(Object key, java.util.Map map) {
    return kotlin.collections.MapsKt.getValue(map, key);
  }

  /** mapCapacity(expectedSize) */
  public static int w(int expectedSize) {
    return expectedSize < 0 ? expectedSize : expectedSize < 3 ? expectedSize + 1
        : expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
  }

  /** mapOf(pair) */
  public static java.util.Map x(kotlin.Pair pair) {
    return kotlin.collections.MapsKt.mapOf(pair);
  }

  /** builder.header(name, value) */
  public static void v(io.ktor.http.HttpMessageBuilder builder, String name, Object value) {
    io.ktor.client.request.UtilsKt.header(builder, name, value);
  }

  /** builder.bearerAuth(token) */
  public static void h(io.ktor.http.HttpMessageBuilder builder, String token) {
    io.ktor.client.request.UtilsKt.bearerAuth(builder, token);
  }

  /** A DataStore preference's value, or the default when unset (a merged DataStore helper). */
  public static Object o(i4.b_2 store, i4.d_2 key, Object defaultValue) {
    Object value = store.a().get(key);
    return value != null ? value : defaultValue;
  }
}
