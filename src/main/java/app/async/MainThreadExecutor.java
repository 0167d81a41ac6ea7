/*
 * Executor whose target is picked by kind: kind 0 posts to a v6.d_2 built on the main looper, kind
 * 1 posts through the c field of an r5.a_2, and any other kind wraps the command in i7.h_2 and
 * hands it to a wrapped Executor.
 */
package app.async;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
   public final int kind;
   public final Object target;

   public MainThreadExecutor(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public MainThreadExecutor() {
      this.kind = 0;
      v6.d_2 handler = new v6.d_2(Looper.getMainLooper());
      Looper.getMainLooper();
      this.target = handler;
   }

   @Override
   public final void execute(Runnable command) {
      switch (this.kind) {
         case 0:
            ((v6.d_2)this.target).post(command);
            break;
         case 1:
            ((r5.a_2)this.target).c.post(command);
            break;
         default:
            ((Executor)this.target).execute(new i7.h_2(command, 2));
      }
   }
}
