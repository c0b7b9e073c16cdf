/*
 * Builds SQL selection strings and matching argument arrays for contact-data queries, and gathers
 * contact groups from two sources. Queries filter by mime type and then by either one contact or
 * raw contact id, or by the accounts in accountNames. buildSelection emits ? placeholders in the
 * same order that buildSelectionArgs emits values, so callers must use matching flags, and
 * accountNames must not change between the two calls. getContactGroups first queries the system
 * contacts provider through a cursor callback, then appends every row of the local Room groups
 * table.
 */
package contacts.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.compose.runtime.internal.StabilityInferred;

import com.simplemobiletools.commons.databases.ContactsDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.text.StringsKt;

import dao.GroupsDaoImpl;
import models.Group;
import storage.ContextHelpers;

@StabilityInferred(parameters = 0)
public final class ContactGroupQuery
{
	public final Context context;
	/**
	 * Accounts used when no contact id is given; an empty string among them selects rows with a
	 * NULL account_name instead of being bound as a value.
	 */
	public ArrayList<String> accountNames;

	public ContactGroupQuery(Context context) {
		this.context = context;
		this.accountNames = new ArrayList<>();
	}

	/**
	 * Default-argument bridge: mask bit 1 forces addMimeTypeSelection false, bit 2 forces
	 * addContactIdSelection false, and bit 4 alone decides useRawContactId; e.g. mask 6 with true
	 * first gives buildSelection(true, false, true).
	 */
	public static String buildSelection$default(ContactGroupQuery contactGroupQuery, boolean addMimeTypeSelection, boolean addContactIdSelection, int mask) {
		if ((mask & 1) != 0) {
			addMimeTypeSelection = false;
		}
		if ((mask & 2) != 0) {
			addContactIdSelection = false;
		}
		return contactGroupQuery.buildSelection(addMimeTypeSelection, addContactIdSelection, (mask & 4) != 0);
	}

	/**
	 * Clauses are joined with AND, mimetype first; e.g. accountNames [a, "", b] with only the mime
	 * flag gives mimetype = ? AND (account_name IN (?,?) OR account_name IS NULL).
	 */
	public final String buildSelection(boolean addMimeTypeSelection, boolean addContactIdSelection, boolean useRawContactId) {
		ArrayList arrayList = new ArrayList();
		if (addMimeTypeSelection) {
			arrayList.add("mimetype = ?");
		}
		if (addContactIdSelection) {
			arrayList.add((useRawContactId ? "raw_contact_id" : "contact_id").concat(" = ?"));
		} else {
			StringBuilder sb = new StringBuilder();
			// an empty account name stands for contacts whose account_name is NULL
			if (this.accountNames.contains("")) {
				sb.append("(");
			}
			Iterator<String> iterator = this.accountNames.iterator();
			Collection<String> collection = new ArrayList<>();
			while (iterator.hasNext()) {
				String element = iterator.next();
				if (element.length() > 0) {
					collection.add(element);
				}
			}
			int size = collection.size();
			StringBuilder placeholders = new StringBuilder();
			int i = 1;
			// Appends one "?," per non-empty name, and the trailing comma is trimmed below; with
			// no such names the clause becomes account_name IN ().
			if (1 <= size) {
				while (true) {
					placeholders.append("?,");
					if (i == size) {
						break;
					}
					i++;
				}
			}
			sb.append("account_name IN (" + StringsKt.trimEnd(placeholders.toString(), ',') + ')');
			if (this.accountNames.contains("")) {
				sb.append(" OR account_name IS NULL)");
			}
			arrayList.add(sb.toString());
		}
		String join = TextUtils.join(" AND ", arrayList);
		return join;
	}

	/**
	 * Values come in placeholder order: mimeType if non-null, then contactId as decimal text,
	 * otherwise every non-empty account name; which arguments are null must match the flags given
	 * to buildSelection.
	 */
	public final String[] buildSelectionArgs(String mimeType, Integer contactId) {
		ArrayList arrayList = new ArrayList();
		if (mimeType != null) {
			arrayList.add(mimeType);
		}
		if (contactId != null) {
			arrayList.add(contactId.toString());
		} else {
			Iterator<String> iterator = this.accountNames.iterator();
			Collection<String> collection = new ArrayList<>();
			while (iterator.hasNext()) {
				String element = iterator.next();
				if (element.length() > 0) {
					collection.add(element);
				}
			}
			arrayList.addAll(collection);
		}
		return (String[]) arrayList.toArray(new String[0]);
	}

	public final ArrayList<Group> getContactGroups() {
		ArrayList<Group> groups = new ArrayList<>();
		Context context = this.context;
		// Provider groups are read only when permission 5 is granted; the local groups below are
		// read either way.
		if (ContextHelpers.hasPermission(context, 5)) {
			Uri uri = ContactsContract.Groups.CONTENT_URI;
			String[] projection = {"_id", "title", "system_id"};
			// Both bound as 0, so auto-add groups and favorites groups are left out.
			String[] selectionArgs = {"0", "0"};
			ContextHelpers.queryCursor(this.context, uri, projection, "auto_add = ? AND favorites = ?", selectionArgs, true, new GroupsCursorCallback(groups), 16);
		}
		Context applicationContext = context.getApplicationContext();
		GroupsDaoImpl groupsDao = (GroupsDaoImpl) ContactsDatabase.Companion.getInstance(applicationContext).getGroupsDao();
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM groups", 0);
		RoomDatabase database = groupsDao.database;
		// Room's check that this blocking query is not run inside a suspending transaction.
		database.assertNotSuspendingTransaction();
		Cursor cursor = database.query(query);
		ArrayList<Group> groups2;
		try {
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
			int contactsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contacts_count");
			groups2 = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
				String title = cursor.getString(titleIndex);
				int contactsCount = cursor.getInt(contactsCountIndex);
				groups2.add(new Group(contactsCount, id, title));
			}
		} finally {
			cursor.close();
			query.release();
		}
		groups.addAll(groups2);
		return groups;
	}
}
