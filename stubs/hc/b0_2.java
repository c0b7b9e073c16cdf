// Stands in for DivKit's div base (shortened name): e() gives the div's accessibility settings.
package hc;

public class b0_2 {
    private final k_2 accessibility;

    public b0_2(k_2 accessibility) {
        this.accessibility = accessibility;
    }

    public k_2 e() {
        return accessibility;
    }
}
