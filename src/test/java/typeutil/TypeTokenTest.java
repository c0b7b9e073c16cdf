/*
 * Checks that an anonymous TypeToken subclass captures its type argument, equals a token built
 * from that Type and has List as its raw type. It also checks that a raw subclass with no type
 * argument fails on construction.
 */
package typeutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Type;
import java.util.List;

import org.junit.Test;

public class TypeTokenTest {
    @Test
    public void anonymousSubclassEqualsTokenOfSameType() {
        // The empty anonymous body is what keeps List<String> readable through reflection at
        // runtime.
        TypeToken<List<String>> token = new TypeToken<List<String>>() {
        };
        Type type = token.type;
        assertEquals(new TypeToken<Object>(type), token);
        assertEquals(List.class, token.rawType);
        assertEquals("java.util.List<java.lang.String>", token.toString());
    }

    @SuppressWarnings("rawtypes")
    private static class Untyped extends TypeToken {
    }

    @Test
    public void subclassWithoutTypeArgumentThrows() {
        assertThrows(RuntimeException.class, Untyped::new);
    }
}
