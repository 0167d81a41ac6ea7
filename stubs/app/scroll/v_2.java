// Stand-in for Compose foundation's pager measure result under its shrunk name: f (a copy shifted by a delta without a remeasure) gives null, as the pages are views that place themselves.
package app.scroll;

public final class v_2 {
  public v_2 f(int delta) {
    return null;
  }
}
