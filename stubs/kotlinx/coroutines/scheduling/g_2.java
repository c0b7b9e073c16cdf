// Stands in for a library's open listener class under a shortened name (g_2): DivKit's view
// visitor (one visit per view type) and the ads' listener (k native ad loaded (loader, ad), g ad
// clicked, h full-screen ad dismissed, i failed (error), j ad shown). Each method does nothing
// unless a subclass overrides it.
package kotlinx.coroutines.scheduling;

import android.view.View;

import ads.AdError;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class g_2 {
    public void A(xa.t_2 view) {
    }

    public void B(xa.u_2 view) {
    }

    public void l(View view) {
    }

    public void m(cc.w_2 view) {
    }

    public void n(xa.e_2 view) {
    }

    public void o(xa.f_2 view) {
    }

    public void p(xa.g_2 view) {
    }

    public void q(xa.h_2 view) {
    }

    public void r(xa.j_2 view) {
    }

    public void s(xa.k_2 view) {
    }

    public void t(xa.l_2 view) {
    }

    public void u(xa.m_2 view) {
    }

    public void v(xa.n_2 view) {
    }

    public void w(xa.o_2 view) {
    }

    public void x(xa.p_2 view) {
    }

    public void y(xa.q_2 view) {
    }

    public void z(xa.s_2 view) {
    }

    public void k(MaxNativeAdLoader loader, MaxAd ad) {
    }

    public void g() {
    }

    public void h() {
    }

    public void i(AdError error) {
    }

    public void j() {
    }
}
