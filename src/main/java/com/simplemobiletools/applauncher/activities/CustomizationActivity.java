/*
 * Edits four colours chosen from a fixed list, keeping them in fields until they are saved.
 * onCreate loads the stored colours, paints the swatches and previews them on screen; each pick
 * changes one field, marks the screen dirty and repaints. The toolbar menu saves all four and
 * closes. Back with unsaved changes asks whether to save or discard, and the app icon colour sits
 * behind a one-time warning.
 */
package com.simplemobiletools.applauncher.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.applauncher.R;

import app.listeners.BaseActivity;
import app.listeners.CustomizationToggleAction;
import app.listeners.CustomizationWarningDismissAction;
import contacts.data.PrefsHolder;
import dialogs.ConfirmDialog;
import kotlin.jvm.functions.Function1;
import storage.ContextHelpers;

/** Colour customization: text, background, primary and app icon colours, saved in preferences. */
public final class CustomizationActivity extends BaseActivity {
    /**
     * Set by every pick and cleared only by saveChanges; while true, Back asks before leaving.
     */
    public boolean hasUnsavedChanges;
    public int curTextColor;
    public int curBackgroundColor;
    public int curPrimaryColor;
    public int curAppIconColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customization);
        // toolbar belongs to BaseActivity and updateActionbarColor paints it, so it must be set
        // before updateColors runs.
        toolbar = findViewById(R.id.customization_toolbar);
        toolbar.inflateMenu(R.menu.menu_customization);
        // Every menu item saves, since the listener never checks which item was clicked.
        toolbar.setOnMenuItemClickListener(item -> {
            saveChanges();
            return true;
        });
        // The fields must be loaded before the swatches and screen colours are drawn from them.
        initColorVariables();
        setupColorsPickers();
        updateColors();
    }

    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges) {
            // One action serves both buttons, receiving true on Save and false on Discard.
            Function1<Boolean, ?> action = new CustomizationToggleAction(this);
            new AlertDialog.Builder(this)
                    .setMessage(R.string.save_before_closing)
                    .setPositiveButton(R.string.save, (d, w) -> action.invoke(true))
                    .setNegativeButton(R.string.discard, (d, w) -> action.invoke(false))
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    public void initColorVariables() {
        PrefsHolder config = ContextHelpers.getBaseConfig(this);
        curTextColor = config.getTextColor();
        curBackgroundColor = config.getBackgroundColor();
        curPrimaryColor = config.getPrimaryColor();
        curAppIconColor = config.getAppIconColor();
    }

    /**
     * Runs again after each pick, so the swatches follow the working colours; the click handlers
     * are simply set anew each time.
     */
    public void setupColorsPickers() {
        findViewById(R.id.customization_text_color).setBackgroundColor(curTextColor);
        findViewById(R.id.customization_background_color).setBackgroundColor(curBackgroundColor);
        findViewById(R.id.customization_primary_color).setBackgroundColor(curPrimaryColor);
        findViewById(R.id.customization_app_icon_color).setBackgroundColor(curAppIconColor);
        findViewById(R.id.customization_text_color_holder).setOnClickListener(v -> pickColor(0));
        findViewById(R.id.customization_background_color_holder).setOnClickListener(v -> pickColor(1));
        findViewById(R.id.customization_primary_color_holder).setOnClickListener(v -> pickColor(2));
        findViewById(R.id.customization_app_icon_color_holder).setOnClickListener(v -> {
            // Until the warning flag is true, tapping this swatch shows the warning dialog instead
            // of the picker.
            if (ContextHelpers.getBaseConfig(this).prefs.getBoolean("was_app_icon_customization_warning_shown", false)) {
                pickAppIconColor();
            } else {
                new ConfirmDialog(this, getString(R.string.app_icon_color_warning), new CustomizationWarningDismissAction(this));
            }
        });
    }

    /**
     * Opens the app icon picker directly, without the warning check that the swatch tap makes.
     */
    public void pickAppIconColor() {
        pickColor(3);
    }

    /** Picks one of the offered colours for the text (0), background (1), primary (2) or app icon (3) colour. */
    private void pickColor(int which) {
        // Entries are colour strings turned into ints by Color.parseColor, which throws
        // IllegalArgumentException on text it cannot parse.
        String[] colors = getResources().getStringArray(R.array.customization_colors);
        new AlertDialog.Builder(this)
                .setTitle(R.string.pick_color)
                .setItems(colors, (d, index) -> {
                    int color = Color.parseColor(colors[index]);
                    // Any which other than 0, 1 or 2 sets the app icon colour; e.g. which 2 with
                    // the second entry tapped sets curPrimaryColor.
                    if (which == 0) {
                        curTextColor = color;
                    } else if (which == 1) {
                        curBackgroundColor = color;
                    } else if (which == 2) {
                        curPrimaryColor = color;
                    } else {
                        curAppIconColor = color;
                    }
                    hasUnsavedChanges = true;
                    setupColorsPickers();
                    updateColors();
                })
                .show();
    }

    /**
     * Previews only: background on the window, primary on the toolbar and status bar, text colour
     * on the labels; nothing is stored.
     */
    private void updateColors() {
        getWindow().getDecorView().setBackgroundColor(curBackgroundColor);
        updateActionbarColor(curPrimaryColor);
        updateLabelColors();
        updateStatusbarColor(getCurrentStatusBarColor());
    }

    /**
     * All four colours go through one editor and apply writes them asynchronously; finish then
     * closes the screen without the Back prompt.
     */
    public void saveChanges() {
        SharedPreferences.Editor editor = ContextHelpers.getBaseConfig(this).prefs.edit();
        editor.putInt("text_color", curTextColor);
        editor.putInt("background_color", curBackgroundColor);
        editor.putInt("primary_color", curPrimaryColor);
        editor.putInt("app_icon_color", curAppIconColor);
        editor.apply();
        hasUnsavedChanges = false;
        finish();
    }

    public void updateActionbarColor(int color) {
        toolbar.setBackgroundColor(color);
    }

    public void updateLabelColors() {
        int[] labels = {R.id.customization_text_color_label, R.id.customization_background_color_label,
                R.id.customization_primary_color_label, R.id.customization_app_icon_color_label};
        for (int id : labels) {
            ((TextView) findViewById(id)).setTextColor(curTextColor);
        }
    }

    public void updateStatusbarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public int getCurrentStatusBarColor() {
        return curPrimaryColor;
    }
}
