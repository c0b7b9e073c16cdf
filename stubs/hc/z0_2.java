// Stands in for DivKit's custom div (shortened name), kept in a custom view's div_custom_tag.
package hc;

public class z0_2 extends b0_2 {
    public z0_2(k_2 accessibility) {
        super(accessibility);
    }
}
