/* Stand-in for the shrunk name of kotlin.Lazy: a Lazy under this name. */
package h9;

public interface g_2 extends kotlin.Lazy {
}
