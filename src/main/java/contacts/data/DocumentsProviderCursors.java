/*
 * Builds cursors for a documents listing. When the external storage provider lists a root's
 * Android folder, appendDataAndObbFolders scans the rows for its data and obb subfolders and
 * appends synthetic directory rows for any that are absent. getRootDocumentId supplies the Android
 * folder id that all the comparisons use, and projection fixes the columns of the added rows.
 */
package contacts.data;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.billingclient.api.f0_2;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DocumentsProviderCursors
{

	/**
	 * Column set of the synthetic rows; each added row fills all five.
	 */
	public static final String[] projection = {"document_id", "_display_name", "mime_type", "last_modified", "_size"};

	/**
	 * Appends :Android to the root id, e.g. abc becomes abc:Android; the data and obb ids add
	 * /data or /obb to this.
	 */
	public static String getRootDocumentId(String basePath) {
		return basePath + ":Android";
	}

	// Adds the "data" and "obb" folders to the Android folder listing when the provider leaves them out.
	public static Cursor appendDataAndObbFolders(String rootDocId, Uri parentUri, Cursor baseCursor) {
		String docId = DocumentsContract.getDocumentId(parentUri);
		// Any other authority or folder gets the cursor back unread.
		if (!Intrinsics.areEqual(parentUri.getAuthority(), "com.android.externalstorage.documents") || !Intrinsics.areEqual(docId, getRootDocumentId(rootDocId))) {
			return baseCursor;
		}
		boolean dataExists = false;
		boolean obbExists = false;
		try {
			while (true) {
				if (!baseCursor.moveToNext()) {
					break;
				}
				String backupDocId = f0_2.p(baseCursor, "document_id");
				if (Intrinsics.areEqual(backupDocId, getRootDocumentId(rootDocId) + "/data")) {
					dataExists = true;
				} else if (Intrinsics.areEqual(backupDocId, getRootDocumentId(rootDocId) + "/obb")) {
					obbExists = true;
				}
				// Stops scanning as soon as both folders have been seen.
				if (dataExists && obbExists) {
					break;
				}
			}
		} catch (Throwable e) {
			// Rewinds before rethrowing so the cursor is not left part-way through its rows.
			baseCursor.moveToPosition(-1);
			throw e;
		}
		baseCursor.moveToPosition(-1);
		// With both present, the original rewound cursor is returned; if, say, only data was
		// found, one obb row is appended after the provider rows through the MergeCursor.
		if (dataExists && obbExists) {
			return baseCursor;
		}
		MatrixCursor backupCursor = new MatrixCursor(projection);
		if (!dataExists) {
			backupCursor.newRow().add("document_id", getRootDocumentId(rootDocId) + "/data").add("_display_name", "data").add("mime_type", "vnd.android.document/directory").add("last_modified", Long.valueOf(System.currentTimeMillis())).add("_size", 0L);
		}
		if (!obbExists) {
			backupCursor.newRow().add("document_id", getRootDocumentId(rootDocId) + "/obb").add("_display_name", "obb").add("mime_type", "vnd.android.document/directory").add("last_modified", Long.valueOf(System.currentTimeMillis())).add("_size", 0L);
		}
		return new MergeCursor(new Cursor[]{baseCursor, backupCursor});
	}
}
