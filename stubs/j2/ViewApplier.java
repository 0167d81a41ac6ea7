/* The stand-in's Applier for the real runtime: puts ViewNodes' views in place in a ViewGroup. */
package j2;

import android.view.ViewGroup;
import androidx.compose.runtime.AbstractApplier;

public final class ViewApplier extends AbstractApplier<ViewNode> {
  public ViewApplier(ViewGroup root) {
    super(ViewNode.root(root));
  }

  /** Composes content (a y0.r_2 composable) into composition; here because Kotlin without the Compose plugin can't name setContent's type. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void setContent(androidx.compose.runtime.Composition composition, kotlin.jvm.functions.Function2 content) {
    composition.setContent((kotlin.jvm.functions.Function2) (Object) new g1.d_2(0, content, false).real);
  }

  @Override
  public void insertTopDown(int index, ViewNode instance) {
    getCurrent().insert(index, instance);
  }

  @Override
  public void insertBottomUp(int index, ViewNode instance) {}

  @Override
  public void remove(int index, int count) {
    ViewNode current = getCurrent();
    remove(current.children, index, count);
    if (current.view != null) {
      ((ViewGroup) current.view).removeViews(index, count);
    }
  }

  @Override
  public void move(int from, int to, int count) {
    ViewNode current = getCurrent();
    move(current.children, from, to, count);
    if (current.view != null) {
      ViewGroup group = (ViewGroup) current.view;
      group.removeAllViews();
      for (ViewNode child : current.children) {
        current.add(child, -1);
      }
    }
  }

  @Override
  protected void onClear() {
    getRoot().children.clear();
    ((ViewGroup) getRoot().view).removeAllViews();
  }
}
