/* Stand-in for the shrunk name of kotlinx.coroutines.android's HandlerContext: g its handler. */
package ja;

public final class d_2 {
  public final android.os.Handler g;

  public d_2(android.os.Handler g) {
    this.g = g;
  }
}
