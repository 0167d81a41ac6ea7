/* Stand-in for the shrunk name of Compose foundation text's selection Handle: the cursor, the selection's start and its end. */
package i0;

public enum q0_2 {
  Cursor,
  SelectionStart,
  SelectionEnd
}
