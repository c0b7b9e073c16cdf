// Stand-in for the AdMob SDK's FullScreenContentCallback.
package admobsdk;

public abstract class ContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure error) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
