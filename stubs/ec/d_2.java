// Stands in for DivKit's expression resolver (shortened name): the current values of the
// variables that expressions read.
package ec;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, Object> variables = new HashMap<>();
}
