/*
 * Runnable that makes one call into the AppLovin SDK's internal classes. The constructor stores an
 * index, a receiver and one argument, and run casts both to the types that index needs before
 * passing them to the matching static method. Indexes 0 to 27 each have their own target, and any
 * other value, negative ones included, reaches the default branch. Both objects are cast only when
 * run executes, so a receiver or argument of the wrong type for its index fails with
 * ClassCastException then, not at construction.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mg;
import com.applovin.impl.p9;
import com.applovin.impl.qr;
import com.applovin.impl.re;
import com.applovin.impl.rk;
import com.applovin.impl.tb;
import com.applovin.impl.u9;
import com.applovin.impl.v9;
import com.applovin.impl.wm;
import com.applovin.impl.wq;
import com.applovin.impl.xm;
import com.applovin.impl.xq;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.List;

public final class SdkCallbackRunnable implements Runnable {
    public final int caseIndex;
    public final Object argument;
    public final Object receiver;

    /**
     * The parameter order is index, receiver, argument; swapping the two objects still compiles
     * but fails once run casts them.
     */
    public SdkCallbackRunnable(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            // Indexes 0 and 1 share a receiver type and take an Activity or a String.
            case 0:
                com.applovin.impl.sdk.i.d((com.applovin.impl.sdk.i) this.receiver, (Activity) this.argument);
                return;
            case 1:
                com.applovin.impl.sdk.i.a((com.applovin.impl.sdk.i) this.receiver, (String) this.argument);
                return;
            // Index 2 is the only branch that takes an AppLovinSdkInitializationConfiguration.
            case 2:
                com.applovin.impl.sdk.j.o((com.applovin.impl.sdk.j) this.receiver, (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            case 3:
                com.applovin.impl.j2.j((com.applovin.impl.j2) this.receiver, (View) this.argument);
                return;
            // Indexes 4 and 5 both take a bid-token listener but on different receiver types, so
            // the index must match the receiver's class.
            case 4:
                com.applovin.impl.sdk.k.a((com.applovin.impl.sdk.k) this.receiver, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            case 5:
                com.applovin.impl.sdk.l.a((com.applovin.impl.sdk.l) this.receiver, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            // Indexes 6 and 7, like 11 and 12, pair a WebView branch with a String branch on the
            // same receiver type.
            case 6:
                mg.f((mg) this.receiver, (WebView) this.argument);
                return;
            case 7:
                mg.e((mg) this.receiver, (String) this.argument);
                return;
            // The Long stays boxed, so a null argument reaches the target as null instead of
            // failing here.
            case 8:
                com.applovin.impl.sdk.o.b((com.applovin.impl.sdk.o) this.receiver, (Long) this.argument);
                return;
            case 9:
                p9.f((p9) this.receiver, (String) this.argument);
                return;
            case 10:
                com.applovin.impl.q1.a_2.f((com.applovin.impl.q1.a_2) this.receiver, (String) this.argument);
                return;
            case 11:
                qr.c((qr) this.receiver, (String) this.argument);
                return;
            case 12:
                qr.a((qr) this.receiver, (WebView) this.argument);
                return;
            case 13:
                re.b((re) this.receiver, (Context) this.argument);
                return;
            case 14:
                rk.b((rk) this.receiver, (SurfaceTexture) this.argument);
                return;
            // Indexes 15 to 17 share one receiver type and take a List, a String, or a
            // GetTopicsRequest from the platform's ad services topics API.
            case 15:
                com.applovin.impl.sdk.s.e((com.applovin.impl.sdk.s) this.receiver, (List) this.argument);
                return;
            case 16:
                com.applovin.impl.sdk.s.c((com.applovin.impl.sdk.s) this.receiver, (String) this.argument);
                return;
            case 17:
                com.applovin.impl.sdk.s.d((com.applovin.impl.sdk.s) this.receiver, (GetTopicsRequest) this.argument);
                return;
            // Indexes 18 to 20 share the tb receiver and take a Context, an ad object or an
            // AppLovinAd.
            case 18:
                tb.a((tb) this.receiver, (Context) this.argument);
                return;
            case 19:
                tb.g((tb) this.receiver, (com.applovin.impl.sdk.ad.b) this.argument);
                return;
            case 20:
                tb.e((tb) this.receiver, (AppLovinAd) this.argument);
                return;
            case 21:
                u9.G((u9) this.receiver, (String) this.argument);
                return;
            case 22:
                v9.J((v9) this.receiver, (String) this.argument);
                return;
            case 23:
                wm.m((wm) this.receiver, (MaxErrorImpl) this.argument);
                return;
            // Indexes 24 to 26 act on the nested wq.a_2 type and take an xq, an Exception or a
            // String.
            case 24:
                wq.a_2.i((wq.a_2) this.receiver, (xq) this.argument);
                return;
            case 25:
                wq.a_2.a((wq.a_2) this.receiver, (Exception) this.argument);
                return;
            case 26:
                wq.a_2.h((wq.a_2) this.receiver, (String) this.argument);
                return;
            // The Runnable argument is passed on without being run here.
            case 27:
                com.applovin.impl.x1.a((com.applovin.impl.x1) this.receiver, (Runnable) this.argument);
                return;
            // Like index 23, the default branch takes a MaxErrorImpl, but on a different receiver
            // type.
            default:
                xm.e((xm) this.receiver, (MaxErrorImpl) this.argument);
                return;
        }
    }
}
