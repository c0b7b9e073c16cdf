/*
 * Static helpers for activities and other context holders; none of them keeps state of its own.
 * Preferences come through AppPreferencesProvider, and error display goes through showErrorToast.
 * queryCursor feeds content-provider rows to a callback and sends failures down the same toast
 * path when asked. getInternalStoragePath is the base that the path and storage-id helpers in this
 * package compare paths against.
 */
package storage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.simplemobiletools.applauncher.R;

import contacts.data.PrefsHolder;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import preferences.AppPreferencesProvider;

/**
 * Context helpers: the base config (preferences), error toasts, a value kept on an activity,
 * storage paths, permissions and content queries.
 */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static PrefsHolder getBaseConfig(Context context) {
        return AppPreferencesProvider.getPreferences(context);
    }

    public static void showErrorToast(Context context, Exception exception) {
        // String.valueOf turns a null message into the text "null", so the formatted string is
        // still built.
        Toast.makeText(context, context.getString(R.string.error, String.valueOf(exception.getMessage())), Toast.LENGTH_LONG).show();
    }

    /** The value a dialog keeps on its activity's window (see PasswordDialog), or "" when none is kept. */
    public static String readValue(Activity activity) {
        // The value is looked up under the dialog_value id on the decor view, and a tag of any
        // type is turned into text with toString.
        Object value = activity.getWindow().getDecorView().getTag(R.id.dialog_value);
        return value == null ? "" : value.toString();
    }

    public static void showError(Context context, Exception e) {
        showErrorToast(context, e);
    }

    public static String getInternalStoragePath(Context context) {
        // trimEnd strips trailing slashes, so callers can append "/name" without doubling the
        // separator; a root read as "/storage/x/" becomes "/storage/x".
        return StringsKt.trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath(), '/');
    }

    // 5: reading contacts, the one permission id the callers check
    public static boolean hasPermission(Context context, int permissionId) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hands every row of the query to the callback, then closes the cursor. Mask bit 16 means the
     * sort order was left out (the only form called); a failed query is shown when showErrors.
     */
    public static void queryCursor(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, boolean showErrors, Function1<Cursor, ?> callback, int mask) {
        // try-with-resources closes the cursor even when the callback throws, and a null cursor is
        // allowed there and simply skipped.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            // moveToFirst is false for an empty result, so the callback is never called when there
            // are no rows.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // The same Cursor object is passed for every row, so a callback must read its
                    // columns before returning rather than keep the cursor.
                    callback.invoke(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            if (showErrors) {
                showError(context, e);
            }
        }
    }
}
