/* Stand-in for the shrunk name of Compose foundation's combined-clickable node's press handler (detectTapGestures' onPress): a plain value, as views take their own clicks. */
package u;

public final class y_2 {
  public y_2(z_2 node, kotlin.coroutines.Continuation completion) {}
}
