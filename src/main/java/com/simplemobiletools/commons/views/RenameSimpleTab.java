/*
 * RelativeLayout subclass with only the inflation constructor; it adds no behaviour beyond its
 * parent.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The rename dialog's simple page. */
public class RenameSimpleTab extends RelativeLayout {
    public RenameSimpleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
