// Stands in for DivKit's expression (shortened name): a constant expression, whose value a(resolver)
// is the constant whatever the resolver holds.
package ec;

public final class b_2<T> {
    private final T value;

    public b_2(T value) {
        this.value = value;
    }

    public T a(d_2 resolver) {
        return value;
    }
}
