/*
 * visibility is a snapshot of view.getVisibility(), current only as of construction or the last
 * update() call. active starts false, and neither method reads or changes it.
 */
package div.binding;

import android.view.View;

/**
 * Tracks a view's visibility while active: update() re-checks the view and records what it finds.
 */
public final class ViewVisibilityController
{

	public boolean active;
	public final View view;
	public int visibility;

	public ViewVisibilityController(View view) {
		this.view = view;
		this.visibility = view.getVisibility();
	}

	public final void update() {
		this.visibility = view.getVisibility();
	}
}
