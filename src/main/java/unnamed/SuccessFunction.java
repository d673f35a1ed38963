/*
 * Stores two objects and a flag from one of two constructors and later forwards them, with the
 * incoming value, to one static call. apply serves the ad-and-MotionEvent form, and then serves
 * the config-cache form.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.applovin.impl.tl;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

// Holds the arguments for an AppLovin ad call or a remote config cache write.
public final class SuccessFunction implements Function, SuccessContinuation {
    public final Object arg0;
    public final Object arg1;
    public final boolean flag;
    /**
     * Pair with apply: then casts arg0 to ConfigCacheClient and would throw ClassCastException on
     * these arguments.
     */
    public SuccessFunction(com.applovin.impl.sdk.ad.b ad, MotionEvent motionEvent, boolean flag) {
        super();
        this.arg0 = ad;
        this.arg1 = motionEvent;
        this.flag = flag;
    }
    @Override
    public final Object apply(Object obj) {
        tl value = (tl) obj;
        return com.applovin.impl.sdk.ad.b.R((com.applovin.impl.sdk.ad.b) this.arg0, (MotionEvent) this.arg1, this.flag, value);
    }
    @Override
    public final Task then(Object obj) {
        // The continuation's success value is cast to Void and passed on as it is.
        Void result = (Void) obj;
        return ConfigCacheClient.a((ConfigCacheClient) this.arg0, this.flag, (ConfigContainer) this.arg1, result);
    }
    /**
     * Pair with then; the casts in apply expect the other constructor's types.
     */
    public SuccessFunction(ConfigCacheClient client, boolean flag, ConfigContainer container) {
        super();
        this.arg0 = client;
        this.flag = flag;
        this.arg1 = container;
    }
}
