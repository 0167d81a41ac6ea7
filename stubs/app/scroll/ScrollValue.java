/* Stand-in for Compose foundation's PagerLazyLayoutItemProvider under a made-up name: the pager's state, content and key map, a plain value. */
package app.scroll;

public final class ScrollValue {
  public final g0_2 state;
  public final ScrollPosition content;
  public final app.json.PushSendJob keys;

  public ScrollValue(g0_2 state, ScrollPosition content, app.json.PushSendJob keys) {
    this.state = state;
    this.content = content;
    this.keys = keys;
  }
}
