/*
 * Checks appendDataAndObbFolders, which adds data and obb directory rows to a listing of a
 * volume's Android folder when they are missing. listing builds rows in the class's own
 * projection, using the id for both the first and the second column. ids reads the first column of
 * every row.
 */
package contacts.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentsProviderCursorsTest {
    private static final String AUTHORITY = "com.android.externalstorage.documents";

    private static MatrixCursor listing(String... ids) {
        MatrixCursor cursor = new MatrixCursor(DocumentsProviderCursors.projection);
        for (String id : ids) {
            cursor.addRow(new Object[]{id, id, "vnd.android.document/directory", 0L, 0L});
        }
        return cursor;
    }

    private static List<String> ids(Cursor cursor) {
        List<String> ids = new ArrayList<>();
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(0));
        }
        return ids;
    }

    @Test
    public void addsOnlyTheMissingFoldersToTheAndroidFolder() {
        Uri android = DocumentsContract.buildChildDocumentsUri(AUTHORITY, "primary:Android");
        Cursor merged = DocumentsProviderCursors.appendDataAndObbFolders("primary", android, listing("primary:Android/media"));
        // With only media present, data and then obb are appended after the existing rows.
        assertEquals(List.of("primary:Android/media", "primary:Android/data", "primary:Android/obb"), ids(merged));

        Cursor withData = DocumentsProviderCursors.appendDataAndObbFolders("primary", android, listing("primary:Android/data"));
        // When data is already listed, only obb is added, so nothing is duplicated.
        assertEquals(List.of("primary:Android/data", "primary:Android/obb"), ids(withData));

        MatrixCursor complete = listing("primary:Android/data", "primary:Android/obb");
        // When both are present, the same cursor is returned, and its position is back at -1, so
        // the check does not leave the caller's cursor moved.
        assertSame(complete, DocumentsProviderCursors.appendDataAndObbFolders("primary", android, complete));
        assertEquals(-1, complete.getPosition());
    }

    @Test
    public void leavesOtherFoldersUntouched() {
        MatrixCursor other = listing("primary:DCIM/a");
        Uri dcim = DocumentsContract.buildChildDocumentsUri(AUTHORITY, "primary:DCIM");
        // Any other folder, or the Android folder under another authority, passes the cursor
        // through untouched.
        assertSame(other, DocumentsProviderCursors.appendDataAndObbFolders("primary", dcim, other));
        Uri elsewhere = DocumentsContract.buildChildDocumentsUri("other.authority", "primary:Android");
        assertSame(other, DocumentsProviderCursors.appendDataAndObbFolders("primary", elsewhere, other));
    }
}
