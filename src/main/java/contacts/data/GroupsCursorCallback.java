/*
 * Runs once per groups row as a one-argument Kotlin function and appends a Group to the list it
 * was built with, always returning Unit. A row whose title value is null is skipped; the rest get
 * a contact count of 0 and the id value read for the row.
 */
package contacts.data;

import android.database.Cursor;

import com.android.billingclient.api.f0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import models.Group;

/**
 * Called once per row of the contacts provider's groups; adds each titled group. A system group
 * whose title is already listed is left out.
 */
public final class GroupsCursorCallback extends Lambda implements Function1
{
	public final ArrayList<Group> groups;

	public GroupsCursorCallback(ArrayList<Group> groups) {
		super(1);
		this.groups = groups;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		Cursor cursor = (Cursor) obj;
		long id = f0_2.o(cursor, "_id");
		String title = f0_2.p(cursor, "title");
		if (title == null) {
			return Unit.INSTANCE;
		}
		String systemId = f0_2.p(cursor, "system_id");
		for (Group group : this.groups) {
			// A row with a non-null system_id is dropped when any listed group has an equal title;
			// a row without one is always added, even under a duplicate title.
			if (systemId != null && title.equals(group.title)) {
				return Unit.INSTANCE;
			}
		}
		this.groups.add(new Group(0, id, title));
		return Unit.INSTANCE;
	}
}
