/*
 * Builds a typed holder for the views of the dialog_filepicker layout. inflate creates the view
 * tree from that layout without a parent and passes its root to bind. bind looks up each required
 * child by ID in a fixed order and stops at the first one that is missing. When every lookup
 * succeeds, bind passes the root, cast to CoordinatorLayout, together with the found views to the
 * constructor. Otherwise it throws NullPointerException naming the missing resource. The resulting
 * object only holds references and keeps no other state.
 */
package app.views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simplemobiletools.applauncher.R;
import com.simplemobiletools.commons.views.Breadcrumbs;
import com.simplemobiletools.commons.views.MyFloatingActionButton;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;

import viewbinding.ViewBinding;

/**
 * Holds the views of the dialog_filepicker layout. A binding built through bind or inflate never
 * has a null field, because bind throws before construction if any findChildViewById call returns null.
 */
public final class FilepickerDialogBinding implements ViewBinding {
    /**
     * Filled from filepicker_breadcrumbs. It is the first view bind looks up, so if it is absent
     * that is reported before any other missing view.
     */
    @NonNull
    public final Breadcrumbs breadcrumbs;

    @NonNull
    public final MyFloatingActionButton fab;

    @NonNull
    public final MyFloatingActionButton fabShowFavorites;

    @NonNull
    public final MyFloatingActionButton fabShowHidden;

    @NonNull
    public final LinearLayout fabsHolder;

    /**
     * Filled from filepicker_fastscroller, the sixth lookup in bind.
     */
    @NonNull
    public final RecyclerViewFastScroller fastScroller;

    @NonNull
    public final RelativeLayout favoritesHolder;

    @NonNull
    public final MyTextView favoritesLabel;

    @NonNull
    public final MyRecyclerView favoritesList;

    @NonNull
    public final RelativeLayout filesHolder;

    @NonNull
    public final MyRecyclerView list;

    @NonNull
    public final MyTextView placeholder;

    /**
     * The layout root itself, not a child. bind casts the view it received instead of searching
     * for it, and getCoordinator returns this same object.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * The constructor does not check its arguments. The guarantee that no field is null comes only
     * from the checks bind makes before it calls this. The root is the first parameter but is
     * assigned last, to coordinator.
     */
    public FilepickerDialogBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull Breadcrumbs breadcrumbs,
                                   @NonNull MyFloatingActionButton fab,
                                   @NonNull MyFloatingActionButton fabShowFavorites,
                                   @NonNull MyFloatingActionButton fabShowHidden,
                                   @NonNull LinearLayout fabsHolder,
                                   @NonNull RecyclerViewFastScroller fastScroller,
                                   @NonNull RelativeLayout favoritesHolder,
                                   @NonNull MyTextView favoritesLabel,
                                   @NonNull MyRecyclerView favoritesList,
                                   @NonNull RelativeLayout filesHolder,
                                   @NonNull MyRecyclerView list,
                                   @NonNull MyTextView placeholder) {
        this.breadcrumbs = breadcrumbs;
        this.fab = fab;
        this.fabShowFavorites = fabShowFavorites;
        this.fabShowHidden = fabShowHidden;
        this.fabsHolder = fabsHolder;
        this.fastScroller = fastScroller;
        this.favoritesHolder = favoritesHolder;
        this.favoritesLabel = favoritesLabel;
        this.favoritesList = favoritesList;
        this.filesHolder = filesHolder;
        this.list = list;
        this.placeholder = placeholder;
        this.coordinator = rootView;
    }

    @NonNull
    public static FilepickerDialogBinding bind(@NonNull View rootView) {
        // id always holds the ID passed to the findChildViewById call in progress. When the chain stops, the
        // exception names the first ID whose call returned null.
        int id;
        missingId: {
            // Breadcrumbs is checked before the root is cast. A missing breadcrumbs view therefore
            // gives the required-view exception even when the root is not a CoordinatorLayout.
            id = R.id.filepicker_breadcrumbs;
            Breadcrumbs breadcrumbs = ViewBindings.findChildViewById(rootView, R.id.filepicker_breadcrumbs);
            if (breadcrumbs != null) {
                // Throws ClassCastException if the layout root is any other view type. This
                // happens before the remaining twelve lookups run.
                CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

                id = R.id.filepicker_fab;
                MyFloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.filepicker_fab);
                if (fab != null) {
                    id = R.id.filepicker_fab_show_favorites;
                    MyFloatingActionButton fabShowFavorites = ViewBindings.findChildViewById(rootView, R.id.filepicker_fab_show_favorites);
                    if (fabShowFavorites != null) {
                        id = R.id.filepicker_fab_show_hidden;
                        MyFloatingActionButton fabShowHidden = ViewBindings.findChildViewById(rootView, R.id.filepicker_fab_show_hidden);
                        if (fabShowHidden != null) {
                            id = R.id.filepicker_fabs_holder;
                            LinearLayout fabsHolder = ViewBindings.findChildViewById(rootView, R.id.filepicker_fabs_holder);
                            if (fabsHolder != null) {
                                id = R.id.filepicker_fastscroller;
                                RecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, R.id.filepicker_fastscroller);
                                if (fastScroller != null) {
                                    id = R.id.filepicker_favorites_holder;
                                    RelativeLayout favoritesHolder = ViewBindings.findChildViewById(rootView, R.id.filepicker_favorites_holder);
                                    if (favoritesHolder != null) {
                                        id = R.id.filepicker_favorites_label;
                                        MyTextView favoritesLabel = ViewBindings.findChildViewById(rootView, R.id.filepicker_favorites_label);
                                        if (favoritesLabel != null) {
                                            id = R.id.filepicker_favorites_list;
                                            MyRecyclerView favoritesList = ViewBindings.findChildViewById(rootView, R.id.filepicker_favorites_list);
                                            if (favoritesList != null) {
                                                id = R.id.filepicker_files_holder;
                                                RelativeLayout filesHolder = ViewBindings.findChildViewById(rootView, R.id.filepicker_files_holder);
                                                if (filesHolder != null) {
                                                    // filepicker_holder must be present for bind to
                                                    // succeed, but the constructor has no parameter for
                                                    // it.
                                                    id = R.id.filepicker_holder;
                                                    RelativeLayout holder = ViewBindings.findChildViewById(rootView, R.id.filepicker_holder);
                                                    if (holder != null) {
                                                        id = R.id.filepicker_list;
                                                        MyRecyclerView list = ViewBindings.findChildViewById(rootView, R.id.filepicker_list);
                                                        if (list != null) {
                                                            id = R.id.filepicker_placeholder;
                                                            MyTextView placeholder = ViewBindings.findChildViewById(rootView, R.id.filepicker_placeholder);
                                                            if (placeholder != null) {
                                                                // Reached only after all thirteen lookups returned
                                                                // views. The twelve found views other than the
                                                                // holder go to the constructor, with the cast root
                                                                // first.
                                                                return new FilepickerDialogBinding(coordinator, breadcrumbs, fab, fabShowFavorites, fabShowHidden, fabsHolder, fastScroller, favoritesHolder, favoritesLabel, favoritesList, filesHolder, list, placeholder);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when an findChildViewById call returned null. The message carries the resource name
        // for id.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if filepicker_fab_show_hidden is absent, id was last set to that ID. The
        // message then ends with its full resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilepickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is the layout's own root
        // and is not attached to anything. The caller has to add it to a window or container.
        View root = inflater.inflate(R.layout.dialog_filepicker, null, false);
        // A missing child makes inflate throw the same NullPointerException that bind throws.
        return bind(root);
    }

    @NonNull
    public final CoordinatorLayout getCoordinator() {
        // Returns the object bind received as the root, the same one held in the coordinator
        // field.
        return coordinator;
    }

}
