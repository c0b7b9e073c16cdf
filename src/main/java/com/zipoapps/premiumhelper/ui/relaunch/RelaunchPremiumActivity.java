package com.zipoapps.premiumhelper.ui.relaunch;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.simplemobiletools.applauncher.R;

import app.listeners.MainOrRelaunchClickListener;
import dialogs.ContextHolder;
import premium.PremiumHelper;

/** The premium offering screen; a user who is already premium gets the thank-you note instead. */
public class RelaunchPremiumActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra("theme", -1);
        if (theme != -1) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relaunch_premium);
        findViewById(R.id.relaunch_premium_close).setOnClickListener(new MainOrRelaunchClickListener(this, 1));
        if (PremiumHelper.Companion.getInstance().premiumManager.isPremium()) {
            ((TextView) findViewById(R.id.relaunch_premium_text)).setText(R.string.thank_you);
            new ContextHolder(this);
        }
    }
}
