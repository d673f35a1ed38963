/*
 * Defers one of six calls until call runs, with caseId choosing the call and obj and obj2
 * supplying its arguments. The caller must pair each caseId with the matching argument types,
 * since each case casts them. A mismatch throws ClassCastException, and anything the chosen call
 * throws propagates out of call.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

// Callable whose work is chosen by caseId, using up to two arguments.
public final class TaskCallable implements Callable {
    /**
     * 0 and 1 pick the remote config calls, 2 and 3 the Lottie loads, 4 the user metadata call,
     * and any other value the Vungle executor call.
     */
    public final int caseId;
    public final Object obj;
    public final Object obj2;
    public TaskCallable(int caseId, Object obj, Object obj2) {
        super();
        this.caseId = caseId;
        this.obj = obj;
        this.obj2 = obj2;
    }
    @Override
    public final Object call() throws Exception {
        switch (caseId) {
            case 0:
                return ConfigCacheClient.b((ConfigCacheClient) this.obj, (ConfigContainer) this.obj2);
            case 1:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) this.obj, (FirebaseRemoteConfigSettings) this.obj2);
            case 2: {
                LottieAnimationView view = (LottieAnimationView) this.obj;
                String name = (String) this.obj2;
                LottieResult result;
                // Asset loads are cached under an "asset_" key
                if (view.o) {
                    result = LottieCompositionFactory.b(view.getContext(), name, "asset_" + name);
                } else {
                    result = LottieCompositionFactory.b(view.getContext(), name, null);
                }
                return result;
            }
            case 3:
                return LottieCompositionFactory.c((InputStream) this.obj, (String) this.obj2);
            case 4:
                return UserMetadata.a((UserMetadata) this.obj, (List) this.obj2);
            default:
                return VungleThreadPoolExecutor.Companion.a((Callable) this.obj, (Function0) this.obj2);
        }
    }
    /**
     * Fixes caseId at 3, so the stream goes to the Lottie stream load with a null second argument.
     */
    public TaskCallable(ByteArrayInputStream obj) {
        this.caseId = 3;
        this.obj = obj;
        this.obj2 = null;
    }
}
