// Stand-in for the AdMob SDK's shortened start-up class (x2_2): b() is the shared instance,
// c(context, listener) starts the SDK and reports each adapter's state to the listener. No ad
// server is reachable here: the one adapter reports itself ready. A test may set answers = false
// to model a start-up that never completes.
package i3;

import android.content.Context;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.HashMap;
import java.util.Map;

public final class x2_2 {
    private static final x2_2 INSTANCE = new x2_2();
    public boolean answers = true;

    public static x2_2 b() {
        return INSTANCE;
    }

    public void c(Context context, OnInitializationCompleteListener listener) {
        if (!answers) return;
        Map<String, AdapterStatus> map = new HashMap<>();
        String state = "Ready for " + context.getPackageName();
        map.put("com.google.android.gms.ads.MobileAds", () -> state);
        InitializationStatus status = () -> map;
        // Answers at once on the caller's thread; the real SDK reports later, with each adapter's
        // own state.
        listener.onInitializationComplete(status);
    }
}
