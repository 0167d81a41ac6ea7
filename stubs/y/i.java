/* Stand-in for the shrunk name of Compose foundation's MutableInteractionSource: a plain value; a its interactions (Interactions). */
package y;

public final class i {
  public final Interactions a = new Interactions();
}
