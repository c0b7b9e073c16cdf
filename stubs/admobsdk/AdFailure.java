// Stand-in for the AdMob SDK's AdError as handed to full-screen content callbacks.
package admobsdk;

public final class AdFailure {
    public final int code;
    public final String message;
    public final String domain;

    public AdFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
