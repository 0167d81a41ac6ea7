/* Stand-in for the shrunk name of Compose foundation's MutableInteractionSource: a plain value. */
package y;

public final class i {}
