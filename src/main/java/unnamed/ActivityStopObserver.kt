/*
 * Reacts to lifecycle events in one of two ways chosen by observerId: id 0 cancels the decor
 * view's pending input events when the activity stops, and any other id passes the activity,
 * source and event to ComponentActivity.o.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityStopObserver(val activity: ComponentActivity, val observerId: Int) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (this.observerId) {
            0 -> {
                // Cancel pending input events once the activity stops
                if (event == Lifecycle.Event.ON_STOP) {
                    // The ?. calls skip the cancel when the activity has no window or its decor
                    // view has not been created yet.
                    activity.window?.peekDecorView()?.cancelPendingInputEvents()
                }
            }
            else -> {
                ComponentActivity.o(activity, source, event)
            }
        }
    }

}
