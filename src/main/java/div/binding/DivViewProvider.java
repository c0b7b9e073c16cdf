/*
 * Stores the context it is given, unchanged, in a public final field for view factories to read.
 */
package div.binding;

import android.content.Context;

/**
 * Holds the context the view factories build their views on.
 */
public final class DivViewProvider
{

	public final Context context;

	public DivViewProvider(Context context) {
		this.context = context;
	}
}
