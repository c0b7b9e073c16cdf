/*
 * RelativeLayout inflated from XML that wires up its settings link once its children exist.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.simplemobiletools.applauncher.R;

import app.listeners.SettingsRowClickListener;

/** The security dialog's fingerprint page. */
public class FingerprintTab extends RelativeLayout {
    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The settings link opens the system settings (to add a fingerprint). */
    @Override
    protected void onFinishInflate() {
        // Children can be found only after inflation finishes, so the listener is attached here
        // and not in the constructor.
        super.onFinishInflate();
        findViewById(R.id.fingerprint_settings).setOnClickListener(new SettingsRowClickListener(this, 2));
    }
}
