/* Stand-in for the shrunk name of androidx.core's ResourcesCompat: a is getFont, read from the resources. */
package o3;

import android.content.Context;
import android.graphics.Typeface;

public final class k_2 {
  private k_2() {}

  public static Typeface a(Context context, int id) {
    return context.getResources().getFont(id);
  }
}
