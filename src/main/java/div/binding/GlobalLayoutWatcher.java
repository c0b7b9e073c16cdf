/*
 * Layout listener that calls the owner controller's update() after layout passes while the
 * controller is active.
 */
package div.binding;

import android.view.ViewTreeObserver;

public final class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

	public final ViewVisibilityController owner;

	public GlobalLayoutWatcher(ViewVisibilityController owner) {
		this.owner = owner;
	}

	@Override
	public final void onGlobalLayout() {
		ViewVisibilityController controller = owner;
		// 0 is View.VISIBLE, so only a hidden or gone view triggers update().
		if (controller.active && controller.view.getVisibility() != 0) {
			controller.update();
		}
	}
}
