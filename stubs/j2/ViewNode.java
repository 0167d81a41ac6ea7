/*
 * The stand-in's layout node: a plain android.widget view made when the Applier puts the node in
 * place, with the changes that setters and modifiers ask for applied to it. Its modifier's layout
 * elements size it (size, width, height, fillMax…, min and max sizes, weight, padding), and a
 * scroll element puts it in a ScrollView, which its parent then holds in its place. A popup's
 * (a dialog's, a menu's) shows in the window's popup layer while its place holds an empty view.
 */
package j2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingElement;
import androidx.compose.foundation.layout.SizeElement;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public final class ViewNode {
  private final Function<Context, View> make;
  private final List<Consumer<View>> pending = new ArrayList<>();
  final List<ViewNode> children = new ArrayList<>();
  View view;
  /** What the parent holds: the view, the scroll view round it, or a popup's empty place. */
  View outer;
  private k1.r_2 modifier = k1.o.a;
  /** 1 for a dialog, 2 for a menu, else 0. */
  private int popup;

  public ViewNode(Function<Context, View> make) {
    this.make = make;
  }

  /** A nested layout: vertical unless a row's measure policy is set. */
  public static ViewNode layout() {
    return new ViewNode(context -> {
      LinearLayout layout = new Layout(context);
      layout.setOrientation(LinearLayout.VERTICAL);
      return layout;
    });
  }

  /** A nested row layout. */
  public static ViewNode row() {
    return new ViewNode(Layout::new);
  }

  /** An empty view (a Spacer, an empty Box): as large as its modifier says, else nothing. */
  public static ViewNode empty() {
    return new ViewNode(ViewNode::space);
  }

  private static View space(Context context) {
    return new View(context) {
      @Override
      protected void onMeasure(int width, int height) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), width), resolveSize(getSuggestedMinimumHeight(), height));
      }
    };
  }

  /** A dialog's layout: shown over the middle of the screen, as Compose shows a dialog's window. */
  public static ViewNode dialog() {
    ViewNode node = layout();
    node.popup = 1;
    return node;
  }

  /** A menu's layout: shown over the screen where it is composed, as Compose shows a popup. */
  public static ViewNode menu() {
    ViewNode node = layout();
    node.popup = 2;
    return node;
  }

  static ViewNode root(ViewGroup group) {
    ViewNode node = new ViewNode(context -> group);
    node.view = node.outer = group;
    return node;
  }

  /**
   * A row's, column's or box's view: keeps to its modifier's largest size, and, as a Compose row or
   * column does, takes all the room it may along its axis when a child has a weight. A box (align,
   * its alignment's place among TopStart … BottomEnd, or -1) lays its children over one another.
   */
  static final class Layout extends LinearLayout {
    int maxWidth = -1, maxHeight = -1, align = -1;

    Layout(Context context) {
      super(context);
    }

    @Override
    protected void onMeasure(int width, int height) {
      boolean weighted = false;
      for (int i = 0; i < getChildCount(); i++) {
        weighted |= ((LinearLayout.LayoutParams) getChildAt(i).getLayoutParams()).weight > 0;
      }
      boolean row = getOrientation() == HORIZONTAL;
      width = atMost(width, maxWidth, weighted && row && align < 0);
      height = atMost(height, maxHeight, weighted && !row && align < 0);
      if (align < 0) {
        super.onMeasure(width, height);
        return;
      }
      // A box is as large as its largest child, whose fills then take its size.
      int largestWidth = 0, largestHeight = 0;
      for (int i = 0; i < getChildCount(); i++) {
        measureChildWithMargins(getChildAt(i), width, 0, height, 0);
        largestWidth = Math.max(largestWidth, getChildAt(i).getMeasuredWidth());
        largestHeight = Math.max(largestHeight, getChildAt(i).getMeasuredHeight());
      }
      setMeasuredDimension(resolveSize(Math.max(largestWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), width),
          resolveSize(Math.max(largestHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), height));
      int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
      int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params.width == -1 || params.height == -1) {
          child.measure(MeasureSpec.makeMeasureSpec(params.width == -1 ? innerWidth : child.getMeasuredWidth(), MeasureSpec.EXACTLY),
              MeasureSpec.makeMeasureSpec(params.height == -1 ? innerHeight : child.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
      }
    }

    /** As a Compose size does, a child's own size keeps within the room it is given. */
    @Override
    protected void measureChildWithMargins(View child, int width, int widthUsed, int height, int heightUsed) {
      MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
      int across = getPaddingLeft() + getPaddingRight() + params.leftMargin + params.rightMargin + widthUsed;
      int down = getPaddingTop() + getPaddingBottom() + params.topMargin + params.bottomMargin + heightUsed;
      child.measure(within(getChildMeasureSpec(width, across, params.width), width, across),
          within(getChildMeasureSpec(height, down, params.height), height, down));
    }

    private static int within(int spec, int parent, int used) {
      int room = Math.max(0, MeasureSpec.getSize(parent) - used);
      return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(parent) != MeasureSpec.UNSPECIFIED
          && MeasureSpec.getSize(spec) > room ? MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY) : spec;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      if (align < 0) {
        super.onLayout(changed, left, top, right, bottom);
        return;
      }
      int innerWidth = right - left - getPaddingLeft() - getPaddingRight(), innerHeight = bottom - top - getPaddingTop() - getPaddingBottom();
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        int x = getPaddingLeft() + (innerWidth - child.getMeasuredWidth()) * (align % 3) / 2;
        int y = getPaddingTop() + (innerHeight - child.getMeasuredHeight()) * (align / 3) / 2;
        child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
      }
    }
  }

  /** A vertical scroll view that keeps to its modifier's largest size. */
  static final class Scroll extends ScrollView {
    int maxWidth = -1, maxHeight = -1;

    Scroll(Context context) {
      super(context);
    }

    @Override
    protected void onMeasure(int width, int height) {
      super.onMeasure(atMost(width, maxWidth, false), atMost(height, maxHeight, false));
    }
  }

  /**
   * The window's popup layer, over the composition's views (ComposeView's): a dialog in its middle over
   * a scrim, a menu where its place lies (above it where the room below is short), each kept inside the window.
   */
  public static final class PopupLayer extends FrameLayout {
    private final java.util.Map<View, View> places = new java.util.HashMap<>();

    public PopupLayer(Context context) {
      super(context);
    }

    void show(View frame, View place, boolean dialog) {
      int margin = Math.round(24 * getResources().getDisplayMetrics().density);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dialog ? -1 : -2, -2, android.view.Gravity.CENTER);
      if (dialog) {
        params.setMargins(margin, margin, margin, margin);
        setBackgroundColor(0x52000000);
      } else {
        places.put(frame, place);
      }
      addView(frame, params);
    }

    @Override
    public void onViewRemoved(View child) {
      super.onViewRemoved(child);
      places.remove(child);
      if (getChildCount() == places.size()) {
        setBackground(null);
      }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      int[] origin = new int[2], at = new int[2];
      getLocationInWindow(origin);
      for (java.util.Map.Entry<View, View> menu : places.entrySet()) {
        View frame = menu.getKey();
        menu.getValue().getLocationInWindow(at);
        int x = Math.max(0, Math.min(at[0] - origin[0], getWidth() - frame.getMeasuredWidth()));
        int below = at[1] - origin[1], y = below + frame.getMeasuredHeight() > getHeight() ? below - frame.getMeasuredHeight() : below;
        y = Math.max(0, Math.min(y, getHeight() - frame.getMeasuredHeight()));
        frame.layout(x, y, x + frame.getMeasuredWidth(), y + frame.getMeasuredHeight());
      }
    }
  }

  /** spec bounded by max (none when below 0); exact where fill and the spec gives a bound. */
  static int atMost(int spec, int max, boolean fill) {
    int size = View.MeasureSpec.getSize(spec), mode = View.MeasureSpec.getMode(spec);
    if (max >= 0 && (mode == View.MeasureSpec.UNSPECIFIED || size > max)) {
      size = max;
      mode = mode == View.MeasureSpec.EXACTLY ? mode : View.MeasureSpec.AT_MOST;
    }
    return View.MeasureSpec.makeMeasureSpec(size, fill && mode == View.MeasureSpec.AT_MOST ? View.MeasureSpec.EXACTLY : mode);
  }

  /** Applies change to the view now, or once the node is put in place. */
  public void update(Consumer<View> change) {
    if (view != null) {
      change.accept(view);
    } else {
      pending.add(change);
    }
  }

  View attach(Context context) {
    if (view == null) {
      outer = view = make.apply(context);
      if (popup > 0) {
        // Shown in the popup layer (scrolling where it is taller than the window) while its place is in one.
        Scroll frame = new Scroll(context);
        frame.addView(view, new FrameLayout.LayoutParams(-1, -2));
        outer = space(context);
        outer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
          @Override
          public void onViewAttachedToWindow(View place) {
            for (android.view.ViewParent parent = place.getParent(); parent != null; parent = parent.getParent()) {
              if (parent instanceof androidx.compose.ui.platform.ComposeView) {
                ((androidx.compose.ui.platform.ComposeView) parent).getPopups().show(frame, place, popup == 1);
                return;
              }
            }
          }

          @Override
          public void onViewDetachedFromWindow(View place) {
            if (frame.getParent() != null) {
              ((ViewGroup) frame.getParent()).removeView(frame);
            }
          }
        });
      }
      for (Consumer<View> change : pending) {
        change.accept(view);
      }
      pending.clear();
      for (ViewNode child : children) {
        add(child, -1);
      }
    }
    return outer;
  }

  void insert(int index, ViewNode child) {
    children.add(index, child);
    if (view != null) {
      add(child, index);
    }
  }

  /** Puts child's view in this node's view at index (-1: last), sized by child's modifier. */
  void add(ViewNode child, int index) {
    ((ViewGroup) view).addView(child.attach(view.getContext()), index);
    child.place();
  }

  void setModifier(k1.r_2 modifier) {
    update(view -> {
      androidx.compose.foundation.BackgroundElement.paint(view, modifier.elements());
      for (k1.r_2 element : modifier.elements()) {
        if (element instanceof androidx.compose.ui.platform.TestTagElement) {
          view.setTag(((androidx.compose.ui.platform.TestTagElement) element).tag);
        } else if (element instanceof androidx.compose.foundation.ClickableElement) {
          androidx.compose.foundation.ClickableElement click = (androidx.compose.foundation.ClickableElement) element;
          view.setEnabled(click.enabled);
          view.setOnClickListener(v -> click.onClick.invoke());
          if (click.onLongClick != null) {
            view.setOnLongClickListener(v -> { click.onLongClick.invoke(); return true; });
          }
        }
      }
      this.modifier = modifier;
      arrange();
    });
  }

  void setMeasurePolicy(h2.m0_2 policy) {
    update(view -> {
      if (view instanceof LinearLayout) {
        boolean row = policy instanceof a0.y0_2 || policy instanceof app.board.FlowRowMeasurePolicy;
        ((LinearLayout) view).setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (view instanceof Layout) {
          ((Layout) view).align = policy instanceof app.layout.BoxMeasurePolicy ? Math.max(0, java.util.List.of(k1.c_2.e, k1.c_2.f,
              k1.c_2.g, k1.c_2.h, k1.c_2.i, k1.c_2.j, k1.c_2.k, k1.c_2.l, k1.c_2.m).indexOf(((app.layout.BoxMeasurePolicy) policy).alignment)) : -1;
        }
        children.forEach(ViewNode::place);
      }
    });
  }

  /** px of dp on this node's screen. */
  private int px(float dp) {
    return Math.round(dp * view.getResources().getDisplayMetrics().density);
  }

  /** Gives the view its modifier's padding, least and largest sizes, and the scroll view it asks for (or none). */
  private void arrange() {
    float[] padding = null;
    int minWidth = 0, minHeight = 0, maxWidth = -1, maxHeight = -1;
    ScrollingLayoutElement scroll = null;
    for (k1.r_2 element : modifier.elements()) {
      if (element instanceof PaddingElement) {
        PaddingElement side = (PaddingElement) element;
        float[] before = padding == null ? new float[4] : padding;
        padding = new float[] {before[0] + side.start(), before[1] + side.top(), before[2] + side.end(), before[3] + side.bottom()};
      } else if (element instanceof SizeElement) {
        SizeElement size = (SizeElement) element;
        minWidth = Float.isNaN(size.minWidth()) ? minWidth : px(size.minWidth());
        minHeight = Float.isNaN(size.minHeight()) ? minHeight : px(size.minHeight());
        maxWidth = Float.isNaN(size.maxWidth()) || maxWidth >= 0 ? maxWidth : px(size.maxWidth());
        maxHeight = Float.isNaN(size.maxHeight()) || maxHeight >= 0 ? maxHeight : px(size.maxHeight());
      } else if (element instanceof ScrollingLayoutElement) {
        scroll = (ScrollingLayoutElement) element;
      }
    }
    if (padding != null) {
      view.setPaddingRelative(px(padding[0]), px(padding[1]), px(padding[2]), px(padding[3]));
    }
    view.setMinimumWidth(minWidth);
    view.setMinimumHeight(minHeight);
    if (view instanceof android.widget.TextView) {
      ((android.widget.TextView) view).setMaxWidth(maxWidth < 0 ? Integer.MAX_VALUE : maxWidth);
    }
    boolean vertical = scroll != null && scroll.vertical();
    if (popup == 0 && ((scroll == null) != (outer == view) || outer instanceof ScrollView != vertical)) {
      ViewGroup parent = (ViewGroup) outer.getParent();
      int index = parent == null ? -1 : parent.indexOfChild(outer);
      if (parent != null) {
        parent.removeViewAt(index);
      }
      if (outer != view) {
        ((ViewGroup) outer).removeView(view);
      }
      outer = scroll == null ? view : vertical ? new Scroll(view.getContext()) : new HorizontalScrollView(view.getContext());
      if (outer != view) {
        ((ViewGroup) outer).addView(view, new FrameLayout.LayoutParams(vertical ? -1 : -2, vertical ? -2 : -1));
      }
      if (parent != null) {
        parent.addView(outer, index);
      }
    }
    View bounded = outer instanceof Scroll ? outer : view;
    if (bounded instanceof Layout) {
      ((Layout) bounded).maxWidth = maxWidth;
      ((Layout) bounded).maxHeight = maxHeight;
    } else if (bounded instanceof Scroll) {
      ((Scroll) bounded).maxWidth = maxWidth;
      ((Scroll) bounded).maxHeight = maxHeight;
    }
    place();
  }

  /**
   * Gives the view the layout params its modifier asks of its parent: a size, a fill or a weight along
   * the parent's axis; else a column's child as wide as the column, a row's or box's as its content,
   * a root's as large as the window.
   */
  void place() {
    ViewGroup parent = outer == null ? null : (ViewGroup) outer.getParent();
    boolean linear = parent instanceof LinearLayout;
    if (!linear && !(parent instanceof FrameLayout) || outer == view && parent instanceof ScrollView || popup > 0) {
      return;
    }
    boolean row = linear && ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
    boolean box = parent instanceof Layout && ((Layout) parent).align >= 0;
    int width = row || box ? -2 : -1, height = linear ? -2 : -1;
    boolean widthGiven = false, heightGiven = false;
    float weight = 0;
    for (k1.r_2 element : modifier.elements()) {
      if (element instanceof SizeElement) {
        SizeElement size = (SizeElement) element;
        if (!widthGiven && !Float.isNaN(size.minWidth()) && size.minWidth() == size.maxWidth()) {
          width = px(size.minWidth());
          widthGiven = true;
        }
        if (!heightGiven && !Float.isNaN(size.minHeight()) && size.minHeight() == size.maxHeight()) {
          height = px(size.minHeight());
          heightGiven = true;
        }
      } else if (element instanceof FillElement) {
        FillElement fill = (FillElement) element;
        width = fill.horizontal() && !widthGiven ? -1 : width;
        height = fill.vertical() && !heightGiven ? -1 : height;
        widthGiven |= fill.horizontal();
        heightGiven |= fill.vertical();
      } else if (element instanceof LayoutWeightElement) {
        weight = ((LayoutWeightElement) element).weight();
      }
    }
    if (weight > 0 && linear && !box) {
      width = row ? 0 : width;
      height = row ? height : 0;
    }
    outer.setLayoutParams(linear ? new LinearLayout.LayoutParams(width, height, weight) : new FrameLayout.LayoutParams(width, height));
  }

  /** Starts a node made by make (or reuses the one in place); the caller ends it with composer.p(true). */
  public static void start(y0.r_2 composer, kotlin.jvm.functions.Function0<ViewNode> make, k1.r_2 modifier) {
    composer.d0();
    if (composer.S) {
      composer.k(make);
    } else {
      composer.n0();
    }
    y0.b_2.y(modifier, h_2.c, composer);
  }

  /** Sets value on the current node's view through change when it differs from the last one set. */
  public static <T> void set(y0.r_2 composer, Object value, java.util.function.BiConsumer<T, Object> change) {
    y0.b_2.y(value, new g_2((node, v) -> node.update(view -> {
      @SuppressWarnings("unchecked") T typed = (T) view;
      change.accept(typed, v);
    })), composer);
  }
}
