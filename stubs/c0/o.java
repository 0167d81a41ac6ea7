/*
 * Stand-in for the shrunk name of a merged lambda class: kind 13 is Compose foundation's
 * bring-into-view scroll's after-frame check, a plain value as no frame runs it (w.d2_2.a); kind 2
 * is the project's public board publish (PublicBoardContent): onSave(publish, terms accepted,
 * confirmed) with true and the two checkboxes' values; kind 9 is the board chooser's leave of a shared board
 * (DropdownMenuContent kind 0): the menu closes and the board is held to leave, which the root asks to confirm;
 * kind 4 is the editor's share menu's export (DropdownMenuContent2 mode 1): the menu closes and the selected note goes
 * out in that format (app.board.NoteExportShare); kind 6 is a colour entry of the board's filter and sort menu
 * (DropdownMenuContent kind 1): its paper level (null for all colours) becomes the filter, and the menu closes.
 */
package c0;

public final class o implements w9.a_2 {
  private final Object first;
  private final Object second;
  private final Object third;
  private final int kind;

  public o(Object first, Object second, Object third, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }

  @Override
  public Object a() {
    if (kind == 2) {
      ((w9.f_2) first).c(Boolean.TRUE, ((y0.w0_2) second).getValue(), ((y0.w0_2) third).getValue());
    } else if (kind == 9) {
      ((y0.w0_2) second).setValue(Boolean.FALSE);
      ((y0.w0_2) third).setValue(first);
    } else if (kind == 6) {
      ((y0.w0_2) second).setValue(first);
      ((y0.w0_2) third).setValue(Boolean.FALSE);
    } else if (kind == 4) {
      ((y0.w0_2) third).setValue(Boolean.FALSE);
      ((app.board.BoardEditorViewModel) first).onEvent(new app.board.NoteExportShare((app.board.BoardEditorViewModel) first, (String) second));
    }
    return h9.a0_2.a;
  }
}
