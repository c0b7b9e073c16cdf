/*
 * RelativeLayout subclass with only the inflation constructor; it adds no drawing or input
 * handling of its own.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The security dialog's pattern page (root of tab_pattern). */
public class PatternTab extends RelativeLayout {
    public PatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
