// Stand-in for the AdMob SDK's InterstitialAd. load(...) answers as the stand-in is set: a loaded
// ad, or (with failWith set by a test) that error. An ad shows once; a second show fails.
package admobsdk.interstitial;

import admobsdk.AdFailure;
import admobsdk.ContentCallback;
import android.app.Activity;
import android.content.Context;

public final class Interstitial {
    public interface LoadCallback {
        void onLoaded(Interstitial ad);

        void onFailed(AdFailure error);
    }

    public static AdFailure failWith;
    private ContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, LoadCallback callback) {
        if (failWith != null) {
            callback.onFailed(failWith);
        } else if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onFailed(new AdFailure(1, "Invalid ad unit id", "com.google.android.gms.ads"));
        } else {
            // Calls back at once inside load; the SDK loads over the network and calls back later.
            callback.onLoaded(new Interstitial());
        }
    }

    public void setContentCallback(ContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback == null) return;
        if (shown || activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(
                    new AdFailure(3, "The ad can not be shown", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
    }
}
