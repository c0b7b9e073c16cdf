// Stands in for AndroidX core's accessibility node provider wrapper (shortened name): a is the
// wrapped AccessibilityNodeProvider.
package n0;

import android.view.accessibility.AccessibilityNodeProvider;

public class q_2 {
    public final AccessibilityNodeProvider a;

    public q_2(AccessibilityNodeProvider provider) {
        this.a = provider;
    }
}
