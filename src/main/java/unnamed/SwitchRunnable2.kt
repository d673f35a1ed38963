package unnamed

import android.content.Context
import com.dordevex.notes.easynotes.notepad.notebook.Widgets.NewAppWidget

// Runs one of several small tasks, chosen by taskId, on the given target and argument.
class SwitchRunnable2 ( val taskId: Int, val target: Any?, val argument: Any? ) : Runnable {
    /**
     * The widget refresh (29) is the app's only role; 0..28 are library-internal roles, kept in
     * SwitchRunnable2.lib.kt. If target or argument does not match the types cast, a
     * ClassCastException is thrown.
     */
    override fun run() {
        when (taskId) {
            else -> {
                // Roles are reversed here: the context is the argument and the widget the target.
                val context = argument as Context
                val receiver = target as NewAppWidget
                val handler = receiver.refreshHandler
                try {
                    NewAppWidget.refreshAllWidgets(context)
                } catch (npe: NullPointerException) {
                    // Any queued refresh is dropped before the repost below, so this path leaves a
                    // single pending one.
                    handler.removeCallbacks(receiver.refreshTask)
                    npe.printStackTrace()
                }
                // This runs whether or not the refresh failed, so the refresh repeats every 10000
                // ms.
                handler.postDelayed(receiver.refreshTask, 10000L)
            }
        }
    }
}
