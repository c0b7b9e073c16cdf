/*
 * Outcome of a contact export (failed, succeeded or partly succeeded), with entries built once
 * from values().
 */
package contacts.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExportResult
{
	EXPORT_FAIL,
	EXPORT_OK,
	EXPORT_PARTIAL;

	private static final EnumEntries<ExportResult> entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<ExportResult> getEntries() {
		return entries;
	}
}
