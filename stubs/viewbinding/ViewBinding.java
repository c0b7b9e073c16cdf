// Stand-in for the view-binding marker interface the bindings implement (not served under this
// name); the bindings call none of its members.
package viewbinding;

public interface ViewBinding {
}
