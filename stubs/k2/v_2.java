// Stand-in for Compose ui's Android view (the composition's host view) under its shrunk name: a minimal View subclass for now, that the Compose stand-in extends.
package k2;

import android.content.Context;
import android.view.View;

public class v_2 extends View {
  public v_2(Context context) {
    super(context);
  }
}
