/*
 * Dispatches on the kind fixed at construction, and g treats its single argument as a different
 * receiver for each kind. Most kinds hand iconName to r2.u_2.b on a semantics receiver. Kind 2
 * paints a named icon into a Canvas DrawScope, with every coordinate scaled from the canvas size,
 * and kind 3 paints a device outline. Kind 7, Firebase's heartbeat store (r7.i) over DataStore's
 * preferences, writes the name as the last key's value. Both fields are
 * final, so repeated calls with the same receiver repeat the same work.
 */
package app.board;

import android.graphics.Path;

import java.util.List;

import kotlin.Unit;
import t1.Stroke;

public final class IconPainter implements w9.c_2 {
  /**
   * Selects the branch of g; the r7.i constructor always sets 7.
   */
  public final int kind;
  /**
   * Used as text for the semantics kinds, matched against fixed names by kind 2, and compared with
   * "mobile" by kind 3.
   */
  public final String iconName;

  public IconPainter(String str, int kind) {
    this.kind = kind;
    this.iconName = str;
  }

  /**
   * The caller must pass the receiver type that kind expects, or the cast fails with
   * ClassCastException. Every branch returns Unit.INSTANCE except kind 7, which returns null.
   */
  @Override
  public final Object g(Object obj) {
    switch (this.kind) {
      // Kind 0 passes iconName through LocalizedStrings2.localize first, while kinds 1, 4, 5 and 6
      // pass it unchanged.
      case 0:
        r2.j_2 semantics = (r2.j_2) obj;
        x9.j_2.e(semantics, "$this$semantics");
        r2.u_2.b(semantics, LocalizedStrings2.localize(this.iconName, 12));
        return Unit.INSTANCE;
      case 1:
        r2.j_2 semantics2 = (r2.j_2) obj;
        x9.j_2.e(semantics2, "$this$semantics");
        r2.u_2.b(semantics2, this.iconName);
        return Unit.INSTANCE;
      case 2: {
        t1.d_2 canvas = (t1.d_2) obj;
        x9.j_2.e(canvas, "$this$Canvas");
        // Three colours shared across the icon branches; each branch picks its colour by the
        // variable name used here.
        long blue = r1.f0_2.d(4281628854L);
        long amber = r1.f0_2.d(4293438514L);
        long red = r1.f0_2.d(4292303458L);
        // Sizes and offsets are packed floats: x in the high 32 bits, y in the low 32 bits.
        float width = Float.intBitsToFloat((int) (canvas.d() >> 32));
        // The low 32 bits hold the height, so a 100x100 canvas gives width 100 and height 100.
        float height = Float.intBitsToFloat((int) (canvas.d() & 4294967295L));
        // One outline stroke shared by the outlined shapes below; filled shapes pass null in its
        // place.
        Stroke stroke = new Stroke(canvas.B(2), 0.0f, 0, 0, 30);
        String str = this.iconName;
        // Each branch is a separate if rather than else-if. The later ones test equals on distinct
        // names, so at most one of those fires for a given name.
        if (fa.t_2.a0(str, "ink-") || fa.t_2.a0(str, "marker-") || str.equals("highlight")) {
          // Colour comes from the name's ending: "marker-red" gives red, "highlight" gives amber,
          // and any other ending gives a fourth colour.
          long inkColor = str.endsWith("blue") ? blue : str.endsWith("red") ? red : str.equals("highlight") ? amber : r1.f0_2.d(4280693570L);
          // Main diagonal from (0.25w, 0.8h) to (0.75w, 0.2h), so (25,80) to (75,20) on 100x100.
          // It is B(3) wide, or B(6) when fa.t_2.a0 matches "marker" or the name is highlight.
          t1.d_2.x(canvas, inkColor, ((long) Float.floatToRawIntBits(width * 0.25f) << 32) | (Float.floatToRawIntBits(height * 0.8f) & 4294967295L), ((long) Float.floatToRawIntBits(0.75f * width) << 32) | (Float.floatToRawIntBits(height * 0.2f) & 4294967295L), canvas.B(!fa.t_2.a0(str, "marker") && !str.equals("highlight") ? 3 : 6), 0, 496);
          // drawStroke takes two points as width and height fractions, in x, y order as the close
          // and menu calls show. This short stroke starts at the diagonal's lower end.
          LocalizedStrings.drawStroke(canvas, width, height, 0.25f, 0.8f, 0.15f, 0.95f, inkColor);
        }
        if (str.equals("account")) {
          // Head: an outlined circle of radius 0.16w centred at (0.5w, 0.25h).
          t1.d_2.H(canvas, blue, width * 0.16f, ((long) Float.floatToRawIntBits(width * 0.5f) << 32) | (Float.floatToRawIntBits(height * 0.25f) & 4294967295L), stroke, 104);
          // Body: canvas.C with 180.0f inside the box from (0.15w, 0.48h) of size 0.7w by 0.6h.
          canvas.C(blue, 180.0f, ((long) Float.floatToRawIntBits(width * 0.15f) << 32) | (Float.floatToRawIntBits(height * 0.48f) & 4294967295L), ((long) Float.floatToRawIntBits(0.7f * width) << 32) | (Float.floatToRawIntBits(0.6f * height) & 4294967295L), stroke);
        }
        if (str.equals("theme")) {
          // Sun disc of radius 0.22w at the point canvas.Y() returns.
          t1.d_2.H(canvas, amber, width * 0.22f, canvas.Y(), stroke, 104);
          for (int i = 0; i < 8; i++) {
            // Eight rays 45 degrees apart (i·π/4); i=2 gives π/2, so cos is near 0 and sin is 1,
            // making the ray vertical.
            double angle = (((double) i) * 3.141592653589793d) / 4.0d;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            long center = canvas.Y();
            float dx = cos * width;
            float dy = sin * height;
            // Each ray runs from 0.33 to 0.45 of (cos·w, sin·h), combined with canvas.Y() through
            // Offset.e. For i=2 on 100x100 that is 33 to 45 along y.
            t1.d_2.x(canvas, amber, q1.b_2.e(center, ((long) Float.floatToRawIntBits(dx * 0.33f) << 32) | (Float.floatToRawIntBits(0.33f * dy) & 4294967295L)), q1.b_2.e(canvas.Y(), ((long) Float.floatToRawIntBits(dx * 0.45f) << 32) | (Float.floatToRawIntBits(dy * 0.45f) & 4294967295L)), canvas.B(2), 0, 496);
          }
        }
        if (str.equals("lock")) {
          float lockRadius = canvas.B(3);
          // Lock body: a filled rectangle from (0.18w, 0.44h) of size 0.64w by 0.48h, with both
          // corner radii B(3).
          t1.d_2.j0(canvas, amber, ((long) Float.floatToRawIntBits(0.18f * width) << 32) | (Float.floatToRawIntBits(height * 0.44f) & 4294967295L), ((long) Float.floatToRawIntBits(0.64f * width) << 32) | (Float.floatToRawIntBits(height * 0.48f) & 4294967295L), ((long) Float.floatToRawIntBits(lockRadius) << 32) | (Float.floatToRawIntBits(lockRadius) & 4294967295L), null, 240);
          // Shackle: canvas.C with 180.0f in the box from (0.29w, 0.05h) of size 0.42w by 0.7h.
          canvas.C(blue, 180.0f, ((long) Float.floatToRawIntBits(0.29f * width) << 32) | (Float.floatToRawIntBits(height * 0.05f) & 4294967295L), ((long) Float.floatToRawIntBits(width * 0.42f) << 32) | (Float.floatToRawIntBits(height * 0.7f) & 4294967295L), stroke);
          // Keyhole: a filled circle (null stroke) of radius 0.05w at (0.5w, 0.66h).
          t1.d_2.H(canvas, blue, width * 0.05f, ((long) Float.floatToRawIntBits(width * 0.5f) << 32) | (Float.floatToRawIntBits(height * 0.66f) & 4294967295L), null, 120);
        }
        if (str.equals("search")) {
          // Lens: an outlined circle of radius 0.28w at (0.42w, 0.42h); the handle below starts at
          // (0.62, 0.62) outside it.
          t1.d_2.H(canvas, blue, width * 0.28f, ((long) Float.floatToRawIntBits(width * 0.42f) << 32) | (Float.floatToRawIntBits(height * 0.42f) & 4294967295L), stroke, 104);
          LocalizedStrings.drawStroke(canvas, width, height, 0.62f, 0.62f, 0.9f, 0.9f, blue);
        }
        if (str.equals("mic")) {
          // Corner radius 0.15w is half the 0.3w body width, so the short ends are fully rounded.
          float micRadius = width * 0.15f;
          t1.d_2.j0(canvas, red, ((long) Float.floatToRawIntBits(width * 0.35f) << 32) | (Float.floatToRawIntBits(height * 0.05f) & 4294967295L), ((long) Float.floatToRawIntBits(width * 0.3f) << 32) | (Float.floatToRawIntBits(height * 0.6f) & 4294967295L), ((long) Float.floatToRawIntBits(micRadius) << 32) | (Float.floatToRawIntBits(micRadius) & 4294967295L), null, 240);
          canvas.C(blue, 0.0f, ((long) Float.floatToRawIntBits(width * 0.2f) << 32) | (Float.floatToRawIntBits(0.32f * height) & 4294967295L), ((long) Float.floatToRawIntBits(width * 0.6f) << 32) | (Float.floatToRawIntBits(height * 0.48f) & 4294967295L), stroke);
          // Stand runs down from the body's foot, then a base runs from 0.3w to 0.7w along the
          // bottom edge.
          LocalizedStrings.drawStroke(canvas, width, height, 0.5f, 0.78f, 0.5f, 0.95f, blue);
          LocalizedStrings.drawStroke(canvas, width, height, 0.3f, 0.95f, 0.7f, 0.95f, blue);
        }
        if (str.equals("clip")) {
          float clipRadius = width * 0.23f;
          // The stroked outline, of size 0.5w by 0.8h, uses corner radius 0.23w, just under half
          // its width.
          t1.d_2.j0(canvas, blue, ((long) Float.floatToRawIntBits(width * 0.25f) << 32) | (Float.floatToRawIntBits(height * 0.1f) & 4294967295L), ((long) Float.floatToRawIntBits(width * 0.5f) << 32) | (Float.floatToRawIntBits(height * 0.8f) & 4294967295L), ((long) Float.floatToRawIntBits(clipRadius) << 32) | (Float.floatToRawIntBits(clipRadius) & 4294967295L), stroke, 224);
          LocalizedStrings.drawStroke(canvas, width, height, 0.5f, 0.25f, 0.5f, 0.7f, blue);
        }
        if (str.equals("close")) {
          LocalizedStrings.drawStroke(canvas, width, height, 0.25f, 0.25f, 0.75f, 0.75f, blue);
          LocalizedStrings.drawStroke(canvas, width, height, 0.75f, 0.25f, 0.25f, 0.75f, blue);
        }
        if (str.equals("paper")) {
          long paperColor = r1.f0_2.d(4294958964L);
          // The sheet is inset 0.1 on each side (0.1 + 0.8 = 0.9) and filled; the two text lines
          // follow.
          float paperRadius = canvas.B(3);
          t1.d_2.j0(canvas, paperColor, ((long) Float.floatToRawIntBits(width * 0.1f) << 32) | (Float.floatToRawIntBits(height * 0.1f) & 4294967295L), ((long) Float.floatToRawIntBits(width * 0.8f) << 32) | (Float.floatToRawIntBits(height * 0.8f) & 4294967295L), ((long) Float.floatToRawIntBits(paperRadius) << 32) | (Float.floatToRawIntBits(paperRadius) & 4294967295L), null, 240);
          LocalizedStrings.drawStroke(canvas, width, height, 0.25f, 0.4f, 0.7f, 0.4f, blue);
          LocalizedStrings.drawStroke(canvas, width, height, 0.25f, 0.6f, 0.6f, 0.6f, blue);
        }
        if (str.equals("menu")) {
          LocalizedStrings.drawStroke(canvas, width, height, 0.15f, 0.25f, 0.85f, 0.25f, blue);
          LocalizedStrings.drawStroke(canvas, width, height, 0.15f, 0.5f, 0.85f, 0.5f, blue);
          LocalizedStrings.drawStroke(canvas, width, height, 0.15f, 0.75f, 0.85f, 0.75f, blue);
        }
        if (str.equals("share")) {
          LocalizedStrings.drawStroke(canvas, width, height, 0.25f, 0.5f, 0.75f, 0.2f, blue);
          LocalizedStrings.drawStroke(canvas, width, height, 0.25f, 0.5f, 0.75f, 0.8f, blue);
          // Node positions as fractions of the canvas size.
          q1.b_2[] points = new q1.b_2[]{
              new q1.b_2(((long) Float.floatToRawIntBits(0.2f) << 32) | (Float.floatToRawIntBits(0.5f) & 4294967295L)),
              new q1.b_2(((long) Float.floatToRawIntBits(0.8f) << 32) | (Float.floatToRawIntBits(0.15f) & 4294967295L)),
              new q1.b_2(((long) Float.floatToRawIntBits(0.8f) << 32) | (Float.floatToRawIntBits(0.85f) & 4294967295L))};
          // Each point is scaled by width and height, so (0.8, 0.15) lands at (80, 15) on a
          // 100x100 canvas. A filled dot of radius 0.12w is drawn there.
          for (q1.b_2 offset : (List<q1.b_2>) i9.k_2.Q(points)) {
            long packed = offset.a_3;
            float x = Float.intBitsToFloat((int) (packed >> 32)) * width;
            float y = Float.intBitsToFloat((int) (packed & 4294967295L)) * height;
            t1.d_2.H(canvas, blue, 0.12f * width, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), null, 120);
          }
        }
        if (str.equals("star")) {
          // The shape is built on the android Path held in starPath.a, as well as through
          // starPath.c.
          r1.h_2 starPath = r1.j_2.a();
          Path path = starPath.a;
          for (int i = 0; i < 10; i++) {
            // Ten vertices 36 degrees (π/5) apart, starting at -π/2 so the first point is straight
            // up, because canvas y grows downward.
            double angle = ((((double) i) * 3.141592653589793d) / 5.0d) - 1.5707963267948966d;
            // Alternate between outer and inner points.
            float radius = 0.45f;
            // Odd vertices use the inner radius 0.21 against the outer 0.45, giving five points;
            // all are offset from the centre 0.5.
            if (i % 2 != 0) {
              radius = 0.21f;
            }
            float x = (((float) Math.cos(angle)) * radius + 0.5f) * width;
            // i=0 gives angle -π/2, so the point is (0.5w, 0.05h), which is (50, 5) on 100x100.
            float y = (((float) Math.sin(angle)) * radius + 0.5f) * height;
            // The first vertex must start the contour with moveTo; later ones extend it through
            // starPath.c.
            if (i == 0) {
              path.moveTo(x, y);
            } else {
              starPath.c(x, y);
            }
          }
          // Closing joins the last inner vertex back to the top point before the amber fill.
          path.close();
          t1.d_2.o(canvas, starPath, amber, null, 60);
        }
        if (str.equals("trash")) {
          // Lid, handle, two sides narrowing from 0.25/0.75 to 0.3/0.7, a bottom edge, and two
          // inner ribs.
          LocalizedStrings.drawStroke(canvas, width, height, 0.15f, 0.22f, 0.85f, 0.22f, red);
          LocalizedStrings.drawStroke(canvas, width, height, 0.36f, 0.1f, 0.64f, 0.1f, red);
          LocalizedStrings.drawStroke(canvas, width, height, 0.25f, 0.3f, 0.3f, 0.9f, red);
          LocalizedStrings.drawStroke(canvas, width, height, 0.75f, 0.3f, 0.7f, 0.9f, red);
          LocalizedStrings.drawStroke(canvas, width, height, 0.3f, 0.9f, 0.7f, 0.9f, red);
          LocalizedStrings.drawStroke(canvas, width, height, 0.43f, 0.4f, 0.43f, 0.77f, red);
          LocalizedStrings.drawStroke(canvas, width, height, 0.57f, 0.4f, 0.57f, 0.77f, red);
        }
        return Unit.INSTANCE;
      }
      case 3: {
        t1.d_2 drawScope = (t1.d_2) obj;
        x9.j_2.e(drawScope, "$this$Canvas");
        long color = r1.f0_2.d(4281628854L);
        // Intrinsics.a compares iconName with "mobile" to choose the frame inset.
        boolean mobile = x9.j_2.a(this.iconName, "mobile");
        long size = drawScope.d();
        float inset = Float.intBitsToFloat((int) (size >> 32)) * (mobile ? 0.22f : 0.04f);
        float top = drawScope.B(2);
        long topLeft = ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
        float frameWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - inset * 2;
        // Frame height leaves B(4) out of the canvas height, below a top of B(2).
        float frameHeight = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - drawScope.B(4);
        long frameSize = ((long) Float.floatToRawIntBits(frameWidth) << 32) | (Float.floatToRawIntBits(frameHeight) & 4294967295L);
        float corner = drawScope.B(4);
        t1.d_2.j0(drawScope, color, topLeft, frameSize, ((long) Float.floatToRawIntBits(corner) << 32) | (Float.floatToRawIntBits(corner) & 4294967295L), new Stroke(drawScope.B(2), 0.0f, 0, 0, 30), 224);
        float lineStartX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.4f;
        // A base line runs from 0.4w to 0.6w at B(8) above the bottom, below the frame.
        float lineStartY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - drawScope.B(8);
        long lineStart = ((long) Float.floatToRawIntBits(lineStartX) << 32) | (Float.floatToRawIntBits(lineStartY) & 4294967295L);
        float lineEndX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.6f;
        float lineEndY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - drawScope.B(8);
        t1.d_2.x(drawScope, color, lineStart, ((long) Float.floatToRawIntBits(lineEndX) << 32) | (Float.floatToRawIntBits(lineEndY) & 4294967295L), drawScope.B(2), 0, 496);
        return Unit.INSTANCE;
      }
      case 4: {
        r2.j_2 semantics4 = (r2.j_2) obj;
        x9.j_2.e(semantics4, "$this$semantics");
        r2.u_2.b(semantics4, this.iconName);
        return Unit.INSTANCE;
      }
      case 5: {
        r2.j_2 semantics5 = (r2.j_2) obj;
        x9.j_2.e(semantics5, "$this$semantics");
        r2.u_2.b(semantics5, this.iconName);
        return Unit.INSTANCE;
      }
      case 6: {
        r2.j_2 semantics6 = (r2.j_2) obj;
        x9.j_2.e(semantics6, "$this$semantics");
        r2.u_2.b(semantics6, this.iconName);
        return Unit.INSTANCE;
      }
      case 7:
        i4.b_2 bag = (i4.b_2) obj;
        i4.d_2 propertyKey = r7.i.d;
        String value = this.iconName;
        bag.e(propertyKey, value);
        // The bag is set first, then r7.i.d receives the same bag and value.
        r7.i.d(bag, value);
        return null;
      default:
        // Unlike the other semantics kinds, this branch skips the Intrinsics.e check and also
        // calls r2.u_2.c with 5.
        r2.j_2 semantics3 = (r2.j_2) obj;
        r2.u_2.b(semantics3, this.iconName);
        r2.u_2.c(semantics3, 5);
        return Unit.INSTANCE;
    }
  }

  public IconPainter(r7.i keys, String iconName) {
    // Forces kind 7, so g takes the PropertyBag branch.
    this.kind = 7;
    this.iconName = iconName;
  }
}
