// Stands in for one of DivKit's binder dependencies (shortened name); the app only hands it on.
package wa;

public class c_2 {
}
