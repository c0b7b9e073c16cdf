package storage;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.simplemobiletools.applauncher.R;

import contacts.data.PrefsHolder;
import preferences.AppPreferencesProvider;

/** Context helpers: the base config (preferences), error toasts and a value kept on an activity. */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static PrefsHolder getBaseConfig(Context context) {
        return AppPreferencesProvider.getPreferences(context);
    }

    public static void showErrorToast(Context context, Exception exception) {
        Toast.makeText(context, context.getString(R.string.error, String.valueOf(exception.getMessage())), Toast.LENGTH_LONG).show();
    }

    /** The value a dialog keeps on its activity's window (see PasswordDialog), or "" when none is kept. */
    public static String readValue(Activity activity) {
        Object value = activity.getWindow().getDecorView().getTag(R.id.dialog_value);
        return value == null ? "" : value.toString();
    }
}
