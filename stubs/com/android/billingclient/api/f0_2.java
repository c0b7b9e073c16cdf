// Stand-in for a library's shortened cursor helper class (f0_2): reads a named column of the
// cursor's current row.
package com.android.billingclient.api;

import android.database.Cursor;

public final class f0_2 {
    private f0_2() {
    }

    public static String p(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static long o(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
}
