/*
 * Asks the watched view, on every scroll change, whether it can still scroll up;
 * canScrollVertically(-1) is true exactly when the view is not at the top. liftToolbar is also
 * used by NestedScrollListener.
 */
package ui;

import android.view.View;

import app.listeners.BaseActivity;

/** Lifts the activity's toolbar once the scrolling list leaves the top. */
public final class RecyclerScrollListener implements View.OnScrollChangeListener {
    public final View scrollingView;
    public final BaseActivity activity;

    public RecyclerScrollListener(View scrollingView, BaseActivity activity) {
        this.scrollingView = scrollingView;
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        liftToolbar(activity, scrollingView.canScrollVertically(-1));
    }

    static void liftToolbar(BaseActivity activity, boolean scrolled) {
        // Activities without a toolbar are skipped.
        if (activity.toolbar != null) {
            // Elevation is in pixels, so 4 is scaled by density: at a density of 2.5 the toolbar
            // is raised by 10 pixels.
            activity.toolbar.setElevation(scrolled ? activity.getResources().getDisplayMetrics().density * 4 : 0f);
        }
    }
}
