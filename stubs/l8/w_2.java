/* Stand-in for the shrunk name of ktor's plugin helpers: a is PLUGIN_INSTALLED_LIST, handing on to it. */
package l8;

public final class w_2 {
  public static final io.ktor.util.AttributeKey a = io.ktor.client.plugins.HttpClientPluginKt.getPLUGIN_INSTALLED_LIST();

  private w_2() {}
}
