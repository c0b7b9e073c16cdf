/*
 * Immutable description of one launchable activity: title, the package and class that identify it,
 * and its icon.
 */
package models;

import android.graphics.drawable.Drawable;

/** An installed activity with a launcher entry. */
public final class AppItem {
    public final String title;
    public final String packageName;
    public final String className;
    public final Drawable icon;

    public AppItem(String title, String packageName, String className, Drawable icon) {
        this.title = title;
        this.packageName = packageName;
        this.className = className;
        this.icon = icon;
    }

    /** Key under which a hidden launcher is stored. */
    public String getKey() {
        // Example: package a.b with class a.b.Main gives "a.b/a.b.Main". A package and class pair
        // names one activity, so no two activities share a key.
        return packageName + "/" + className;
    }
}
