/*
 * Performs one upload pass for a transport context and attempt number. Under the uploader's
 * synchronization guard, it first runs a DelegatingCallback over the event store and then checks
 * the active network. When connected, it calls the uploader with the context and attempt;
 * otherwise it runs an AdLoadCallback2 through the guard instead. A SynchronizationException in
 * the try block reschedules the work.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

// Runs one upload attempt and always calls the callback afterwards.
public final class UploadTask implements Runnable {
    public final int attemptNumber;
    public final Runnable callback;
    public final TransportContext transportContext;
    public final Uploader uploader;
    public UploadTask(Uploader uploader, TransportContext transportContext, int att, Runnable c) {
        super();
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = att;
        this.callback = c;
    }
    @Override
    public final void run() {
        TransportContext transportContext = this.transportContext;
        int att = this.attemptNumber;
        Runnable c = this.callback;
        Uploader uploader = this.uploader;
        SynchronizationGuard guard = uploader.f;
        try {
            EventStore eventStore = uploader.c;
            // Fails fast with a NullPointerException, before any guarded work, when the uploader
            // has no event store.
            Objects.requireNonNull(eventStore);
            guard.a(new DelegatingCallback(eventStore, 5));
            ConnectivityManager connectivityManager = (ConnectivityManager) uploader.a.getSystemService("connectivity");
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null network info, as with no active network, counts as disconnected.
            if (networkInfo != null && networkInfo.isConnected()) {
                uploader.a(transportContext, att);
            } else {
                guard.a(new AdLoadCallback2(att, uploader, transportContext));
            }
        } catch (SynchronizationException e) {
            // Reschedule with the next attempt number
            WorkScheduler scheduler = uploader.d;
            // Attempt 2 is rescheduled as 3; other exception types are not caught and propagate
            // once the callback has run.
            scheduler.a(transportContext, att + 1);
        } finally {
            // Runs after success, after rescheduling, or after an uncaught exception alike.
            c.run();
        }
    }
}
