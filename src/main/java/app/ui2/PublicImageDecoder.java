/*
 * Function reference to WebpImages.decodePublicImage that takes image bytes and a continuation.
 * invoke runs a ShareTask of kind 0 built from the bytes through y_2.I with i0_2.a and the
 * continuation, and DECODE_PUBLIC_IMAGE is the single shared instance that IconPaletteLambda
 * stores in composition.
 */
package app.ui2;

import ia.i0_2;
import ia.y_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PublicImageDecoder extends FunctionReferenceImpl implements Function2 {
   public static final PublicImageDecoder DECODE_PUBLIC_IMAGE = new PublicImageDecoder(
      2, WebpImages.class, "decodePublicImage", "decodePublicImage([BLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1
   );

   public PublicImageDecoder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte[] bytes = (byte[])first;
      Continuation continuation = (Continuation)second;
      return y_2.I(i0_2.a, new ShareTask(bytes, null, 0), continuation);
   }
}
