package contacts.data;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<String> as the runtime generic superclass type, which a class
 * literal cannot carry.
 */
public final class StringArrayListToken extends q8.a_2<ArrayList<String>> {
}
