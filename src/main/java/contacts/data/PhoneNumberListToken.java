/*
 * Named TypeToken subclass that fixes ArrayList<PhoneNumber> as its generic argument.
 */
package contacts.data;

import com.simplemobiletools.commons.models.PhoneNumber;

import java.util.ArrayList;

import typeutil.TypeToken;

public final class PhoneNumberListToken extends TypeToken<ArrayList<PhoneNumber>> {
}
