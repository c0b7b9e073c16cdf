/*
 * Named TypeToken subclass that fixes ArrayList<String> as its generic argument.
 */
package contacts.data;

import java.util.ArrayList;

import typeutil.TypeToken;

public final class StringArrayListToken extends TypeToken<ArrayList<String>> {
}
