/*
 * Acts as a one-argument callback that, when passed true, makes sure the file at a FileItem's path
 * exists in its Storage Access Framework tree and then hands an output stream for it to a writer
 * supplied by the caller. The storage helpers turn the path into tree and document URIs and create
 * the missing parent and the document. The content resolver then opens the stream. Passing false
 * returns with no effect.
 */
package storage;

import android.net.Uri;
import android.provider.DocumentsContract;

import base.StreamWriterCallback;
import app.listeners.BaseActivity;

import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity;

import java.io.FileNotFoundException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import models.FileItem;

public final class OutputStreamCallback extends Lambda implements Function1 {
    public final BaseActivity activity;
    public final FileItem fileItem;
    /**
     * Receives the opened stream and does all the writing; nothing in this class closes the
     * stream.
     */
    public final Function1<OutputStream, Unit> streamCallback;

    public OutputStreamCallback(ManageBlockedNumbersActivity activity, FileItem item, StreamWriterCallback writerCallback) {
        super(1);
        this.activity = activity;
        this.fileItem = item;
        this.streamCallback = writerCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // The argument must be a Boolean: any other type fails the cast, and null fails the
            // unboxing.
            if (((Boolean) obj).booleanValue()) {
                FileItem item = this.fileItem;
                String path = item.path;
                // The URI is built from the path text alone, so it can be computed before the
                // document itself is created below.
                Uri uri = StorageUtilsKt.getDocumentUriInTree(activity, path);
                String filePath = item.path;
                if (!StorageUtilsKt.exists(activity, filePath)) {
                    try {
                        Uri treeUri = StorageUtilsKt.getTreeUri(activity, filePath);
                        String parentPath = PathUtils.getParentPath(filePath);
                        // Only the immediate parent is checked here; deeper creation is left to
                        // createDirectory.
                        if (!StorageUtilsKt.exists(activity, parentPath)) {
                            StorageUtilsKt.createDirectory(activity, parentPath);
                        }
                        Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(treeUri, StorageUtilsKt.getDocumentIdForPath(activity, PathUtils.getParentPath(filePath)));
                        DocumentsContract.createDocument(activity.getContentResolver(), buildDocumentUriUsingTree, PathUtils.getMimeType(filePath), PathUtils.getFilename(filePath));
                    } catch (IllegalStateException e) {
                        ContextHelpers.showError(activity, e);
                    }
                }
                // Mode wt opens for writing and truncates, so a shorter new payload leaves none of
                // the old content behind.
                OutputStream outputStream = activity.getApplicationContext().getContentResolver().openOutputStream(uri, "wt");
                this.streamCallback.invoke(outputStream);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } catch (FileNotFoundException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Lets a checked exception pass through a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
