// Stands in for AndroidX core's accessibility delegate (shortened name): each call does the
// default delegate's work through a plain View.AccessibilityDelegate, held in a.
package m0;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

public class a_2 {
    protected static final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public boolean a(View host, AccessibilityEvent event) {
        return a.dispatchPopulateAccessibilityEvent(host, event);
    }

    public n0.q_2 b(View host) {
        AccessibilityNodeProvider provider = a.getAccessibilityNodeProvider(host);
        return provider == null ? null : new n0.q_2(provider);
    }

    public void c(View host, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(host, event);
    }

    public void d(View host, n0.p_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public void e(View host, AccessibilityEvent event) {
        a.onPopulateAccessibilityEvent(host, event);
    }

    public boolean f(ViewGroup host, View child, AccessibilityEvent event) {
        return a.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean g(View host, int action, Bundle args) {
        return a.performAccessibilityAction(host, action, args);
    }

    public void h(View host, int eventType) {
        a.sendAccessibilityEvent(host, eventType);
    }

    public void i(View host, AccessibilityEvent event) {
        a.sendAccessibilityEventUnchecked(host, event);
    }
}
