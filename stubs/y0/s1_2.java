/* Stand-in for the shrunk name of the Compose runtime's recompose-and-apply loop of a recomposer (runRecomposeAndApplyChanges' block): a plain value, as the served runtime's runRecomposeAndApplyChanges runs its own (app.board.RecomposeTask). */
package y0;

public final class s1_2 {
  public s1_2(Object recomposer, Object completion) {}
}
