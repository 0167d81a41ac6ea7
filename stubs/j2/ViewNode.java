/*
 * The stand-in's layout node: a plain android.widget view made when the Applier puts the node in
 * place, with the changes that setters and modifiers ask for applied to it.
 */
package j2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public final class ViewNode {
  private final Function<Context, View> make;
  private final List<Consumer<View>> pending = new ArrayList<>();
  final List<ViewNode> children = new ArrayList<>();
  View view;

  public ViewNode(Function<Context, View> make) {
    this.make = make;
  }

  /** A nested layout: vertical unless a row's measure policy is set. */
  public static ViewNode layout() {
    return new ViewNode(context -> {
      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(LinearLayout.VERTICAL);
      return layout;
    });
  }

  /** A nested row layout. */
  public static ViewNode row() {
    return new ViewNode(context -> new LinearLayout(context));
  }

  static ViewNode root(ViewGroup group) {
    ViewNode node = new ViewNode(context -> group);
    node.view = group;
    return node;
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
      view = make.apply(context);
      for (Consumer<View> change : pending) {
        change.accept(view);
      }
      pending.clear();
      for (ViewNode child : children) {
        ((ViewGroup) view).addView(child.attach(context));
      }
    }
    return view;
  }

  void insert(int index, ViewNode child) {
    children.add(index, child);
    if (view != null) {
      ((ViewGroup) view).addView(child.attach(view.getContext()), index);
    }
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
    });
  }

  void setMeasurePolicy(h2.m0_2 policy) {
    update(view -> {
      if (view instanceof LinearLayout) {
        ((LinearLayout) view).setOrientation(policy instanceof a0.y0_2 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
      }
    });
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
