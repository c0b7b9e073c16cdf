/*
 * Captures a full generic type, such as List<String>, as a canonical Type plus its raw class, with
 * equality and hashing based on that canonical type.
 */
package typeutil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final int hashCode;

    public final Class<? super T> rawType;
    public final Type type;

    /**
     * Constructs a new type token. Derives represented class from type
     * parameter.
     *
     */
    @SuppressWarnings("unchecked")
    public TypeToken() {
        // Works only through a subclass that fills in the type argument, as in new
        // TypeToken<List<String>>() {}; a direct instance, or a subclass of a subclass that does
        // not fill it in, sees a plain Class superclass and throws.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        // Cached because the canonical type never changes; tokens of different subclasses with
        // equal types compare equal.
        this.hashCode = type.hashCode();
    }

    /**
     * Constructs a type token for the given type.
     */
    @SuppressWarnings({"unchecked"})
    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    /**
     * Returns true if this type is equal to the given type.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken
                && $Gson$Types.equals(type, ((TypeToken) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
