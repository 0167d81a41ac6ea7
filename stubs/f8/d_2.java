/* Stand-in for the shrunk name of ktor's HttpClient as its plugin installer sees it (SwitchFunction case 8; the real client installs its own plugins, so nothing in the build builds this): m its attributes, o its config. */
package f8;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 {
  public final w8.d_2 m = new w8.d_2();
  public final Config o = new Config();

  /** HttpClientConfig: b the plugins' configuration blocks by key. */
  public static final class Config {
    public final Map<Object, Object> b = new LinkedHashMap<>();
  }
}
