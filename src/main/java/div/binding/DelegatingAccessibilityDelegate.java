/*
 * Wraps an optional inner AccessibilityDelegateCompat. Each accessibility callback goes to the
 * inner delegate when one is set, and to the base AccessibilityDelegateCompat behaviour otherwise.
 * Node-info setup differs in two ways: its fallback is a plain platform
 * View.AccessibilityDelegate, and extraInitializer always runs afterwards. Extra node details are
 * therefore added on top of whichever delegate filled the node.
 */
package div.binding;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import kotlin.jvm.functions.Function2;

public final class DelegatingAccessibilityDelegate extends AccessibilityDelegateCompat
{
	// Fills node info without the compat layer's tag-based extras, which super would add.
	private static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

	/**
	 * May be null; null sends every callback down the fallback path.
	 */
	public final AccessibilityDelegateCompat delegate;
	/**
	 * Passed in as an AccessibilityInfoInitializer and called with the view and node after every
	 * node-info setup.
	 */
	public final Function2<View, AccessibilityNodeInfoCompat, kotlin.Unit> extraInitializer;

	public DelegatingAccessibilityDelegate(AccessibilityDelegateCompat delegate, AccessibilityInfoInitializer extraInitializer) {
		this.delegate = delegate;
		this.extraInitializer = extraInitializer;
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
		AccessibilityDelegateCompat inner = this.delegate;
		// Boolean callbacks return the inner result as is, false included; super runs only when
		// there is no inner delegate.
		Boolean delegated = inner == null ? null : inner.dispatchPopulateAccessibilityEvent(host, event);
		return delegated == null ? super.dispatchPopulateAccessibilityEvent(host, event) : delegated.booleanValue();
	}

	@Override
	public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
		AccessibilityDelegateCompat inner = this.delegate;
		// Unlike the boolean callbacks, a null provider from the inner delegate also falls back to
		// super.
		AccessibilityNodeProviderCompat provider = inner == null ? null : inner.getAccessibilityNodeProvider(host);
		return provider == null ? super.getAccessibilityNodeProvider(host) : provider;
	}

	@Override
	public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
		AccessibilityDelegateCompat inner = this.delegate;
		kotlin.Unit decline;
		if (inner == null) {
			decline = null;
		} else {
			inner.onInitializeAccessibilityEvent(host, event);
			// The kotlin.Unit.INSTANCE marker only records that the delegate ran, and null means fall back to
			// the default.
			decline = kotlin.Unit.INSTANCE;
		}
		// Void callbacks follow the same rule: super runs only when no inner delegate exists.
		if (decline == null) {
			super.onInitializeAccessibilityEvent(host, event);
		}
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
		AccessibilityDelegateCompat inner = this.delegate;
		kotlin.Unit decline;
		if (inner == null) {
			decline = null;
		} else {
			inner.onInitializeAccessibilityNodeInfo(view, info);
			decline = kotlin.Unit.INSTANCE;
		}
		if (decline == null) {
			// unwrap() hands the platform node under the compat wrapper to the platform delegate.
			DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(view, info.unwrap());
		}
		// Runs last, after inner or default setup, so values it sets override theirs.
		this.extraInitializer.invoke(view, info);
	}

	@Override
	public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
		AccessibilityDelegateCompat inner = this.delegate;
		kotlin.Unit decline;
		if (inner == null) {
			decline = null;
		} else {
			inner.onPopulateAccessibilityEvent(host, event);
			decline = kotlin.Unit.INSTANCE;
		}
		if (decline == null) {
			super.onPopulateAccessibilityEvent(host, event);
		}
	}

	@Override
	public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
		AccessibilityDelegateCompat inner = this.delegate;
		Boolean delegated = inner == null ? null : inner.onRequestSendAccessibilityEvent(host, child, event);
		return delegated == null ? super.onRequestSendAccessibilityEvent(host, child, event) : delegated.booleanValue();
	}

	@Override
	public boolean performAccessibilityAction(View host, int action, Bundle args) {
		AccessibilityDelegateCompat inner = this.delegate;
		Boolean delegated = inner == null ? null : inner.performAccessibilityAction(host, action, args);
		// An inner false is returned without trying super's action handling.
		return delegated == null ? super.performAccessibilityAction(host, action, args) : delegated.booleanValue();
	}

	@Override
	public void sendAccessibilityEvent(View host, int eventType) {
		AccessibilityDelegateCompat inner = this.delegate;
		kotlin.Unit decline;
		if (inner == null) {
			decline = null;
		} else {
			inner.sendAccessibilityEvent(host, eventType);
			decline = kotlin.Unit.INSTANCE;
		}
		if (decline == null) {
			// With an inner delegate set, super's send path is skipped entirely.
			super.sendAccessibilityEvent(host, eventType);
		}
	}

	@Override
	public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
		AccessibilityDelegateCompat inner = this.delegate;
		kotlin.Unit decline;
		if (inner == null) {
			decline = null;
		} else {
			inner.sendAccessibilityEventUnchecked(host, event);
			decline = kotlin.Unit.INSTANCE;
		}
		if (decline == null) {
			super.sendAccessibilityEventUnchecked(host, event);
		}
	}
}
