// Stand-in for Compose foundation's lazy-layout beyond-bounds state under a made-up name: the counts and visible range a list state reports.
package lazy.layout;

public interface BoundsInfo {
  int getItemCount();

  int getFirstVisibleIndex();

  int getLastVisibleItem();

  boolean hasItems();

  int getSpanCount();
}
