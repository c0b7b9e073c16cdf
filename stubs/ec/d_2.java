// Stands in for DivKit's expression resolver (shortened name), which the handler resolves
// expressions with.
package ec;

public class d_2 {
}
