/*
 * Maps document ids to files under external storage and answers the few resolver calls that
 * Robolectric-driven code makes on them. Every URI is turned into a file by file(), so the same id
 * works in all operations. query reports whether that file exists, call creates a child file or
 * directory and returns the child's URI, and openFile opens the mapped file. All other provider
 * operations return fixed empty answers.
 */
package storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** External storage's documents for tests ("primary:a/b" is the file a/b); a plain provider, as
 * Robolectric's resolver queries in the form DocumentsProvider refuses. */
public class TestDocumentsProvider extends ContentProvider {
    /**
     * The relative path is everything after the first colon; an id with no colon gives indexOf -1,
     * so the whole id is used as the path.
     */
    private static File file(Uri uri) {
        String id = DocumentsContract.getDocumentId(uri);
        return new File(Environment.getExternalStorageDirectory(), id.substring(id.indexOf(':') + 1));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{Document.COLUMN_DOCUMENT_ID});
        // A missing file gives an empty cursor, so callers see zero rows rather than an error.
        if (file(uri).exists()) {
            cursor.addRow(new Object[]{DocumentsContract.getDocumentId(uri)});
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle in) {
        Uri parent = in.getParcelable(DocumentsContract.EXTRA_URI, Uri.class);
        String name = in.getString(Document.COLUMN_DISPLAY_NAME);
        File created = new File(file(parent), name);
        try {
            // A directory MIME type makes a directory and any other type makes an empty file; both
            // return false when the name already exists, and that is turned into an unchecked
            // IllegalStateException, as is any method other than android:createDocument.
            boolean ok = Document.MIME_TYPE_DIR.equals(in.getString(Document.COLUMN_MIME_TYPE)) ? created.mkdir() : created.createNewFile();
            if (!ok || !method.equals("android:createDocument")) throw new IOException("cannot create " + created);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Bundle out = new Bundle();
        // The child's id is the parent's id plus "/" and the name: parent "primary:a" and name "b"
        // give "primary:a/b", which file() maps back to a/b.
        out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, DocumentsContract.getDocumentId(parent) + "/" + name));
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns a mode string such as "r" or "rw" into open flags; a file that cannot be
        // opened makes this throw FileNotFoundException.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
