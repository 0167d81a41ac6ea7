/* Stand-in for a shrunk holder of a Handler (field c) from a library that isn't served here. */
package r5;

import android.os.Handler;

public class a_2 {
  public final Handler c;

  public a_2(Handler handler) {
    this.c = handler;
  }
}
