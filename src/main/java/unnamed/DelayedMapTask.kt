package unnamed

import com.dordevex.notes.easynotes.notepad.notebook.Fragments.CALFragment
import com.dordevex.notes.easynotes.notepad.notebook.Views.Calendar

// Runs one of several posted actions on its target, selected by kind.
class DelayedMapTask(val target: Any, val kind: Int) : Runnable {

    /**
     * Id 8 marks the calendar tab's days (CalendarSetupTask). The other ids are roles of library
     * internals, kept in DelayedMapTask.lib.kt out of the build.
     */
    override fun run() {
        when (this.kind) {
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val map = target as Map<String, Calendar>
                CALFragment.cv_month.setSchemeDate(map)
            }
        }
    }

}
