// Stands in for one of DivKit's binder dependencies (shortened name); the app only hands it on.
package va;

public class a_2 {
}
