package contacts.data;

public enum ExportResult
{
	EXPORT_FAIL,
	EXPORT_OK,
	EXPORT_PARTIAL;

	/**
	 * Built once from values(), so getEntries returns the same object on every call.
	 */
	private static final zd.a_2 entries = androidx.activity.o_2.e(values());

	public static zd.a_2<ExportResult> getEntries() {
		return entries;
	}
}
