// Stands in for AndroidX core's accessibility node info wrapper (shortened name): a is the
// wrapped AccessibilityNodeInfo.
package n0;

import android.view.accessibility.AccessibilityNodeInfo;

public class p_2 {
    public final AccessibilityNodeInfo a;

    public p_2(AccessibilityNodeInfo info) {
        this.a = info;
    }
}
