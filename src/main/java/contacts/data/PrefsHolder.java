/*
 * Reads colour ints from the app's private "Prefs" file, falling back to colour resources while a
 * key has never been written.
 */
package contacts.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.simplemobiletools.applauncher.R;

/**
 * The app's preferences (one file) and the colours kept in them, with the default colours as
 * fallback.
 */
public final class PrefsHolder
{
	public final SharedPreferences prefs;
	private final Context context;

	public PrefsHolder(Context context) {
		// The application context is kept, so a holder built from an activity does not keep that
		// activity reachable.
		this.context = context.getApplicationContext();
		this.prefs = this.context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
	}

	public int getTextColor() {
		return prefs.getInt("text_color", context.getColor(R.color.default_text_color));
	}

	public int getBackgroundColor() {
		return prefs.getInt("background_color", context.getColor(R.color.default_background_color));
	}

	public int getPrimaryColor() {
		return prefs.getInt("primary_color", context.getColor(R.color.color_primary));
	}

	/**
	 * Falls back to color_primary, like getPrimaryColor, so both give the same colour until either
	 * key is stored.
	 */
	public int getAppIconColor() {
		return prefs.getInt("app_icon_color", context.getColor(R.color.color_primary));
	}
}
