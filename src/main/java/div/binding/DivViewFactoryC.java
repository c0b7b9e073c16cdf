/*
 * Factory whose a() builds a new xa.t_2 view from the owner's context on every call.
 */
package div.binding;

import android.view.View;

public final class DivViewFactoryC implements ub.f_2 {

	public final DivViewProvider owner;

	public DivViewFactoryC(DivViewProvider owner) {
		this.owner = owner;
	}

	@Override
	public final View a() {
		return new xa.t_2(owner.context);
	}
}
