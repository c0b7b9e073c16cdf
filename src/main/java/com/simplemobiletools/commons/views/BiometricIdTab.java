/*
 * RelativeLayout subclass with only the constructor used by layout inflation; it adds no behaviour
 * of its own.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The security dialog's biometric page. */
public class BiometricIdTab extends RelativeLayout {
    public BiometricIdTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
