package div.binding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Extra node-info set-up that DelegatingAccessibilityDelegate runs after the node info is filled.
 */
public interface AccessibilityInfoInitializer extends Function2<View, n0.p_2, Unit>
{
}
