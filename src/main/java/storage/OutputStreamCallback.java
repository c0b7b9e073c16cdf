package storage;

import android.net.Uri;
import android.provider.DocumentsContract;

import base.StreamWriterCallback;
import base.ToolbarHelper;

import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity;

import common.VoidResult;

import java.io.FileNotFoundException;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

import models.FileItem;

import runtime.FunctionBase;

/**
 * Writes a file through SAF, creating it and any missing parent folder first.
 */
public final class OutputStreamCallback extends FunctionBase implements Function1 {
    public final ToolbarHelper activity;
    public final FileItem fileItem;
    public final Function1<OutputStream, VoidResult> streamCallback;

    public OutputStreamCallback(ManageBlockedNumbersActivity activity, FileItem item, StreamWriterCallback writerCallback) {
        super(1);
        this.activity = activity;
        this.fileItem = item;
        this.streamCallback = writerCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // Does nothing unless invoked with true.
            if (((Boolean) obj).booleanValue()) {
                FileItem item = this.fileItem;
                String path = item.path;
                ToolbarHelper toolbarHelper = this.activity;
                // The writable URI is computed before the document is created.
                Uri uri = StorageDocuments.getWritableUri(toolbarHelper, path);
                String filePath = item.path;
                if (!StorageDocuments.documentExists(toolbarHelper, filePath)) {
                    try {
                        Uri treeUri = Uri.parse(StorageDocuments.getTreeUriString(toolbarHelper, filePath));
                        String parentPath = PathUtils.getParentPath(filePath);
                        // Only the immediate parent is checked here; deeper creation is left to
                        // createDocumentDirectory.
                        if (!StorageDocuments.documentExists(toolbarHelper, parentPath)) {
                            StorageDocuments.createDocumentDirectory(toolbarHelper, parentPath);
                        }
                        Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(treeUri, StorageDocuments.getDocumentId(toolbarHelper, PathUtils.getParentPath(filePath)));
                        DocumentsContract.createDocument(toolbarHelper.getContentResolver(), buildDocumentUriUsingTree, PathUtils.getMimeType(filePath), PathUtils.getFilename(filePath));
                    } catch (IllegalStateException e2) {
                        // A creation failure is shown, and opening the stream is still attempted.
                        ContextHelpers.showError(toolbarHelper, e2);
                    }
                }
                // Mode "wt" opens for writing and truncates, so existing content is replaced.
                OutputStream outputStream = toolbarHelper.getApplicationContext().getContentResolver().openOutputStream(uri, "wt");
                // The stream is passed to the callback; this method does not close it.
                this.streamCallback.invoke(outputStream);
                return VoidResult.INSTANCE;
            }
            return VoidResult.INSTANCE;
        } catch (FileNotFoundException e) {
            // Passed on unchecked, since invoke declares no checked exception.
            throw rethrowUnchecked(e);
        }
    }

    // Lets a checked exception pass through a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
