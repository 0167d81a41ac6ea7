// Stand-in for Compose foundation's lazy-layout semantic state under a made-up name: what a list reports to semantics and its scroll-to-item.
package lazy.layout;

import kotlin.coroutines.Continuation;
import semantics.CollectionShape;

public interface SemanticInfo {
  int getViewportSize();

  float getDensity();

  CollectionShape getConstraints();

  Object scrollToItem(int index, Continuation continuation);

  int getEndOffset();

  float getSpacingScale();
}
