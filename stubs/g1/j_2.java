/* Stand-in for the shrunk name of the Compose runtime's ComposableLambdaKt: d is rememberComposableLambda. */
package g1;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class j_2 {
  private j_2() {}

  /** rememberComposableLambda(key, tracked = true, block) */
  public static d_2 d(int key, Object block, y0.r_2 composer) {
    d_2 lambda = new d_2((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, d_2.block(block), composer.real, 0));
    composer.refresh();
    return lambda;
  }
}
