/*
 * Performs a zero-argument action chosen by kind, writing reset values into three state holders.
 * Kinds 0 and 1 blank both texts and null the flag. Kind 2 nulls the text and sets the flag false.
 * The default kind reads the current board id from queryState instead of writing to it.
 */
package app.board;

import kotlin.Unit;

public final class ResetStateAction implements w9.a_2 {
  public final int kind;
  public final y0.w0_2 textState;
  public final y0.w0_2 flagState;
  public final y0.w0_2 queryState;

  public ResetStateAction(int kind, y0.w0_2 queryState, y0.w0_2 textState, y0.w0_2 flagState) {
    this.kind = kind;
    this.queryState = queryState;
    this.textState = textState;
    this.flagState = flagState;
  }

  @Override
  public final Object a() {
    switch (this.kind) {
      case 0:
        this.queryState.setValue("");
        this.textState.setValue("");
        this.flagState.setValue(null);
        break;
      case 1:
        this.queryState.setValue("");
        this.textState.setValue("");
        this.flagState.setValue(null);
        break;
      case 2:
        this.queryState.setValue("");
        this.textState.setValue(null);
        this.flagState.setValue(Boolean.FALSE);
        break;
      default:
        // Here queryState must hold an AppState, or the cast fails. A null board writes null into
        // textState.
        Board board = ((AppState) this.queryState.getValue()).board;
        this.textState.setValue(board != null ? board.id : null);
        this.flagState.setValue(Boolean.FALSE);
        break;
    }
    return Unit.INSTANCE;
  }
}
