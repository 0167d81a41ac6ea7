/*
 * Two unrelated jobs share the three fields here: a text-selection gesture handler for an editor,
 * and a lock-guarded queue of deferred work that one caller at a time drains. For selection, b
 * starts a drag at an offset and remembers the range on a multi-click, c extends it, and a
 * re-applies the remembered range while the flag holds. For the queue, extra is the lock object
 * and must be non-null before enqueue or drainQueue runs, or the synchronized blocks throw.
 */
package app.async;

import i0.b1_2;
import i0.r0_2;
import t0.p1_2;
import t0.z_2;
import u2.k0_2;
import z2.x_2;

import java.util.ArrayDeque;

public final class SelectionHandler implements t0.n_2 {
   // Serves both as the drag flag of the selection and as the draining flag of the queue.
   public boolean active;
   // Holds the selected range, and is the lock for the queue.
   public Object extra;
   // Holds the selection manager, or the queue of deferred work.
   public Object target;

   @Override
   public void a() {
      // The flag is set only by a press with two or more clicks, and updateSelection clears it
      // once the range stops matching the stored one.
      if (this.active) {
         p1_2.a((p1_2)this.target, (k0_2)this.extra);
      }
   }

   @Override
   public boolean b(long offset, z_2 clock, int clickCount) {
      p1_2 editor = (p1_2)this.target;
      // The press is refused, and false returned, when editor.j() is false, the text of editor.m()
      // is empty, there is no layout, or layout.d() is null.
      if (editor.j() && editor.m().a.f.length() != 0) {
         b1_2 layout = editor.d;
         if (layout != null && layout.d() != null) {
            p1.n_2 job = editor.l;
            if (job != null) {
               p1.n_2.b(job);
            }

            editor.o = offset;
            editor.t = -1;
            editor.h(true);
            long range = this.updateSelection(
               editor.m(),
               editor.o,
               true,
               clock
            );
            // A single click leaves the flag and the stored range untouched; a double or triple
            // click arms the flag with this range.
            if (clickCount >= 2) {
               this.active = true;
               this.extra = new k0_2(range);
            }

            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean c(long offset, z_2 clock) {
      p1_2 editor = (p1_2)this.target;
      if (editor.j() && editor.m().a.f.length() != 0) {
         b1_2 layout = editor.d;
         if (layout != null && layout.d() != null) {
            // Unlike b, a move passes startDrag as false and leaves o, t and the stored range
            // alone.
            this.updateSelection(editor.m(), offset, false, clock);
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public long updateSelection(x_2 state, long offset, boolean startDrag, z_2 clock) {
      p1_2 editor = (p1_2)this.target;
      long range = p1_2.c(editor, state, offset, startDrag, false, clock, false);
      // The flag survives only while each new range equals the stored one by k0_2.a, so any move
      // that changes the range ends the armed state.
      if (!k0_2.a(range, (k0_2)this.extra)) {
         this.active = false;
      }

      editor.p(k0_2.c(range) ? r0_2.Cursor : r0_2.Selection);
      return range;
   }

   public void enqueue(Deferred work) {
      // The deque is created on the first add, under the same lock that drainQueue uses.
      synchronized (this.extra) {
         if ((ArrayDeque)this.target == null) {
            this.target = new ArrayDeque();
         }

         ((ArrayDeque)this.target).add(work);
      }
   }

   public void drainQueue(Task call) {
      synchronized (this.extra) {
         // Returns at once when nothing was ever queued or another caller is already draining, so
         // queued work never runs on two threads at once.
         if ((ArrayDeque)this.target == null || this.active) {
            return;
         }

         this.active = true;
      }

      // Each item is polled under the lock but run outside it, so work may call enqueue without
      // blocking. The flag is cleared in the same locked step that finds the queue empty, so an
      // item added after that step waits for the next drainQueue call.
      while (true) {
         Deferred work;
         synchronized (this.extra) {
            work = (Deferred)((ArrayDeque)this.target).poll();
            if (work == null) {
               this.active = false;
               return;
            }
         }

         work.run(call);
      }
   }
}
