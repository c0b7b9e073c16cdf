// Stands in for DivKit's expression (shortened name): a constant, or a variable whose value a(resolver)
// reads through the resolver at each call.
package ec;

public final class b_2<T> {
    private final T constant;
    private final String variable;

    private b_2(T constant, String variable) {
        this.constant = constant;
        this.variable = variable;
    }

    public static <T> b_2<T> constant(T value) {
        return new b_2<>(value, null);
    }

    public static <T> b_2<T> variable(String name) {
        return new b_2<>(null, name);
    }

    @SuppressWarnings("unchecked")
    public T a(d_2 resolver) {
        return variable == null ? constant : (T) resolver.variables.get(variable);
    }
}
