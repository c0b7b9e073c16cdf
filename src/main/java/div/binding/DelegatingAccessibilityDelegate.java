package div.binding;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import kotlin.jvm.functions.Function2;

/**
 * Each callback goes to the wrapped delegate when one exists. The base behaviour runs only when
 * delegate is null, never in addition to it.
 */
public final class DelegatingAccessibilityDelegate extends m0.a_2
{

	public final m0.a_2 delegate;
	public final Function2<View, n0.p_2, kotlin.Unit> extraInitializer;

	public DelegatingAccessibilityDelegate(m0.a_2 delegate, AccessibilityInfoInitializer extraInitializer) {
		this.delegate = delegate;
		this.extraInitializer = extraInitializer;
	}

	@Override
	public boolean a(View host, AccessibilityEvent event) {
		m0.a_2 inner = this.delegate;
		Boolean delegated = inner == null ? null : inner.a(host, event);
		// The delegate's Boolean is returned as-is, so a false from it is never overridden by the
		// default dispatch.
		return delegated == null ? a.dispatchPopulateAccessibilityEvent(host, event) : delegated.booleanValue();
	}

	@Override
	public n0.q_2 b(View host) {
		m0.a_2 inner = this.delegate;
		n0.q_2 b2 = inner == null ? null : inner.b(host);
		return b2 == null ? super.b(host) : b2;
	}

	@Override
	public void c(View host, AccessibilityEvent event) {
		m0.a_2 inner = this.delegate;
		kotlin.Unit decline;
		if (inner == null) {
			decline = null;
		} else {
			inner.c(host, event);
			// The kotlin.Unit.INSTANCE marker only records that the delegate ran, and null means fall back to
			// the default.
			decline = kotlin.Unit.INSTANCE;
		}
		if (decline == null) {
			super.c(host, event);
		}
	}

	@Override
	public void d(View view, n0.p_2 info) {
		m0.a_2 inner = this.delegate;
		kotlin.Unit decline;
		if (inner == null) {
			decline = null;
		} else {
			inner.d(view, info);
			decline = kotlin.Unit.INSTANCE;
		}
		if (decline == null) {
			a.onInitializeAccessibilityNodeInfo(view, info.a);
		}
		// Always runs last, after either the delegate or the default node-info setup, so its
		// changes win over both.
		this.extraInitializer.invoke(view, info);
	}

	@Override
	public void e(View host, AccessibilityEvent event) {
		m0.a_2 inner = this.delegate;
		kotlin.Unit decline;
		if (inner == null) {
			decline = null;
		} else {
			inner.e(host, event);
			decline = kotlin.Unit.INSTANCE;
		}
		if (decline == null) {
			super.e(host, event);
		}
	}

	@Override
	public boolean f(ViewGroup host, View child, AccessibilityEvent event) {
		m0.a_2 inner = this.delegate;
		Boolean delegated = inner == null ? null : inner.f(host, child, event);
		return delegated == null ? a.onRequestSendAccessibilityEvent(host, child, event) : delegated.booleanValue();
	}

	@Override
	public boolean g(View host, int action, Bundle args) {
		m0.a_2 inner = this.delegate;
		Boolean delegated = inner == null ? null : inner.g(host, action, args);
		return delegated == null ? super.g(host, action, args) : delegated.booleanValue();
	}

	@Override
	public void h(View host, int eventType) {
		m0.a_2 inner = this.delegate;
		kotlin.Unit decline;
		if (inner == null) {
			decline = null;
		} else {
			inner.h(host, eventType);
			decline = kotlin.Unit.INSTANCE;
		}
		if (decline == null) {
			super.h(host, eventType);
		}
	}

	@Override
	public void i(View host, AccessibilityEvent event) {
		m0.a_2 inner = this.delegate;
		kotlin.Unit decline;
		if (inner == null) {
			decline = null;
		} else {
			inner.i(host, event);
			decline = kotlin.Unit.INSTANCE;
		}
		if (decline == null) {
			super.i(host, event);
		}
	}
}
