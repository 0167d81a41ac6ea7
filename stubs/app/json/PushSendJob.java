/* Stand-in for Compose foundation's NearestRangeKeyIndexMap under a made-up name (DispatchTask kind 2): the keys of the pages in a range, a plain value. */
package app.json;

public final class PushSendJob {
  public final ca.g_2 range;
  public final app.scroll.ScrollPosition content;

  public PushSendJob(ca.g_2 range, app.scroll.ScrollPosition content) {
    this.range = range;
    this.content = content;
  }
}
