/* Stand-in for the shrunk name of kotlin's Lazy: a Lazy that Java callers hold under this name. */
package h9;

public interface g_2 extends kotlin.Lazy {
}
