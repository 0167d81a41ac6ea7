// Stand-in for Compose foundation's Orientation under a made-up name.
package scroll;

public enum LayoutAxis {
  Vertical,
  Horizontal
}
