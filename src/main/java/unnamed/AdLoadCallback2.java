/*
 * One object serves three unrelated callback interfaces, and target and payload get their types
 * only through casts inside each method. An instance therefore works only through the interface it
 * was built for; a call through another interface throws ClassCastException. mode is the one
 * integer each method forwards or reports.
 */
package unnamed;

import android.widget.LinearLayout;

import com.applovin.impl.hc;
import com.applovin.impl.td;
import com.calldorado.ad.AdResultSet;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.news.bottomsheet.NewsItemLayout;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class AdLoadCallback2 implements AdCallback, SynchronizationGuard.CriticalSection, hc.a_2 {
    public final Object target;
    public final Object payload;
    public final int mode;

    public AdLoadCallback2(int i, Object obj, Object obj2) {
        this.target = obj;
        this.payload = obj2;
        this.mode = i;
    }

    @Override // com.applovin.impl.hc.a_2
    public void a(Object obj) {
        int i = this.mode;
        com.applovin.impl.s0 s0Var = (com.applovin.impl.s0) obj;
        // Forwards the stored pair, mode and the event unchanged to the static handler r0.c0.
        com.applovin.impl.r0.c0((com.applovin.impl.s0.a_2) this.target, (td) this.payload, i, s0Var);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        int i = this.mode;
        ((Uploader) this.target).d.a((TransportContext) this.payload, i + 1);
        return null;
    }

    @Override // unnamed.AdCallback
    public void onAdResult(AdResultSet adResultSet) {
        int i = NewsItemLayout.m;
        NewsItemLayout newsItemLayout = (NewsItemLayout) this.target;
        newsItemLayout.getClass();
        LinearLayout linearLayout = (LinearLayout) this.payload;
        // A missing result and a result without fill both collapse the container with GONE (8), so
        // no empty slot stays on screen.
        if (adResultSet == null) {
            DebugLog.i("NewsItemLayout", "adResultSet is null..returning");
            linearLayout.setVisibility(8);
            return;
        }
        int i2 = this.mode;
        if (!adResultSet.c) {
            DebugLog.i("NewsItemLayout", "adResultSet does not have a fill..returning");
            linearLayout.setVisibility(8);
            return;
        }
        DebugLog.i("NewsItemLayout", "loadAd: " + i2);
        linearLayout.setVisibility(0);
        // The stat name carries mode; for example, mode 2 logs live_news_card_ad_loaded_expand_2.
        StatsReceiver.q(newsItemLayout.getContext(), "live_news_card_ad_loaded_expand_" + i2, null);
        // Old children are removed first, so a repeated result replaces the ad view instead of
        // stacking a second one.
        linearLayout.removeAllViews();
        linearLayout.addView(adResultSet.b.i());
    }
}
