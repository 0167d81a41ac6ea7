/* Stand-in for the shrunk name of Compose foundation text's HandleState: a selection's handles or the cursor's. */
package i0;

public enum r0_2 {
  Selection,
  Cursor
}
