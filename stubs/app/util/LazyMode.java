/* Stand-in for a made-up name of kotlin.LazyThreadSafetyMode: its modes under this name. */
package app.util;

import kotlin.LazyThreadSafetyMode;

public final class LazyMode {
  private LazyMode() {}

  public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
}
