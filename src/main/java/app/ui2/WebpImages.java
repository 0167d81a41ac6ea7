/*
 * Shows an inline WebP data URI as an image in a restartable composable, caching the decoded
 * r1.f_2 across recompositions and dropping input it cannot decode. renderDataUriImage computes
 * change bits for its two arguments, then reuses or rebuilds the cached image and draws it only
 * when one exists. It also registers restartRenderDataUriImage so the same arguments can be
 * replayed later.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class WebpImages {
    /**
     * Built once when the class loads, from a ToolbarSlotLambda of kind 0 and a fixed integer key.
     */
    public static final g1.d_2 webpPlaceholderContent;

    static {
        ToolbarSlotLambda slot = new ToolbarSlotLambda(0);
        webpPlaceholderContent = new g1.d_2(282836459, slot, false);
    }

    public static final void renderDataUriImage(final String htmlString, final k1.r_2 allowForumImages, y0.r_2 composer, final int pendingScroll) {
        composer.b0(-1166655833);
        int dirty;
        // pendingScroll carries change bits. When bits 6 are clear, htmlString is compared here
        // and scores 4 if changed or 2 if not; bits 48 do the same for the modifier, with 32 or
        // 16.
        if ((pendingScroll & 6) == 0) {
            dirty = (composer.f(htmlString) ? 4 : 2) | pendingScroll;
        } else {
            dirty = pendingScroll;
        }
        if ((pendingScroll & 48) == 0) {
            dirty |= composer.f(allowForumImages) ? 32 : 16;
        }
        // (dirty & 19) equals 18 only when both arguments scored unchanged (2 and 16) and bit 1 is
        // clear.
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            boolean changed = (dirty & 14) == 4;
            Object webpPainter = composer.P();
            // The value from composer.P() is rebuilt only when htmlString changed or the slot
            // holds the y0.n_2.a marker; otherwise the earlier image is reused.
            if (changed || webpPainter == y0.n_2.a) {
                webpPainter = null;
                // Only small inline WebP data URIs are decoded; failures yield no image.
                if (fa.t_2.a0(htmlString, "data:image/webp;base64,") && htmlString.length() <= 33400) {
                    Object painter;
                    try {
                        // 23 is the length of the prefix, so only the base64 body is decoded.
                        String stringValue = htmlString.substring(23);
                        byte[] bytes = Base64.decode(stringValue, 0);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        if (bitmap != null) {
                            painter = new r1.f_2(bitmap);
                        } else {
                            painter = null;
                        }
                    } catch (Throwable e) {
                        // Malformed base64 or decoder errors become a failure value that is then
                        // dropped, which leaves the cached image null.
                        painter = ResultKt.createFailure(e);
                    }
                    if (!(painter instanceof Result.Failure)) {
                        webpPainter = painter;
                    }
                }
                composer.k0(webpPainter);
            }
            r1.f_2 image = (r1.f_2) webpPainter;
            if (image != null) {
                composer.a0(-169776264);
                a.a_2.b(image, null, e7.b_2.M(allowForumImages, h0.e_2.a), h2.i.a, composer, 24624);
            } else {
                composer.a0(-983622213);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda replays the original arguments, with bit 1 forced on in the
            // flags.
            scope.d = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return WebpImages.restartRenderDataUriImage(htmlString, allowForumImages, pendingScroll, (y0.r_2) obj);
                }
            };
        }
    }

    static Unit restartRenderDataUriImage(String str, k1.r_2 modifier, int i, y0.r_2 composer) {
        renderDataUriImage(str, modifier, composer, y0.b_2.B(i | 1));
        return Unit.INSTANCE;
    }
}
