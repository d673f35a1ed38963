/*
 * Callable that runs one of two static methods of DefaultHeartBeatController on the stored
 * controller, a for mode 0 and d for any other mode, and returns that method's result unchanged.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {

    public final int mode;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0 -> {
                return DefaultHeartBeatController.a(controller);
            }
            default -> {
                return DefaultHeartBeatController.d(controller);
            }
        }
    }
}
