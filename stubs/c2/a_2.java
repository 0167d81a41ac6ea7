/* Stand-in for the shrunk name of Compose ui's NestedScrollConnection: E onPostFling, c0 onPostScroll, n0 onPreScroll. */
package c2;

import kotlin.coroutines.Continuation;

public interface a_2 {
  Object E(long consumed, long available, Continuation continuation);

  long c0(long consumed, long available, int source);

  long n0(int source, long available);
}
