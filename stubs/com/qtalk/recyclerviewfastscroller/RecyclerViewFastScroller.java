// Stand-in for the fast-scroller library's view (not served): a plain container around a list.
package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecyclerViewFastScroller extends FrameLayout {
    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
