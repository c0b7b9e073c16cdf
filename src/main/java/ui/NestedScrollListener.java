/*
 * Shares the lift rule with RecyclerScrollListener by calling its liftToolbar. Any positive
 * scrollY counts as having left the top, and scrolling back to 0 drops the elevation again.
 */
package ui;

import androidx.core.widget.NestedScrollView;

import app.listeners.BaseActivity;

/** Lifts the activity's toolbar once its scrolling view leaves the top. */
public final class NestedScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final BaseActivity activity;

    public NestedScrollListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        RecyclerScrollListener.liftToolbar(activity, scrollY > 0);
    }
}
