// Library-internal role of NotificationHelper (androidx.core's JobIntentService internals), kept as it stood,
// out of the build: no job of this app runs through it.
import androidx.core.app.JobIntentService;

    /**
     * Static bridge to getBinder; a null engine throws NullPointerException.
     */
    public static IBinder getServiceEngineBinder(JobIntentService.JobServiceEngineImpl jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

