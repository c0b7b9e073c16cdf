/*
 * Holds the Room database the groups table is read through; it runs no query of its own.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * Reads the groups table; callers query through its database.
 */
public final class GroupsDaoImpl {
    public final RoomDatabase database;

    public GroupsDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
