/*
 * Lazily creates one shared CdoRemoteConfig under a ReentrantLock. On the first call, if the app
 * has a FirebaseApp, it sets Remote Config's minimum fetch interval and starts fetchAndActivate,
 * routing completion to a CallbackRouter with code 8. The instance is stored in either case, so
 * later calls return it without checking Firebase again.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.locks.ReentrantLock;

public class CdoRemoteConfig {
    public static CdoRemoteConfig instance = null;
    public static final ReentrantLock lock = new ReentrantLock();

    public static CdoRemoteConfig getInstance(Context context) {
        lock.lock();
        if (instance == null) {
            CdoRemoteConfig config = new CdoRemoteConfig();
            if (FirebaseApp.getApps(context).isEmpty()) {
                Logger2.d("CdoRemoteConfig", "CdoRemoteConfig not starting because Firebase has not been initialized in the app");
            } else {
                FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(60 * 60 * 8L)
                        .build();
                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

                Task<Boolean> mTask = mFirebaseRemoteConfig.fetchAndActivate();
                mTask.addOnCompleteListener(new CallbackRouter(config, 8));
            }
            instance = config;
        }
        lock.unlock();
        return instance;
    }

}
