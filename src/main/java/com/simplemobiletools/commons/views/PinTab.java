/*
 * Builds a PIN from key presses. After inflation, each child of pin_keys appends its label to pin,
 * and the text view is refreshed with one asterisk per character. The delete key goes through a
 * shared listener that is given this tab.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.simplemobiletools.applauncher.R;

import app.listeners.SettingsActionClickListener;
import kotlin.text.StringsKt;

/** The security dialog's PIN page: digit keys add to the PIN, shown masked; the delete key takes one off. */
public class PinTab extends RelativeLayout {
    public String pin = "";
    public Binding binding;

    public PinTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = new Binding(findViewById(R.id.pin_text));
        ViewGroup keys = findViewById(R.id.pin_keys);
        // Every child of pin_keys is cast to Button, so the container must hold only buttons or
        // inflation fails with ClassCastException.
        for (int i = 0; i < keys.getChildCount(); i++) {
            Button key = (Button) keys.getChildAt(i);
            key.setOnClickListener(v -> {
                pin += key.getText();
                // Only the length is shown; e.g. after keys 1, 2 and 3, pin is "123" and the text
                // reads "***".
                binding.pinText.setText(StringsKt.repeat("*", pin.length()));
            });
        }
        findViewById(R.id.pin_delete).setOnClickListener(new SettingsActionClickListener(this, 3));
    }

    public static final class Binding {
        public final TextView pinText;

        Binding(TextView pinText) {
            this.pinText = pinText;
        }
    }
}
