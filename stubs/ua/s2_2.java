// Stands in for one of DivKit's binder dependencies (shortened name); the app only hands it on.
package ua;

public class s2_2 {
}
