/* Stand-in for Compose foundation's InsetsListener: on attach it asks the view for its insets again; views apply their insets themselves. */
package app.layout;

import android.view.View;

public final class InsetsListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {}
}
