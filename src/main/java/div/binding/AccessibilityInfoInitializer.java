package div.binding;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Extra node-info set-up that DelegatingAccessibilityDelegate runs after the node info is filled.
 */
public interface AccessibilityInfoInitializer extends Function2<View, AccessibilityNodeInfoCompat, Unit>
{
}
