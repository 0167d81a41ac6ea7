// Stand-in for Compose foundation's LazyLayoutIntervalContent.Interval under a made-up name: an interval's key and content-type functions.
package lazy.layout;

import kotlin.jvm.functions.Function1;

public interface IntervalItem {
  Function1 getKey();

  Function1 getContentType();
}
