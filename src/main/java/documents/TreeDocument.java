/*
 * Pairs a context with a document uri and checks the document through DocumentFile. Both fields
 * are public and mutable and must be set before exists() is called.
 */
package documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A document under a granted SAF tree.
 */
public final class TreeDocument {
    public Context context;
    public Uri uri;

    // Asks the document's provider whether the document is there
    public boolean exists() {
        // fromSingleUri wraps this one uri, so only this document is checked, not the tree around
        // it.
        return DocumentFile.fromSingleUri(this.context, this.uri).exists();
    }
}
