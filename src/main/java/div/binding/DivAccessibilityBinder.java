/*
 * Maps a mode value to one importantForAccessibility setting on the view, replacing whatever
 * setting it had.
 */
package div.binding;

import android.view.View;

/**
 * Applies a div's accessibility mode to its view: DEFAULT leaves it to the system, MERGE makes the
 * view one accessible node, EXCLUDE hides the view and its children from accessibility.
 */
public final class DivAccessibilityBinder
{

	public final void bind(View view, DivView divView, hc.k_2.c_2 mode) {
		switch (mode) {
			case MERGE:
				view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
				break;
			case EXCLUDE:
				view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
				break;
			// DEFAULT and any other mode reset the view to AUTO, so rebinding a reused view clears
			// an earlier MERGE or EXCLUDE. A null mode throws NullPointerException from the
			// switch.
			default:
				view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
		}
	}
}
