/*
 * Applies accessibility settings to each kind of div view. Every overridden visitor method takes
 * the div model out of its view and hands it to bindAccessibility. That method reads a mode from
 * the model using the stored resolver, then passes the view, divView and mode to the binder.
 */
package div.binding;

import android.view.View;

import com.simplemobiletools.applauncher.R;

public final class DivAccessibilityHandler extends kotlinx.coroutines.scheduling.g_2
{

	public final DivAccessibilityBinder binder;
	public final DivView divView;
	public final ec.d_2 resolver;

	public DivAccessibilityHandler(DivAccessibilityBinder divAccessibilityBinder, DivView divView, ec.d_2 resolver) {
		super();
		this.binder = divAccessibilityBinder;
		this.divView = divView;
		this.resolver = resolver;
	}

	/**
	 * A null model returns without calling the binder.
	 */
	public final void bindAccessibility(View div2View, hc.b0_2 div) {
		if (div == null) {
			return;
		}
		// The mode is computed at bind time from e().c, using the stored resolver.
		hc.k_2.c_2 mode = div.e().c.a(this.resolver);
		this.binder.bind(div2View, this.divView, mode);
	}

	@Override
	public final void A(xa.t_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void B(xa.u_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void l(View view) {
		// Views without a typed getter carry their model in the div_custom_tag tag; a missing tag,
		// or one of another type, skips binding.
		Object obj = view.getTag(R.id.div_custom_tag);
		hc.z0_2 tag = obj instanceof hc.z0_2 ? (hc.z0_2)obj : null;
		if (tag == null) {
			return;
		}
		bindAccessibility(view, tag);
	}

	@Override
	public final void m(cc.w_2 view) {
		// Some views expose the model through getDiv(), and z() below passes the view's div state
		// instead.
		bindAccessibility(view, view.getDiv());
	}

	@Override
	public final void n(xa.e_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void o(xa.f_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void p(xa.g_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void q(xa.h_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void r(xa.j_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void s(xa.k_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void t(xa.l_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void u(xa.m_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void v(xa.n_2 view) {
		bindAccessibility(view, view.getDiv());
	}

	@Override
	public final void w(xa.o_2 view) {
		bindAccessibility(view, view.getDiv());
	}

	@Override
	public final void x(xa.p_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void y(xa.q_2 view) {
		bindAccessibility(view, view.getDiv$div_release());
	}

	@Override
	public final void z(xa.s_2 view) {
		bindAccessibility(view, view.getDivState$div_release());
	}
}
