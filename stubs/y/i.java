/* Stand-in for the shrunk name of Compose foundation's MutableInteractionSource: a plain value; a its interactions (Interactions), b tryEmit (none is collected). */
package y;

public final class i {
  public final Interactions a = new Interactions();

  /** tryEmit(interaction): no interaction is ever collected here (the views take their own touches). */
  public boolean b(h_2 interaction) {
    return true;
  }
}
