// Stand-in for the AdMob SDK's shortened native ad class (b_2); only named as a load result type.
package p3;

public abstract class b_2 {
}
