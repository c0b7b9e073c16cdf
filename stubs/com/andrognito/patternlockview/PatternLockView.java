// Stand-in for the pattern-lock library's view (not served): a plain view.
package com.andrognito.patternlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view: draws no pattern and ignores touches.
 */
public class PatternLockView extends View {
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
