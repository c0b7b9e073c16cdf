/*
 * Splits absolute paths into the pieces the storage-access code needs. getBasePath picks the
 * storage root a path lives on. getRootRelativeDir cuts that root off and keeps a number of
 * leading folders. getRootDirPath joins the two back into an absolute folder path, or falls back
 * to the root itself.
 */
package storage;

import android.content.Context;

import java.net.URLConnection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Path pieces for the SAF helpers. A path's root-relative dir at a level is its first level + 1
 * folders below the storage root it lives on.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static String getParentPath(String path) {
        // Passing path as the missing-delimiter value makes a path with no slash its own parent.
        return StringsKt.substringBeforeLast(path, '/', path);
    }

    public static String getFilename(String path) {
        // For "/a/b.txt" this gives "b.txt"; a path with no slash comes back whole.
        return StringsKt.substringAfterLast(path, '/', path);
    }

    public static String getMimeType(String path) {
        String type = URLConnection.guessContentTypeFromName(getFilename(path));
        // Names with an unknown or missing extension fall back to the generic binary type.
        return type == null ? "application/octet-stream" : type;
    }

    // The storage root holding the path: internal storage, or /storage/<id> for another volume
    public static String getBasePath(Context context, String path) {
        String internal = ContextHelpers.getInternalStoragePath(context);
        return path.startsWith(internal) ? internal : "/storage/" + StorageDocuments.getStorageId(context, path);
    }

    // Null when the path is the storage root itself
    public static String getRootRelativeDir(Context context, String path, int level) {
        // The root prefix is cut by length and the surrounding slashes are trimmed: with root
        // "/storage/X" and path "/storage/X/A/B/c", relative becomes "A/B/c".
        String relative = StringsKt.trim(path.substring(getBasePath(context, path).length()), '/');
        if (relative.isEmpty()) {
            return null;
        }
        List<String> parts = StringsKt.split(relative, new String[]{"/"}, false, 0);
        // take keeps at most level + 1 parts: on "A/B/c", level 0 gives "A", level 1 gives "A/B",
        // and any level deeper than the path gives the whole relative path.
        return String.join("/", CollectionsKt.take(parts, level + 1));
    }

    public static String getRootDirPath(Context context, String path, int level) {
        String rootDir = getRootRelativeDir(context, path, level);
        String basePath = getBasePath(context, path);
        return rootDir == null ? basePath : basePath + "/" + rootDir;
    }
}
