/* Stand-in for the shrunk name of Compose foundation text's SelectionHandleAnchor. */
package t0;

public enum k0_2 {
  Left,
  Middle,
  Right
}
