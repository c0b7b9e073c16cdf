/*
 * Process-wide Room database with a single groups table. getInstance creates and initializes it
 * once under a class lock. Room then calls createOpenHelper, whose callback creates the table when
 * the file is new. The groups DAO is built lazily and shared, and clearAllTables empties the
 * table.
 */
package com.simplemobiletools.commons.databases;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Collections;

import dao.GroupsDaoImpl;

/**
 * The app's local contacts database (Room), holding the groups table of models.Group. Written by
 * hand, as no Room code generator runs: the open helper creates the table itself.
 */
public class ContactsDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    private static ContactsDatabase instance;

    private GroupsDaoImpl groupsDao;

    /**
     * Synchronized so concurrent callers share one DAO instead of each creating their own.
     */
    public synchronized GroupsDaoImpl getGroupsDao() {
        if (this.groupsDao == null) {
            this.groupsDao = new GroupsDaoImpl(this);
        }
        return this.groupsDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes this harmless when the table is already present;
                // AUTOINCREMENT ids are never reused.
                db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Builds the helper from Room's configuration, using the file name and factory given in
        // getInstance.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the groups table is tracked, so observers hear of changes to it alone.
        return new InvalidationTracker(this, "groups");
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows but keeps the table, and the AUTOINCREMENT counter is not reset.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `groups`");
    }

    public static final class Companion {
        private Companion() {
        }

        public ContactsDatabase getInstance(Context context) {
            synchronized (ContactsDatabase.class) {
                if (instance == null) {
                    ContactsDatabase db = new ContactsDatabase();
                    // The application context keeps the singleton from holding an activity; the
                    // file is local_contacts.db, in TRUNCATE journal mode.
                    db.init(new DatabaseConfiguration(context.getApplicationContext(), "local_contacts.db", new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(), Collections.emptyList(), false, RoomDatabase.JournalMode.TRUNCATE, ArchTaskExecutor.getIOThreadExecutor(), false, null));
                    instance = db;
                }
                return instance;
            }
        }
    }
}
