/*
 * Factory whose a() builds a new xa.i_2 view from the owner's context on every call.
 */
package div.binding;

import android.view.View;

public final class DivViewFactoryA implements ub.f_2 {

	public final DivViewProvider owner;

	public DivViewFactoryA(DivViewProvider owner) {
		this.owner = owner;
	}

	@Override
	public final View a() {
		return new xa.i_2(owner.context);
	}
}
