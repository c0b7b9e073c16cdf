// Stand-in for a library's shortened open listener class (g_2). Ad listener methods: k native ad
// loaded (loader, ad), g ad clicked, h full-screen ad dismissed, i failed (error), j ad shown.
// Each does nothing unless overridden.
package kotlinx.coroutines.scheduling;

import ads.AdError;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class g_2 {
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
