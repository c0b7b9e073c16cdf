package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The app's one activity base: edge-to-edge layout and the scrolling view and toolbar that the
 * toolbar colouring follows.
 */
public class BaseActivity extends AppCompatActivity {
    public boolean isEdgeToEdge;
    public View nestedScrollView;
    public MaterialToolbar toolbar;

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
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            root.setPadding(bars.left, bars.top, bars.right, padRootBottom ? bars.bottom : 0);
            if (!padRootBottom) {
                holder.setPadding(holder.getPaddingLeft(), holder.getPaddingTop(), holder.getPaddingRight(), bars.bottom);
            }
            return insets;
        });
    }
}
