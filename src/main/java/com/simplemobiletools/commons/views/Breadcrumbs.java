/*
 * HorizontalScrollView subclass with only the XML constructor; it adds no behaviour and scrolls
 * like its parent.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The file picker's path bar. */
public class Breadcrumbs extends HorizontalScrollView {
    public Breadcrumbs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
