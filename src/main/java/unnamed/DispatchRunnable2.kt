package unnamed

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel
import com.dordevex.notes.easynotes.notepad.notebook.R
import com.dordevex.notes.easynotes.notepad.notebook.Utils.AppUtils
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Utils
import com.google.gson.Gson
import io.realm.RealmList
import java.time.LocalDate
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

/**
 * One Runnable stands in for many small callbacks: type selects the branch, and target and params
 * are cast to the types that branch expects. A type and payload that do not match throw
 * ClassCastException. The types that only library internals use are kept in
 * DispatchRunnable2.lib.kt, out of the build.
 */
class DispatchRunnable2(@JvmField val type: Int,
                        @JvmField val target: Any?,
                        @JvmField val params: Any?) : Runnable {

    /**
     * Shortcut for the task-data branch: the target is a Context and params is the list from the
     * API.
     */
    constructor(target: Context, params: List<*>) : this(REALTASKDATA, target, params)

    override fun run() {
        when(type)
        {
            REALTASKDATA -> {

                // Holds the merged result: one entry per name per calendar month.
                val mFinalRealmTaskModelList: MutableList<RealmTaskModel> = ArrayList()
                val finalRealmTaskModelList: ArrayList<RealmTaskModel> = ArrayList()
                val apiDataList = params as List<*>
                val context = target as Context
                if (apiDataList.size > 0) {
                    val groupName = context.resources.getString(R.string.holidays_group)
                    // Every API item goes through RealmTaskCollector, which fills
                    // finalRealmTaskModelList using the resource string.
                    apiDataList.stream().forEach(RealmTaskCollector(groupName, finalRealmTaskModelList))
                }
                // This list is always empty here, so the addAll below never runs.
                val realmTaskModelList: MutableList<RealmTaskModel> = ArrayList()
                AppUtils.isActive(context)
                if (realmTaskModelList.size > 0) {
                    finalRealmTaskModelList.addAll(realmTaskModelList)
                }
                if (finalRealmTaskModelList.size > 0) {
                    // Sorted by date first, so when names repeat within a month, the earliest entry
                    // becomes the one others merge into.
                    Collections.sort(finalRealmTaskModelList, Comparator.comparing(RealmTaskModel::getDate))
                    for (realmTaskModel in finalRealmTaskModelList) {
                        val name: String? = realmTaskModel.`realmGet$title`()
                        val date: LocalDate? = Utils.parseDate(realmTaskModel.getDate())
                        // Entries with a blank name or a date that cannot be read
                        // are dropped.
                        if (name == null || name.trim { it <= ' ' }.isEmpty() || date == null) {
                            continue
                        }
                        if (mFinalRealmTaskModelList.size == 0) {
                            mFinalRealmTaskModelList.add(realmTaskModel)
                        } else {
                            var merged = false
                            for (mFinalRealmTaskModel in mFinalRealmTaskModelList) {
                                val keptDate: LocalDate? = Utils.parseDate(mFinalRealmTaskModel.getDate())
                                if (mFinalRealmTaskModel.`realmGet$title`() != null) {
                                    // A merge needs the same name, compared without case, and the
                                    // same year and month. The day does not matter, so the 3rd and
                                    // the 28th of May merge, while 31 May and 1 June do not.
                                    if (mFinalRealmTaskModel.`realmGet$title`().equals(name, ignoreCase = true)) {
                                        if (keptDate != null) {

                                            if (keptDate.getYear() == date.getYear() && keptDate.getMonthValue() == date.getMonthValue()) {
                                                // Only a non-blank attachment value is added to the kept
                                                // entry's list. The later entry itself is always
                                                // discarded once it matches.
                                                if (realmTaskModel.`realmGet$attachment`() != null && realmTaskModel.`realmGet$attachment`()
                                                        .trim { it <= ' ' }.isNotEmpty()
                                                ) {
                                                    var list: RealmList<String>? = mFinalRealmTaskModel.`realmGet$images`()
                                                    if (list == null) {
                                                        list = RealmList()
                                                    }
                                                    list.add(realmTaskModel.`realmGet$attachment`())
                                                    mFinalRealmTaskModel.`realmSet$images`(list)
                                                }
                                                merged = true
                                            }
                                        }
                                        if (merged) {
                                            break
                                        }
                                    }
                                }
                            }
                            // No match with an existing entry, so this starts a new group.
                            if (!merged) {
                                mFinalRealmTaskModelList.add(realmTaskModel)
                            }
                        }
                    }
                }
                Log.d("Utils", "getAPIData: total arrayList size :- " + mFinalRealmTaskModelList.size)
                // Sorted again because merging keeps first-seen order only. The sort is on the
                // same key, so the order stays by date.
                Collections.sort(mFinalRealmTaskModelList, Comparator.comparing(RealmTaskModel::getDate))

                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                val editor = prefs.edit()
                var eventListJson = ""
                // An empty result is stored as an empty string rather than the JSON "[]".
                if (mFinalRealmTaskModelList.size > 0) {
                    eventListJson = Gson().toJson(mFinalRealmTaskModelList)
                }
                editor.putString(Constant.eventListKey, eventListJson)
                editor.apply()
                if (Utils.pendingListeners.size > 0) {
                    // Iterates over a copy, so a listener can change Utils.pendingListeners without breaking the
                    // loop. The list is then cleared, so each waiting listener is called once.
                    for (listener in ArrayList(Utils.pendingListeners)) {
                        if (listener != null) {
                            // The listeners get the merged tasks (CalendarDataLoadListener groups
                            // them by date), whatever element type their interface declares.
                            @Suppress("UNCHECKED_CAST")
                            listener.onDataLoaded(mFinalRealmTaskModelList as List<Nothing>)
                        }
                    }
                }
                Utils.pendingListeners.clear()
                // Reset after the listeners are notified, so a new fetch can be started.
                Utils.isDataFiltering = false
            }
        }

    }

    companion object {
        private const val REALTASKDATA = 6
    }
}
