/*
 * Serves three callback interfaces from one class, holding an owner, a millisecond offset and a
 * payload; the callback that runs decides how owner and payload are cast. For execute the owner
 * must be an Uploader and the payload a TransportContext, for then a ConfigFetchHandler and a
 * HashMap, and for a an s0.a_2 owner, or the cast throws ClassCastException.
 */
package unnamed;

import com.applovin.impl.hc;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class TaskContinuationAdapter implements Continuation, SynchronizationGuard.CriticalSection, hc.a_2 {
    public final Object owner;
    public final long offsetMillis;
    public final Object payload;

    public TaskContinuationAdapter(Object owner, long offsetMillis, Object payload) {
        this.owner = owner;
        this.payload = payload;
        this.offsetMillis = offsetMillis;
    }

    public TaskContinuationAdapter(ConfigFetchHandler handler, long offsetMillis, HashMap hashMap) {
        this.owner = handler;
        this.offsetMillis = offsetMillis;
        this.payload = hashMap;
    }

    @Override
    public final void a(Object obj) {
        long offset = this.offsetMillis;
        com.applovin.impl.s0 response = (com.applovin.impl.s0) obj;
        com.applovin.impl.r0.f((com.applovin.impl.s0.a_2) this.owner, this.payload, offset, response);
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        // Adds offsetMillis to the value from uploader.g.a(), passes that sum and the payload to
        // uploader.c.S0, and returns null as the section's result.
        long time = uploader.g.a() + this.offsetMillis;
        uploader.c.S0(time, (TransportContext) this.payload);
        return null;
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler) this.owner;
        Map hashMap = (HashMap) this.payload;
        // Hands the offset, the payload map and the finished task to ConfigFetchHandler.e and
        // returns its result as the continuation value.
        return ConfigFetchHandler.e(handler, this.offsetMillis, (HashMap) hashMap, task);
    }
}
