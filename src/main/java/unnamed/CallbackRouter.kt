/*
 * Routes Realm write and commit callbacks, language-list clicks and consent-status updates into
 * the screen or dialog held in target, casting target to the type each callback needs. A target of
 * another type makes that cast throw ClassCastException. The value of kind is read only in
 * execute, where 15 deletes a dialog's task and any other value saves a note screen's text.
 */
package unnamed

import android.util.Log

import com.dordevex.notes.easynotes.notepad.notebook.Activities.CheckCompleteTaskScreen
import com.dordevex.notes.easynotes.notepad.notebook.Activities.LanguageScreen
import com.dordevex.notes.easynotes.notepad.notebook.Activities.NoteScreen
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SettingScreen
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.LanguageAdapter
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.DeleteTaskDialog
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

import io.realm.Realm

/**
 * Forwards many kinds of callbacks to [target]; where one callback serves
 * several targets, [kind] selects the branch. Also used under the names NoteTransaction and
 * ContextCallback. The roles that only library internals use are kept in CallbackRouter.lib.kt,
 * out of the build.
 */
class CallbackRouter(val target: Any, val kind: Int) :
    Realm.Transaction.OnSuccess,
    Realm.Transaction,
    LanguageAdapter.GetClickOnLanguageItem,
    ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onSuccess() {
        // After the transaction commits, the in-memory list is cleared and the adapter is
        // refreshed so the shown list matches the stored data.
        val screen = (target as CheckCompleteTaskScreen.DeleteAllDialog).screen
        screen.completedTasks.clear()
        screen.completedTaskAdapter.notifyDataSetChanged()
        Log.d("DELETE_LIST", "All completed tasks deleted")
    }

    override fun execute(realm: Realm) {
        when (kind) {
            15 -> (target as DeleteTaskDialog).task.deleteFromRealm()
            else -> {
                with(target as NoteScreen) {
                    // With a null task, nothing is written.
                    task?.let {
                        it.setContent(contentEditText.text.toString())
                        // The task now carries the current editor text, so this write stores the
                        // edit.
                        realm.insertOrUpdate(task)
                    }
                }
            }
        }
    }

    override fun onLanguageSelected(position: Int) {
        val languageScreen = target as LanguageScreen
        val languages = languageScreen.languages
        var i = 0
        // Exactly one item stays selected: position 2 of 4 gives false, false, true, false.
        while (i < languages.size) {
            languages[i].selected = i == position
            i++
        }
        languageScreen.languageAdapter.notifyDataSetChanged()
        // A position outside the list selects nothing above and then throws
        // IndexOutOfBoundsException here.
        languageScreen.singleLang = languages[position].code
    }

    override fun onConsentInfoUpdateSuccess() {
        val settingScreen = target as SettingScreen
        // The form appears only if consent is still required; its dismissal goes to a listener
        // built with kind 0.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                settingScreen,
                ConsentDismissListener(settingScreen, 0),
            )
    }
}
