/* Stand-in for the shrunk name of Compose foundation's KeyCommand: the text field's key commands, in the order the key handler's switch takes them; e whether it edits the text. */
package i0;

public enum u0_2 {
  COPY, PASTE, CUT, LEFT_CHAR, RIGHT_CHAR, LEFT_WORD, RIGHT_WORD, PREV_PARAGRAPH, NEXT_PARAGRAPH, UP, DOWN, PAGE_UP,
  PAGE_DOWN, LINE_START, LINE_END, LINE_LEFT, LINE_RIGHT, HOME, END, DELETE_PREV_CHAR, DELETE_NEXT_CHAR,
  DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END, NEW_LINE, TAB, SELECT_ALL,
  SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_PREV_PARAGRAPH,
  SELECT_NEXT_PARAGRAPH, SELECT_LINE_START, SELECT_LINE_END, SELECT_LINE_LEFT, SELECT_LINE_RIGHT, SELECT_UP,
  SELECT_DOWN, SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END, DESELECT, UNDO, REDO, CHARACTER_PALETTE,
  OTHER;

  public final boolean e = name().startsWith("DELETE") || name().equals("PASTE") || name().equals("CUT") || name().equals("NEW_LINE")
      || name().equals("TAB") || name().equals("UNDO") || name().equals("REDO");
}
