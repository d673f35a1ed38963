/*
 * One callback class stands in for several interfaces: ad results, task continuations, critical
 * sections, cancel listeners and three SDK listener types. Each method casts the stored objects to
 * the types it expects. kind picks the branch only in a, the second a and then. onCancel, execute
 * and onAdLoaded ignore kind, so an instance must be registered only as an interface its objects
 * suit.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.os.CancellationSignal;
import androidx.transition.Transition;

import com.applovin.impl.dc;
import com.applovin.impl.ec;
import com.applovin.impl.fi;
import com.applovin.impl.hc;
import com.applovin.impl.lb;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.po;
import com.applovin.impl.to;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.List;

public final class MultiCallback implements AdResultCallback, Continuation, SynchronizationGuard.CriticalSection, CancellationSignal.OnCancelListener, fi.a_2, ec.a_2, hc.a_2 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: the int kind comes third, between first and second.
     */
    public MultiCallback(Object object, Object object2, int i, Object object3) {
        this.kind = i;
        this.target = object;
        this.first = object2;
        this.second = object3;
    }

    /**
     * Fixes kind at 4 and leaves target null, which sends onCancel down the transition path.
     */
    public MultiCallback(Transition transition, androidx.fragment.app.g animationInfo) {
        this.kind = 4;
        this.target = null;
        this.first = transition;
        this.second = animationInfo;
    }

    @Override
    public void a(Object object) {
        // Kind 5 hands the object to MediationServiceImpl.a as a String; every other kind goes to
        // r0.D.
        switch (kind) {
            case 5 -> MediationServiceImpl.a((MediationServiceImpl) target, (com.applovin.impl.mediation.g) first, (fi) second, (String) object);
            default -> com.applovin.impl.r0.D((com.applovin.impl.s0.a_2) target, (po) first, (to) second, (com.applovin.impl.s0) object);
        }
    }

    @Override
    public void onCancel() {
        Runnable runnable = (Runnable) target;
        // A non-null target is simply run; with none, the transition in first is cancelled before
        // second runs as a Runnable.
        if (runnable == null) {
            ((Transition) first).cancel();
            ((Runnable) second).run();
        } else {
            runnable.run();
        }
    }

    @Override
    public Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) target;
        EventStore eventStore = defaultScheduler.d;
        EventInternal eventInternal = (EventInternal) second;
        TransportContext transportContext = (TransportContext) first;
        // The event is handed to the event store first, then the scheduler's a field is called
        // with the same context and 1; null is returned because there is no result to pass back.
        eventStore.Y0(transportContext, eventInternal);
        defaultScheduler.a.a(transportContext, 1);
        return null;
    }

    @Override
    public void a(lb lbVar, dc dcVar) {
        // Kind 6 goes to b0.a and any other kind to c0.d, with lbVar and dcVar passed through.
        switch (kind) {
            case 6 -> com.applovin.impl.b0.a((com.applovin.impl.b0) target, (com.applovin.impl.sdk.j) first, (com.applovin.impl.z) second, lbVar, dcVar);
            default -> com.applovin.impl.c0.d((com.applovin.impl.c0) target, (List) first, (com.applovin.impl.sdk.j) second, lbVar, dcVar);
        }
    }

    @Override
    public void onAdLoaded(AdResultSet result) {
        AdFragment adFragman = (AdFragment) target;
        Button btn = (Button) first;
        ProgressBar progressBar = (ProgressBar) second;
        // The button and progress bar are restored before the null check, so the loading state
        // ends even when no ad comes back; -0x1 is opaque white.
        btn.setEnabled(true);
        btn.setTextColor(-0x1);
        adFragman.t.removeView(progressBar);
        adFragman.t.invalidate();
        if (result == null ) {
            DebugLog.i("AdFragment", "adResultSet is null..returning");
            return;
        }

        View adView = result.b.i();
        if (adView != null && adFragman.t != null) {

            // A view can have only one parent, so it is detached from any earlier container before
            // addView.
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent != null) {
                parent.removeView(adView);
            }
            DebugLog.i("AdFragment", "adView=" + adView.toString());
            DebugLog.i("AdFragment", "adView dim = " + adView.getWidth() + "," + adView.getHeight());
            // removeAllViews clears any previous ad, and the layout listener is registered before
            // the view is added so it sees the layout pass that addView triggers.
            adFragman.t.removeAllViews();
            adFragman.t.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutCallback(adFragman, 0));
            adFragman.t.addView(adView);
            return;
        }

        DebugLog.w("AdFragment", "adView or adLayoutContainer is null    adView = null? " + (adView == null) + ",        adLayoutContainer = null? " + (adFragman.t == null));
    }

    @Override
    public Object then(Task task) {
        // Kind 1 forwards to the realtime HTTP client and any other kind to
        // FirebaseRemoteConfig.h, with the two stored tasks ahead of the completed one.
        switch (kind) {
            case 1 -> {
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) target, (Task) first, (Task) second, task);
            }
            default -> {
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) target, (Task) first, (Task) second, task);
            }
        }
    }
}
