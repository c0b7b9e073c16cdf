/*
 * Decides whether a path on shared storage must be reached through the Storage Access Framework on
 * Android 11 and later, and builds the URIs used to reach it. getSafRootLevel picks the folder
 * depth a tree grant covers, and getTreeUri turns that folder into a tree URI. The document-id
 * helpers turn full paths into ids beneath it. needsSafAccess and canCreateWithSaf classify a path
 * against the exempt root, all-files access and PROTECTED_DIRS. exists and the create methods use
 * that classification and those URIs, creating missing parents first.
 */
package storage;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import app.listeners.BaseActivity;

import kotlin.collections.CollectionsKt;

import documents.TreeDocument;

import helpers.Versions;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class StorageUtilsKt {
    /**
     * Compared by exact, case-sensitive equality with the root-relative dir; a match makes
     * canCreateWithSaf true and needsSafAccess false.
     */
    public static final List<String> PROTECTED_DIRS = CollectionsKt.listOf(new String[]{"Download", "Android"});

    /**
     * True only on Android 11+ for a path outside the exempt root when the app lacks all-files
     * access, and then only when the root-relative dir at the SAF level is null or is a protected
     * name whose folder is an existing directory.
     */
    public static final boolean canCreateWithSaf(BaseActivity activity, String path) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        if (!StringsKt.startsWith(path, StorageDocuments.getExemptRootPath(activity), false) && (!Versions.isAtLeastR() || !Environment.isExternalStorageManager())) {
            int safRootLevel = getSafRootLevel(activity, path);
            String rootDir = PathUtils.getRootRelativeDir(activity, path, safRootLevel);
            String rootDirPath = PathUtils.getRootDirPath(activity, path, safRootLevel);
            boolean hasNoRootDir = rootDir == null;
            boolean isDirectory = new File(rootDirPath).isDirectory();
            Iterable iterable = PROTECTED_DIRS;
            boolean isProtected = false;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(rootDir, (String) iterator.next())) {
                        isProtected = true;
                        break;
                    }
                }
            }
            return Versions.isAtLeastR() && (hasNoRootDir || (isDirectory && isProtected));
        }
        return false;
    }

    /**
     * Creates an empty document named by the path's last segment, with the MIME type PathUtils
     * derives, inside the parent folder's document in the path's tree; if the parent is missing,
     * it is created first.
     */
    public static final void createFile(BaseActivity activity, String path) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        try {
            Uri treeUri = getTreeUri(activity, path);
            String parentPath = PathUtils.getParentPath(path);
            if (!exists(activity, parentPath)) {
                createDirectory(activity, parentPath);
            }
            DocumentsContract.createDocument(activity.getContentResolver(), DocumentsContract.buildDocumentUriUsingTree(treeUri, getDocumentIdForPath(activity, parentPath)), PathUtils.getMimeType(path), PathUtils.getFilename(path));
        } catch (IllegalStateException e) {
            ContextHelpers.showError(activity, e);
        }
    }

    /**
     * Returns true when the provider hands back a URI for the new folder document. Missing
     * ancestors are created by recursion, each level checking its own parent first: creating a/b/c
     * when only a exists makes b, then c. The return value reports only the deepest level.
     */
    public static final boolean createDirectory(BaseActivity activity, String path) {
        try {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Intrinsics.checkNotNullParameter(path, "path");
            try {
                Uri treeUri = getTreeUri(activity, path);
                String parentPath = PathUtils.getParentPath(path);
                if (!exists(activity, parentPath)) {
                    createDirectory(activity, parentPath);
                }
                // This is the DocumentsContract MIME type that makes the provider create a folder
                // instead of a file.
                return DocumentsContract.createDocument(activity.getContentResolver(), DocumentsContract.buildDocumentUriUsingTree(treeUri, getDocumentIdForPath(activity, parentPath)), "vnd.android.document/directory", PathUtils.getFilename(path)) != null;
            } catch (IllegalStateException e) {
                ContextHelpers.showError(activity, e);
                return false;
            }
        } catch (FileNotFoundException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Checks through the SAF tree when needsSafAccess says the path requires it, and through
     * java.io.File otherwise.
     */
    public static final boolean exists(BaseActivity activity, String path) {
        boolean exists;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (needsSafAccess(activity, path)) {
            Uri documentUriInTree = getDocumentUriInTree(activity, path);
            TreeDocument document = new TreeDocument();
            document.context = activity;
            document.uri = documentUriInTree;
            exists = document.exists();
        } else {
            exists = new File(path).exists();
        }
        return exists;
    }

    // Depth of the folder a SAF tree is granted on: 1 for Android/ and nested Download folders on Android 11+, else 0
    public static final int getSafRootLevel(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        if (Versions.isAtLeastR()) {
            // A path outside the exempt root whose level-0 dir is exactly Android skips this block
            // and returns 1; every other path goes on to the Download check.
            if (StringsKt.startsWith(path, StorageDocuments.getExemptRootPath(context), false) || !Intrinsics.areEqual(PathUtils.getRootRelativeDir(context, path, 0), "Android")) {
                if (StringsKt.startsWith(path, StorageDocuments.getExemptRootPath(context), false)) {
                    return 0;
                }
                String rootDir = PathUtils.getRootRelativeDir(context, path, 1);
                if (rootDir == null) {
                    return 0;
                }
                // Download is matched as a case-insensitive prefix here, unlike the exact match
                // against PROTECTED_DIRS.
                boolean isDownload = StringsKt.startsWith(rootDir, "Download", true);
                // Splitting on / and dropping empty parts counts real segments: a level-1 dir of
                // Download/Sub gives two parts, so level 1 is used when that folder is a
                // directory, while Download or Download/ gives one part and level 0.
                Iterable parts = (Iterable) StringsKt.split(rootDir, new String[]{"/"}, false, 0);
                ArrayList arrayList = new ArrayList();
                Iterator iterator = parts.iterator();
                while (true) {
                    boolean isNonEmpty = false;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (((String) next).length() > 0) {
                        isNonEmpty = true;
                    }
                    if (isNonEmpty) {
                        arrayList.add(next);
                    }
                }
                boolean isSingleLevel = !(arrayList.size() > 1);
                String rootDirPath = PathUtils.getRootDirPath(context, path, 1);
                if (!isDownload || isSingleLevel || !new File(rootDirPath).isDirectory()) {
                    return 0;
                }
            }
            return 1;
        }
        return 0;
    }

    /**
     * Builds storageId:relative, where relative is the path after its base path with slashes
     * trimmed at both ends; for base /storage/emulated/0 and path
     * /storage/emulated/0/Download/a.txt, relative is Download/a.txt. substring throws if the path
     * is shorter than the base path.
     */
    public static final String getDocumentIdForPath(BaseActivity activity, String path) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        String basePath = PathUtils.getBasePath(activity, path);
        String substring = path.substring(basePath.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return StorageDocuments.getStorageId(activity, path) + ":" + StringsKt.trim(substring, '/');
    }

    /**
     * Builds a plain document URI on the external storage provider authority, not tied to any tree
     * grant.
     */
    public static final Uri getDocumentUri(Context context, String fullPath) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fullPath, "fullPath");
        String storageId = StorageDocuments.getStorageId(context, fullPath);
        String ownStorageDirectory = ContextHelpers.getInternalStoragePath(context);
        // Paths under internal storage lose that prefix; other paths keep the text after the first
        // occurrence of the storage id, or the whole path if the id is absent, so
        // /storage/1A2B-3C4D/Music/x.mp3 with id 1A2B-3C4D gives 1A2B-3C4D:Music/x.mp3.
        String substring = !StringsKt.startsWith(fullPath, ownStorageDirectory, false) ? StringsKt.substringAfter(fullPath, storageId, fullPath) : fullPath.substring(ownStorageDirectory.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        Uri buildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", storageId + ":" + StringsKt.trim(substring, '/'));
        Intrinsics.checkNotNullExpressionValue(buildDocumentUri, "buildDocumentUri(...)");
        return buildDocumentUri;
    }

    /**
     * Same document id as getDocumentUri, but wrapped in the tree URI from getTreeUri, the form
     * used for access under a tree permission.
     */
    public static final Uri getDocumentUriInTree(BaseActivity activity, String fullPath) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(fullPath, "fullPath");
        String storageId = StorageDocuments.getStorageId(activity, fullPath);
        String ownStorageDirectory = ContextHelpers.getInternalStoragePath(activity);
        String substring = !StringsKt.startsWith(fullPath, ownStorageDirectory, false) ? StringsKt.substringAfter(fullPath, storageId, fullPath) : fullPath.substring(ownStorageDirectory.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(getTreeUri(activity, fullPath), storageId + ":" + StringsKt.trim(substring, '/'));
        Intrinsics.checkNotNullExpressionValue(buildDocumentUriUsingTree, "buildDocumentUriUsingTree(...)");
        return buildDocumentUriUsingTree;
    }

    /**
     * The tree's document id is storageId:rootDir, where rootDir is the dir PathUtils gives at the
     * level getSafRootLevel picks for this path.
     */
    public static final Uri getTreeUri(Context context, String fullPath) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fullPath, "fullPath");
        int safRootLevel = getSafRootLevel(context, fullPath);
        String storageId = StorageDocuments.getStorageId(context, fullPath);
        String rootDir = PathUtils.getRootRelativeDir(context, fullPath, safRootLevel);
        Uri buildTreeDocumentUri = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", storageId + ":" + rootDir);
        Intrinsics.checkNotNullExpressionValue(buildTreeDocumentUri, "buildTreeDocumentUri(...)");
        return buildTreeDocumentUri;
    }

    /**
     * True only when all hold: Android 11+, no all-files access, path outside the exempt root, a
     * non-null root-relative dir whose folder is an existing directory, and that dir not in
     * PROTECTED_DIRS.
     */
    public static final boolean needsSafAccess(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        boolean needsAccess = false;
        // The isAtLeastR test further down rules out the pre-Android 11 branch of this condition,
        // so below Android 11 the result is always false.
        if (!StringsKt.startsWith(path, StorageDocuments.getExemptRootPath(context), false) && (!Versions.isAtLeastR() || !Environment.isExternalStorageManager())) {
            int safRootLevel = getSafRootLevel(context, path);
            String rootDir = PathUtils.getRootRelativeDir(context, path, safRootLevel);
            String rootDirPath = PathUtils.getRootDirPath(context, path, safRootLevel);
            boolean hasRootDir = rootDir != null;
            boolean isDirectory = new File(rootDirPath).isDirectory();
            Iterable iterable = PROTECTED_DIRS;
            boolean isUnprotected = true;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(rootDir, (String) iterator.next())) {
                        isUnprotected = false;
                        break;
                    }
                }
            }
            if (Versions.isAtLeastR() && hasRootDir && isDirectory && isUnprotected) {
                needsAccess = true;
            }
        }
        return needsAccess;
    }

    // Lets a checked exception pass through a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
