// Library-internal members of TextUtils2 (AppLovin's Google mediation adapters), kept as they stood,
// out of the build: no job of this app runs through them. The app's string helpers are in
// TextUtils2.java.
package unnamed;

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;

public abstract class TextUtils2 {

    /**
     * Mutates sb before logging, so the caller's builder keeps the added text.
     */
    public static void logToAdManager(StringBuilder sb, String msg, GoogleAdManagerMediationAdapter adapter) {
        sb.append(msg);
        adapter.log(sb.toString());
    }

    /**
     * As with logToAdManager, sb keeps msg appended afterwards. Reusing one builder therefore
     * repeats earlier text in later log lines.
     */
    public static void logToAdMob(StringBuilder sb, String msg, GoogleMediationAdapter adapter) {
        sb.append(msg);
        adapter.log(sb.toString());
    }

}
