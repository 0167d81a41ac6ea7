/* Stand-in for the shrunk name of ktor's HttpClientPlugin as its installer calls it: getKey, c prepare (the configuration block), b install. */
package l8;

public interface v_2 {
  io.ktor.util.AttributeKey getKey();

  Object c(w9.c_2 block);

  void b(Object plugin, f8.d_2 scope);
}
