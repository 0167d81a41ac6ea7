/* Stand-in for a shrunk Handler subclass of Play services (its main-thread handler): a plain Handler on the given looper. */
package v6;

import android.os.Handler;
import android.os.Looper;

public class d_2 extends Handler {
  public d_2(Looper looper) {
    super(looper);
  }
}
