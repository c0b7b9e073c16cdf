/*
 * Base activity that applies an optional English locale before resources load and an optional
 * edge-to-edge layout at creation. attachBaseContext reads use_english and swaps in a context set
 * to English. onCreate lets content draw behind the system bars when isEdgeToEdge is set.
 * setupEdgeToEdge then pads views from the bar insets, so that content is not hidden.
 */
package app.listeners;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Locale;

import kotlin.Unit;
import preferences.AppPreferencesProvider;
import storage.WindowInsetsListener;

/**
 * The app's one activity base: edge-to-edge layout and the scrolling view and toolbar that the
 * toolbar colouring follows.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * A subclass must set this before this onCreate runs, since it is read only there.
     */
    public boolean isEdgeToEdge;
    public View nestedScrollView;
    public MaterialToolbar toolbar;

    /** With "use English" on (stored by EnglishToggleClickListener), every screen starts in English. */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (AppPreferencesProvider.getPrefs(newBase).prefs.getBoolean("use_english", false)) {
            // setDefault changes the locale for the whole process, so default formatting also
            // switches to English.
            Locale.setDefault(Locale.ENGLISH);
            // The current configuration is copied, so the original resources stay unchanged.
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(Locale.ENGLISH);
            newBase = newBase.createConfigurationContext(configuration);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.isEdgeToEdge) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }
    }

    /**
     * Pads the root below the status bar and the holder above the navigation bar (or the root,
     * when the holder is not to be padded).
     */
    public final void setupEdgeToEdge(View root, View holder, boolean padRootBottom) {
        // Padding is recomputed on every inset pass. Example: with bars of top 48 and bottom 96
        // and padRootBottom false, the root gets top 48 and bottom 0, and the holder gets bottom
        // 96 with its other padding kept.
        root.setOnApplyWindowInsetsListener(new WindowInsetsListener(insets -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            root.setPadding(bars.left, bars.top, bars.right, padRootBottom ? bars.bottom : 0);
            if (!padRootBottom) {
                holder.setPadding(holder.getPaddingLeft(), holder.getPaddingTop(), holder.getPaddingRight(), bars.bottom);
            }
            // The listener's lambda is a Kotlin function, so it must return Unit.
            return Unit.INSTANCE;
        }));
    }
}
