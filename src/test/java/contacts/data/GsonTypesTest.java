/*
 * Parses small JSON arrays with the Gson instance and list types from GsonTypes and the token
 * classes, checks one field of the first element of each, and checks that ExportResult's entries
 * match values() in order.
 */
package contacts.data;

import static org.junit.Assert.assertEquals;

import com.simplemobiletools.commons.models.PhoneNumber;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import models.Email;

public class GsonTypesTest {
    @Test
    public void readsJsonListsWithItsTypes() {
        GsonTypes types = new GsonTypes();
        List<Email> emails = types.gson.fromJson("[{\"value\":\"a@b.c\",\"type\":1,\"label\":\"\"}]", types.emailListType);
        assertEquals("a@b.c", emails.get(0).value);
        ArrayList<PhoneNumber> numbers = types.gson.fromJson("[{\"value\":\"123\",\"isPrimary\":true}]", new PhoneNumberListToken().type);
        assertEquals(true, numbers.get(0).isPrimary);
        ArrayList<String> strings = types.gson.fromJson("[\"x\"]", new StringArrayListToken().type);
        assertEquals("x", strings.get(0));
        assertEquals(List.of(ExportResult.values()), ExportResult.getEntries());
    }
}
