package models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A contact group: from the contacts provider, or a row of the local groups table.
 */
@Entity(tableName = "groups")
public class Group {
    /**
     * A boxed Long, so a row inserted with a null id gets one from autoGenerate, while a provider
     * group keeps the id it was read with.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "contacts_count")
    public int contactsCount;

    public Group(int contactsCount, Long id, String title) {
        this.contactsCount = contactsCount;
        this.id = id;
        this.title = title;
    }
}
