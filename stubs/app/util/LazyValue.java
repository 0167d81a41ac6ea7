/* Stand-in for a made-up name of kotlin.Lazy (h9.g_2): a Lazy under this name. */
package app.util;

public interface LazyValue extends h9.g_2 {
}
