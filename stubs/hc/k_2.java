// Stands in for DivKit's div accessibility settings (shortened name): c is the mode expression.
package hc;

public class k_2 {
    public final ec.b_2<c_2> c;

    public k_2(ec.b_2<c_2> mode) {
        this.c = mode;
    }

    /** The accessibility mode of a div. */
    public enum c_2 { DEFAULT, MERGE, EXCLUDE }
}
