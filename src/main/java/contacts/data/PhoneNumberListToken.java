package contacts.data;

import com.simplemobiletools.commons.models.PhoneNumber;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<PhoneNumber> as the runtime generic superclass type, which a class
 * literal cannot carry.
 */
public final class PhoneNumberListToken extends q8.a_2<ArrayList<PhoneNumber>> {
}
