/*
 * Checks the storage helpers that decide when a path needs the Storage Access Framework and that
 * map paths to document and tree URIs. It then checks create, exists and write through a documents
 * provider, the dialog that asks for folder access, and the cursor collector. setUp builds a
 * resumed activity, adds an external volume, denies all-files access, and creates Documents and
 * Download/Foo under the internal storage root, so every test starts from the same folders and
 * permission. p joins a relative path onto that root.
 */
package storage;

import static org.junit.Assert.*;
import static storage.StorageUtilsKt.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import models.FileItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private static final String AUTH = "com.android.externalstorage.documents";
    private ManageBlockedNumbersActivity act;
    private String root;

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        // isExternalStorageManager asks about the first external volume
        ShadowEnvironment.addExternalDir("volume");
        // All-files access starts denied so the SAF rules apply. A test that allows it sets it
        // back before going on.
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        root = ContextHelpers.getInternalStoragePath(act);
        new File(root, "Documents").mkdirs();
        new File(root, "Download/Foo").mkdirs();
    }

    private String p(String relative) {
        return root + "/" + relative;
    }

    /**
     * The mode is set on the manage-external-storage app op for this app's uid and package.
     * MODE_ALLOWED grants all-files access and MODE_IGNORED denies it.
     */
    private void allFilesAccess(int mode) {
        act.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, act.getApplicationInfo().uid, act.getPackageName(), mode);
    }

    @Test
    public void safRootLevelsAccessAndDocumentUris() {
        String own = p("Android/data/") + act.getPackageName() + "/f.txt";
        // A level of 1 is expected inside another app's Android/data folder and inside
        // Download/Foo. Files in this app's own data folder, or directly in Download, get 0.
        assertEquals(1, getSafRootLevel(act, p("Android/data/x/a.txt")));
        assertEquals(0, getSafRootLevel(act, own));
        assertEquals(1, getSafRootLevel(act, p("Download/Foo/a.txt")));
        assertEquals(0, getSafRootLevel(act, p("Download/a.txt")));
        // Documents and Download/Foo need SAF; a file directly in Download and the app's own data
        // file do not.
        assertTrue(needsSafAccess(act, p("Documents/a.txt")));
        assertTrue(needsSafAccess(act, p("Download/Foo/a.txt")));
        assertFalse(needsSafAccess(act, p("Download/a.txt")));
        assertFalse(needsSafAccess(act, own));
        // Creating through SAF is allowed in Download and at the root but not in Documents.
        assertTrue(canCreateWithSaf(act, p("Download/a.txt")));
        assertTrue(canCreateWithSaf(act, root));
        assertFalse(canCreateWithSaf(act, p("Documents/a.txt")));
        // Granting all-files access removes the SAF need for Documents; denial is restored for the
        // checks that follow.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        assertFalse(needsSafAccess(act, p("Documents/a.txt")));
        allFilesAccess(AppOpsManager.MODE_IGNORED);

        // Internal storage paths map to the primary volume id, while /storage/1234-AB paths use
        // 1234-AB as the volume id. The tree URI is rooted at Download/Foo, and the document URI
        // for a file is built inside that tree.
        assertEquals("primary:Documents/s/a.txt", getDocumentIdForPath(act, p("Documents/s/a.txt")));
        assertEquals(DocumentsContract.buildDocumentUri(AUTH, "1234-AB:Music/a.mp3"), getDocumentUri(act, "/storage/1234-AB/Music/a.mp3"));
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTH, "primary:Download/Foo");
        assertEquals(tree, getTreeUri(act, p("Download/Foo/a.txt")));
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(tree, "primary:Download/Foo/a.txt"), getDocumentUriInTree(act, p("Download/Foo/a.txt")));

        // At API 29 the rules change: no root level for Android/data, no SAF need for Documents,
        // and no SAF creation at the root. The finally block restores 35 even when an assertion
        // fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            assertEquals(0, getSafRootLevel(act, p("Android/data/x/a.txt")));
            assertFalse(needsSafAccess(act, p("Documents/a.txt")));
            assertFalse(canCreateWithSaf(act, root));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void existsAndCreateThroughProviderAndFiles() throws Exception {
        // The provider is registered under the external storage authority, so document calls for
        // these paths reach it.
        Robolectric.setupContentProvider(TestDocumentsProvider.class, AUTH);
        // Creating Documents/s/t makes its missing parent, so s exists afterwards; createFile
        // likewise makes Documents/u.
        assertFalse(exists(act, p("Documents/s")));
        assertTrue(createDirectory(act, p("Documents/s/t")));
        assertTrue(new File(root, "Documents/s/t").isDirectory());
        assertTrue(exists(act, p("Documents/s")));
        createFile(act, p("Documents/u/b.txt"));
        assertTrue(new File(root, "Documents/u/b.txt").isFile());
        // Download itself needs no SAF: plain files
        assertFalse(exists(act, p("Download/a.txt")));
        new File(root, "Download/a.txt").createNewFile();
        assertTrue(exists(act, p("Download/a.txt")));
    }

    @Test
    public void outputStreamCallbackWritesDocument() throws Exception {
        Robolectric.setupContentProvider(TestDocumentsProvider.class, AUTH);
        // The callback is given a path whose folder does not exist yet; the writer lambda pushes
        // the three bytes into whatever stream it receives.
        byte[] bytes = {1, 2, 3};
        // the stream stays open: closing a descriptor under Robolectric needs java.io opened to it
        OutputStreamCallback callback = new OutputStreamCallback(act, new FileItem(p("Documents/n/c.bin")), out -> {
            new PrintStream(out).write(bytes, 0, bytes.length);
            return Unit.INSTANCE;
        });
        // Invoking with false creates neither folder nor file. Invoking with true creates
        // Documents/n and writes the three bytes.
        callback.invoke(false);
        assertFalse(new File(root, "Documents/n").exists());
        callback.invoke(true);
        assertArrayEquals(bytes, Files.readAllBytes(new File(root, "Documents/n/c.bin").toPath()));
    }

    @Test
    public void safDialogRunnableAsksForTheRootFolder() {
        String path = p("Download/Foo/a.txt");
        // The dialog title must name Download/Foo, the folder for the file's root level. The
        // positive button starts an OPEN_DOCUMENT_TREE request whose initial URI is that folder.
        new SafDialogRunnable(act, path).run();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString().contains(p("Download/Foo")));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.getAction());
        assertEquals(getDocumentUri(act, p("Download/Foo")), started.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        Uri tree = getTreeUri(act, path);
        // Returning OK with the tree URI must persist a permission for that URI.
        shadowOf(act).receiveResult(started, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree, act.getContentResolver().getPersistedUriPermissions().get(0).getUri());

        // Once the activity is finishing, running the runnable must show no new dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        act.finish();
        new SafDialogRunnable(act, path).run();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void pathIdCollectorSkipsZeroIdsAndUnreadableRows() {
        // The row with id 0 and the cursor without a _data column are skipped, leaving only /a
        // mapped to 5.
        PathIdCollector collector = new PathIdCollector(new HashMap<>());
        MatrixCursor rows = new MatrixCursor(new String[]{"_id", "_data"});
        rows.addRow(new Object[]{5L, "/a"});
        rows.addRow(new Object[]{0L, "/b"});
        MatrixCursor noData = new MatrixCursor(new String[]{"_id"});
        noData.addRow(new Object[]{9L});
        for (MatrixCursor c : new MatrixCursor[]{rows, noData}) {
            while (c.moveToNext()) collector.invoke(c);
            c.close();
        }
        assertEquals(Map.of("/a", 5L), collector.map);
    }
}
