/*
 * Builds a Google Mobile Ads request builder of the kind chosen by an int code. Code 0 gives an Ad
 * Manager builder with keywords, an optional non-personalised flag and URL-encoded custom
 * targeting pairs, all placed in one AdMob extras bundle. Code 1 gives a plain AdRequest builder
 * with keywords only, and any other code yields null. On both building paths KeywordProvider is
 * prepared before its keywords are read.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

public abstract class AdRequestFactory {
    /**
     * Callers must check for null, which comes back for any i other than 0 or 1; otherwise the
     * caller still has to call build() on the returned builder.
     */
    public static AbstractAdRequestBuilder createRequestBuilder(Context context, AdProfileModel adProfileModel, int i) {
        AbstractAdRequestBuilder adRequestBuilder;
        if (i == 0) {
            AbstractAdRequestBuilder adRequestBuilder2 = new AdManagerAdRequest.Builder();
            // When the stored "advertisingON" flag is false or missing, only a stats event is sent
            // saying a non-personalised Ad Manager request was asked for; the request is built the
            // same way either way.
            if (!CalldoradoApplication.q(context).a.g().a.getBoolean("advertisingON", false)) {
                StatsReceiver.j(context, adProfileModel, "ad_dfp_npa_requested", adProfileModel.D);
            }
            // Puts "npa" = "1", which asks for non-personalised ads, into the extras bundle added
            // below with the targeting values.
            Bundle bundle2 = new Bundle();
            if (CalldoradoApplication.q(context).i() && !CalldoradoApplication.q(context).a.d().r()) {
                bundle2.putString("npa", "1");
            }
            // prepare runs before getKeywords here and on the plain-request path.
            KeywordProvider.prepare(context);
            String keywords = KeywordProvider.getKeywords(context);
            // TextUtils.isEmpty covers null and "", so no keywords are added then. Otherwise each
            // comma-separated piece is added untrimmed, e.g. "news, sport" adds "news" and "
            // sport".
            if (!TextUtils.isEmpty(keywords)) {
                for (String str : keywords.split(",")) {
                    adRequestBuilder2.addKeyword(str);
                }
            }
            Hashtable hashtable = new Hashtable();
            ArrayList c = CalldoradoApplication.q(context).k().c();
            if (c != null) {
                // The list holds alternating key/value entries
                Iterator it = c.iterator();
                // Each pass reads two entries, so ["city","Oslo","age","30"] gives city=Oslo and
                // age=30, and a repeated key keeps its last value. An odd-length list makes the
                // second next() throw; the exception is caught and reported, and the unpaired key
                // is dropped. A cast failure or a null key or value, which Hashtable rejects, is
                // also caught and reported, so one bad entry doesn't abort the loop.
                while (it.hasNext()) {
                    try {
                        hashtable.put((String) it.next(), (String) it.next());
                    } catch (Exception e) {
                        WaterfallBroadcaster.sendDfpException(context, "getCustomTargeting()", e.toString());
                        e.printStackTrace();
                    }
                }
            }
            for (String str2 : (Set<String>) hashtable.keySet()) {
                try {
                    // Only values are URL-encoded, so "New York" is sent as "New+York"; keys go in
                    // unencoded. UTF-8 is a charset every Java runtime must support, so the catch
                    // branch is not expected to run.
                    String encode = URLEncoder.encode((String) hashtable.get(str2), "UTF-8");
                    bundle2.putString(str2, encode);
                    DebugLog.info("E0r", str2 + "=" + encode);
                } catch (UnsupportedEncodingException e2) {
                    WaterfallBroadcaster.sendDfpException(context, "setTargetingInfo()", e2.toString());
                    e2.printStackTrace();
                }
            }
            // The one extras bundle for this adapter class, so the "npa" flag and the targeting
            // values both reach the request.
            adRequestBuilder2.addNetworkExtrasBundle(AdMobAdapter.class, bundle2);
            // Logs every extras entry, including "npa" when it was set.
            for (String str3 : bundle2.keySet()) {
                DebugLog.info("E0r", "Request extras bundle key: " + str3 + ", val: " + bundle2.getString(str3));
            }
            adRequestBuilder = adRequestBuilder2;
        } else if (i != 1) {
            adRequestBuilder = null;
            DebugLog.debug("E0r", "No requester found!");
        } else {
            adRequestBuilder = new AdRequest.Builder();
            KeywordProvider.prepare(context);
            String keywords2 = KeywordProvider.getKeywords(context);
            if (!TextUtils.isEmpty(keywords2)) {
                for (String str4 : keywords2.split(",")) {
                    adRequestBuilder.addKeyword(str4);
                }
            }
        }
        return adRequestBuilder;
    }
}
