/*
 * Checks how ContactGroupQuery builds its selection strings and arguments, and how it merges
 * groups from the contacts provider with those in the app's own Room database. GroupsProvider
 * answers every query with two fixed rows whatever the selection. It is registered under the
 * contacts authority, so its rows appear only once READ_CONTACTS is granted.
 */
package contacts.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.simplemobiletools.commons.databases.ContactsDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import storage.TestDocumentsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactGroupQueryTest {
    // a user group, and a system group of the same title
    public static class GroupsProvider extends TestDocumentsProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Columns follow the query's projection: id, title, then a third value that is null
            // for one row and set for the other.
            cursor.addRow(new Object[]{4L, "Friends", null});
            cursor.addRow(new Object[]{6L, "Friends", "Contacts"});
            return cursor;
        }
    }

    @Test
    public void selectionAndArgs() {
        var query = new ContactGroupQuery(RuntimeEnvironment.getApplication());
        // The three flags pick clauses independently: the first call yields the mimetype and
        // contact_id pair, the second only raw_contact_id.
        assertEquals("mimetype = ? AND contact_id = ?", query.buildSelection(true, true, false));
        assertEquals("raw_contact_id = ?", query.buildSelection(false, true, true));
        assertArrayEquals(new String[]{"m", "7"}, query.buildSelectionArgs("m", 7));
        query.accountNames = new ArrayList<>(List.of("a", "", "b"));
        // The empty account name is left out of the IN list, which has two placeholders, and adds
        // an OR account_name IS NULL branch. The arguments are mimetype then the non-empty names;
        // a null contact id adds no argument.
        assertEquals("mimetype = ? AND (account_name IN (?,?) OR account_name IS NULL)", query.buildSelection(true, false, false));
        assertArrayEquals(new String[]{"m", "a", "b"}, query.buildSelectionArgs("m", null));
        query.accountNames = new ArrayList<>(List.of("a"));
        // Through the Kotlin default-argument bridge, a single account name gives a
        // one-placeholder IN list and no NULL branch.
        assertEquals("account_name IN (?)", ContactGroupQuery.buildSelection$default(query, true, true, 3));
    }

    /**
     * Each group is rendered as id, title and contact count so that whole lists can be compared.
     */
    private static List<String> titles(ContactGroupQuery query) throws Exception {
        // Room refuses queries on the main thread
        return Executors.newSingleThreadExecutor().submit(query::getContactGroups).get().stream()
                .map(g -> g.id + " " + g.title + " " + g.contactsCount).collect(Collectors.toList());
    }

    @Test
    public void groupsFromProviderWhenPermittedThenDatabase() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(GroupsProvider.class, ContactsContract.AUTHORITY);
        ContactsDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO groups (title, contacts_count) VALUES (?, ?)", new Object[]{"Family", 3});
        var query = new ContactGroupQuery(app);
        // Without the permission only the database group (id 1, count 3) comes back. With it,
        // provider groups come first, and of the two Friends rows only id 4 is kept, with count 0.
        assertEquals(List.of("1 Family 3"), titles(query));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        assertEquals(List.of("4 Friends 0", "1 Family 3"), titles(query));
    }
}
