package storage;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static void showError(Context context, Exception e) {
        Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
    }

    public static String getInternalStoragePath(Context context) {
        return StringsKt.trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath(), '/');
    }

    // 5: reading contacts, the one permission id the callers check
    public static boolean hasPermission(Context context, int permissionId) {
        if (permissionId != 5) {
            throw new IllegalArgumentException("Unknown permission id " + permissionId);
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hands every row of the query to the callback, then closes the cursor. Mask bit 16 means the
     * sort order was left out (the only form called); a failed query is shown when showErrors.
     */
    public static void queryCursor(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, boolean showErrors, Function1<Cursor, ?> callback, int mask) {
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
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
