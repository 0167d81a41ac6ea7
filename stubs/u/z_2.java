/* Stand-in for the shrunk name of Compose foundation's combined-clickable node: z whether it is enabled, O its long-click action (none here, where views take their own clicks). */
package u;

import kotlin.jvm.functions.Function0;

public final class z_2 {
  public boolean z;
  public Function0 O;
}
