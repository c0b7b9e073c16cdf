/*
 * Inflates app layouts under the app theme and checks that each generated binding class exposes
 * the expected views by ID and by parent relation. A binding is obtained either through inflate,
 * which creates the layout, or through bind, which maps a view that is already inflated. The last
 * test removes a required view from an inflated layout and checks that bind fails with a
 * NullPointerException naming that view's full resource ID.
 */
package app.views.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import com.simplemobiletools.applauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    /**
     * Wrapping the application in AppTheme lets layouts that refer to theme attributes inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void filepickerDialog() {
        FilepickerDialogBinding b = FilepickerDialogBinding.inflate(inflater);
        assertEquals(R.id.filepicker_breadcrumbs, b.breadcrumbs.getId());
        assertEquals(R.id.filepicker_fab, b.fab.getId());
        assertEquals(R.id.filepicker_fab_show_favorites, b.fabShowFavorites.getId());
        assertEquals(R.id.filepicker_fab_show_hidden, b.fabShowHidden.getId());
        assertEquals(R.id.filepicker_fabs_holder, b.fabsHolder.getId());
        assertEquals(R.id.filepicker_fastscroller, b.fastScroller.getId());
        assertEquals(R.id.filepicker_favorites_holder, b.favoritesHolder.getId());
        assertEquals(R.id.filepicker_favorites_label, b.favoritesLabel.getId());
        assertEquals(R.id.filepicker_favorites_list, b.favoritesList.getId());
        assertEquals(R.id.filepicker_files_holder, b.filesHolder.getId());
        assertEquals(R.id.filepicker_list, b.list.getId());
        assertEquals(R.id.filepicker_placeholder, b.placeholder.getId());
        // The breadcrumbs sit two levels below the coordinator.
        assertSame(b.coordinator, b.breadcrumbs.getParent().getParent());
    }

    @Test
    public void listItem() {
        // A null parent with attachToRoot false returns the layout's own root view, which bind
        // then maps.
        View root = inflater.inflate(R.layout.item_launcher, null, false);
        ListItemBinding b = ListItemBinding.bind(root);
        // The binding's layout field is that same root object.
        assertSame(root, b.layout);
        assertEquals(R.id.list_item_icon, b.icon.getId());
        assertEquals(R.id.list_item_name, b.name.getId());
        assertEquals(R.id.list_item_details, b.details.getId());
    }

    @Test
    public void patternTab() {
        View root = inflater.inflate(R.layout.tab_pattern, null, false);
        PatternTabBinding b = PatternTabBinding.bind(root);
        assertSame(root, b.tab);
        assertEquals(R.id.pattern_lock_icon, b.icon.getId());
        assertEquals(R.id.pattern_lock_title, b.title.getId());
        assertEquals(R.id.pattern_lock_view, b.patternLock.getId());
    }

    @Test
    public void messageDialog() {
        MessageDialogBinding b = MessageDialogBinding.inflate(inflater);
        // The message view sits directly inside the scroll view.
        assertSame(b.scrollView, b.message.getParent());
        assertEquals(R.id.message, b.message.getId());
    }

    @Test
    public void radioGroupDialog() {
        RadioGroupDialogBinding b = RadioGroupDialogBinding.inflate(inflater);
        // Two fields of the binding refer to the same scroll view.
        assertSame(b.scrollView, b.contentScroll);
        assertSame(b.scrollView, b.radioGroup.getParent());
        assertEquals(R.id.dialog_radio_group, b.radioGroup.getId());
        // the group's buttons: inflate casts the layout's root, so a root of another type throws
        RadioButtonBinding.inflate(inflater);
    }

    @Test
    public void securityDialog() {
        SecurityDialogBinding b = SecurityDialogBinding.inflate(inflater);
        // In the same way, dialogScroll and scrollView are one view here.
        assertSame(b.scrollView, b.dialogScroll);
        assertEquals(R.id.dialog_tab_layout, b.tabLayout.getId());
        assertEquals(R.id.dialog_tab_view_pager, b.viewPager.getId());
    }

    @Test
    public void writePermissionDialog() {
        WritePermissionDialogBinding b = WritePermissionDialogBinding.inflate(inflater);
        // The image's direct parent is the layout field.
        assertSame(b.layout, b.image.getParent());
        assertEquals(R.id.write_permissions_dialog_image, b.image.getId());
        assertEquals(R.id.write_permissions_dialog_image_sd, b.imageSd.getId());
    }

    @Test
    public void otgPermissionDialog() {
        OtgPermissionDialogBinding b = OtgPermissionDialogBinding.inflate(inflater);
        assertSame(b.layout, b.image.getParent());
        assertEquals(R.id.write_permissions_dialog_otg_image, b.image.getId());
        assertEquals(R.id.write_permissions_dialog_otg_text, b.text.getId());
    }

    @Test
    public void missingViewIsNamedById() {
        View row = inflater.inflate(R.layout.item_launcher, null, false);
        // Removing the text holder also takes list_item_details out of the row, and bind reports
        // that ID.
        View holder = row.findViewById(R.id.list_item_text_holder);
        ((ViewGroup) row).removeView(holder);
        assertMissing("list_item_details", () -> ListItemBinding.bind(row));

        View tab = inflater.inflate(R.layout.tab_pattern, null, false);
        ((ViewGroup) tab).removeView(tab.findViewById(R.id.pattern_lock_view));
        // The pattern view was a direct child of the tab root, so removing it from the root is
        // enough.
        assertMissing("pattern_lock_view", () -> PatternTabBinding.bind(tab));

        View picker = inflater.inflate(R.layout.dialog_filepicker, null, false);
        // The list is nested, so it is removed from its own parent rather than from the picker
        // root.
        View list = picker.findViewById(R.id.filepicker_list);
        ((ViewGroup) list.getParent()).removeView(list);
        assertMissing("filepicker_list", () -> FilepickerDialogBinding.bind(picker));
    }

    /**
     * A bind that succeeds reaches fail, whose AssertionError is not a NullPointerException, so it
     * escapes the catch and fails the test.
     */
    private static void assertMissing(String idName, Runnable bind) {
        try {
            bind.run();
            fail("bound without " + idName);
        } catch (NullPointerException e) {
            // The message carries package:id/name, the full resource name of the missing view.
            assertEquals("Missing required view with ID: com.simplemobiletools.applauncher:id/" + idName,
                    e.getMessage());
        }
    }
}
