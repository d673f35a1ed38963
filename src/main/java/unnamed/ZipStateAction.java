package unnamed;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/**
 * Logs the end of the zipped holiday requests (Utils.loadHolidays): kind 0 on completion, kind 1
 * on termination.
 */
public final class ZipStateAction implements Action {
    public final int kind;

    public ZipStateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 0 logs the terminated message.
        Log.d("Utils", kind == 0 ? "getAPIData: zip completed" : "getAPIData: zip terminated");
    }
}
