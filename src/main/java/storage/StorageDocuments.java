/*
 * Derives storage identifiers for the path helpers, both resting on getInternalStoragePath as the
 * mark of internal storage.
 */
package storage;

import android.content.Context;

import kotlin.text.StringsKt;

public final class StorageDocuments {
    private StorageDocuments() {
    }

    // The app's own folder under Android/data, which it may write without a grant
    public static String getExemptRootPath(Context context) {
        return ContextHelpers.getInternalStoragePath(context) + "/Android/data/" + context.getPackageName();
    }

    // "primary" for internal storage, else the volume's folder name under /storage
    public static String getStorageId(Context context, String path) {
        if (path.startsWith(ContextHelpers.getInternalStoragePath(context))) {
            return "primary";
        }
        // For "/storage/X1/Music" the prefix is dropped and the part before the next slash, "X1",
        // is returned.
        return StringsKt.substringBefore(StringsKt.removePrefix(path, "/storage/"), '/', path);
    }
}
