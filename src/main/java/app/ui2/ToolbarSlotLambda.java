/*
 * Four-argument function object: kind 0 is a composable slot that draws a string as a data-URI
 * image with a modifier and skips when its inputs are unchanged, and any other kind builds a t_2
 * from its four arguments.
 */
package app.ui2;

import android.content.Context;

import k1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import t0.t_2;
import t0.w_2;

public final class ToolbarSlotLambda implements Function4 {
   public final int kind;

   public ToolbarSlotLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      switch (this.kind) {
         case 0:
            String value = (String)first;
            r_2 modifier = (r_2)second;
            y0.r_2 composer = (y0.r_2)third;
            int changed = (Integer)fourth;
            // Marks which arguments changed since the last composition.
            int dirty = changed;
            // When bits 1 and 2 of changed are both zero, the composer is asked whether value
            // changed, which sets 4 if it did and 2 if not. Bits 4 and 5 (mask 48) are handled the
            // same way for modifier, with 32 or 16.
            if ((changed & 6) == 0) {
               if (composer.f(value)) {
                  dirty = changed | 4;
               } else {
                  dirty = changed | 2;
               }
            }

            if ((changed & 48) == 0) {
               if (composer.f(modifier)) {
                  dirty |= 32;
               } else {
                  dirty |= 16;
               }
            }

            // Skipping is possible only when dirty & 147 equals 146, meaning bits 2, 16 and 128
            // are set and bit 1 is clear. For example, dirty 18 gives 18, not 146, so the body
            // composes.
            boolean shouldCompose = (dirty & 147) != 146;
            if (composer.S(dirty & 1, shouldCompose)) {
               // Mask 126 passes on both arguments' state bits and drops bit 1.
               WebpImages.renderDataUriImage(value, modifier, composer, dirty & 126);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         default:
            kotlin.coroutines.CoroutineContext scope = (kotlin.coroutines.CoroutineContext)first;
            Context context = (Context)second;
            w_2 style = (w_2)third;
            b3.b_2 theme = (b3.b_2)fourth;
            return new t_2(scope, context, style, theme);
      }
   }
}
