/*
 * Four unrelated callback roles share one object, and each role casts `delegate` to the type it
 * needs. During the splash, a remote ad-config response is copied into preferences, ad loaders are
 * started, and the splash is told to proceed. After a consent info update, the consent form is
 * shown if still required. Inside a Realm transaction, the task shown on the view screen is
 * inserted as a copy with a unique title and the next id. From an Rx stream, event items are
 * appended to a list held as `delegate`.
 */
package unnamed

import android.app.Application
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner

import com.dordevex.notes.easynotes.notepad.notebook.Activities.SplashScreen
import com.dordevex.notes.easynotes.notepad.notebook.Activities.TermsConditionScreen
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ViewTaskScreen
import com.dordevex.notes.easynotes.notepad.notebook.Application.MainApplication
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel
import com.dordevex.notes.easynotes.notepad.notebook.adss.AppOpenBackground
import com.dordevex.notes.easynotes.notepad.notebook.adss.IntAds
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_LanguageScreens
import com.dordevex.notes.easynotes.notepad.notebook.adss.PrefFile
import com.dordevex.notes.easynotes.notepad.notebook.modes.EventListResponse
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

import io.reactivex.rxjava3.functions.Consumer
import io.realm.Realm

import org.json.JSONObject

/**
 * One object serves several listener roles, and each instance is used for only one of them.
 * `delegate` must have the type that the called branch casts to, or the call throws
 * ClassCastException. The roles that only the call SDK's and ad networks' internals use are kept
 * in DelegatingCallback.lib.kt, out of the build.
 */
class DelegatingCallback(
    @JvmField val delegate: Any?, @JvmField val kind: Int
) : PrefFile.OnGetAllAppDataResonse, ConsentInformation.OnConsentInfoUpdateSuccessListener,
    Realm.Transaction, Consumer<Any> {

    /**
     * Every branch, including the catch, ends by calling scheduleProceed, so the splash moves on
     * whether or not the config is usable.
     */
    override fun onAdIdsReceived(response: String?) {
        val splashScreen: SplashScreen = delegate as SplashScreen
        try {
            // An empty response, or a code other than 1, skips saving and goes straight on. Any
            // exception, such as bad JSON or a null response hitting `!!`, is printed, and the
            // splash goes on all the same.
            if (response != "") {
                // The response must be a JSON object with an integer "code". A "data" object
                // holding an "adsId" object is needed only when code is 1. A missing key throws
                // and lands in the catch.
                val json = JSONObject(response!!)
                if (json.getInt("code") == 1) {
                    val adsIds = json.getJSONObject("data").getJSONObject("adsId")
                    // Each known key is saved as a string, and a key absent from adsIds is saved
                    // as "", replacing any earlier stored value. For example,
                    // {"code":1,"data":{"adsId":{"g_int":"a"}}} stores "a" under g_int and ""
                    // under every other key.
                    PrefFile.savePref(
                        splashScreen, "ppolicy", if (adsIds.has("ppolicy")) adsIds.getString("ppolicy") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "g_int", if (adsIds.has("g_int")) adsIds.getString("g_int") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "g_appopen", if (adsIds.has("g_appopen")) adsIds.getString("g_appopen") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "NATIVE_ID_LanguageScreen", if (adsIds.has("NATIVE_ID_LanguageScreen")) adsIds.getString(
                            "NATIVE_ID_LanguageScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "NATIVE_ID_MainScreen", if (adsIds.has("NATIVE_ID_MainScreen")) adsIds.getString(
                            "NATIVE_ID_MainScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "NATIVE_ID_AddTaskScreen", if (adsIds.has("NATIVE_ID_AddTaskScreen")) adsIds.getString(
                            "NATIVE_ID_AddTaskScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "Banner_ID_SplashScreen", if (adsIds.has("Banner_ID_SplashScreen")) adsIds.getString(
                            "Banner_ID_SplashScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isShowProgresss", if (adsIds.has("isShowProgresss")) adsIds.getString(
                            "isShowProgresss"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "appopen_count", if (adsIds.has("appopen_count")) adsIds.getString(
                            "appopen_count"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isOpenAds", if (adsIds.has("isOpenAds")) adsIds.getString("isOpenAds") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "Appopen_splash", if (adsIds.has("Appopen_splash")) adsIds.getString("Appopen_splash") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "int_splash", if (adsIds.has("int_splash")) adsIds.getString("int_splash") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isNative_LanguageScreen", if (adsIds.has("isNative_LanguageScreen")) adsIds.getString(
                            "isNative_LanguageScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isNative_MainScreen", if (adsIds.has("isNative_MainScreen")) adsIds.getString(
                            "isNative_MainScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isNative_AddTaskScreen", if (adsIds.has("isNative_AddTaskScreen")) adsIds.getString(
                            "isNative_AddTaskScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isBanner_SplashScreen", if (adsIds.has("isBanner_SplashScreen")) adsIds.getString(
                            "isBanner_SplashScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "int_LanguageActivity", if (adsIds.has("int_LanguageActivity")) adsIds.getString(
                            "int_LanguageActivity"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isInterestitial", if (adsIds.has("isInterestitial")) adsIds.getString("isInterestitial") else ""
                    )
                    // This reads back the value just saved, and only the exact string "yes" loads
                    // an interstitial. "", "Yes" or any other value skips it.
                    if (PrefFile.getPref(splashScreen, "isInterestitial", "no") == "yes") {
                        IntAds.loadAd(splashScreen)
                    }
                    // The app-open handler starts with no ad and a zero load time, and is
                    // registered both for activity callbacks and as a process lifecycle observer.
                    // Each successful response registers a new instance, so calling this twice
                    // adds two handlers.
                    val baseApplication: Application = MainApplication.instance
                    val background = AppOpenBackground()
                    background.appOpenAd = null
                    background.loadTime = 0L
                    background.application = baseApplication
                    background.currentActivity = splashScreen
                    baseApplication.registerActivityLifecycleCallbacks(background)
                    ProcessLifecycleOwner.get().lifecycle.addObserver(background)
                    // Only for a user who has not yet set a language, and only when the language
                    // native flag is "yes", the language native ad is preloaded. The add-task
                    // native flag saved above is then overwritten with "no".
                    if (splashScreen.languageUnset) {
                        if (PrefFile.getPref(splashScreen, "isNative_LanguageScreen", "no") == "yes") {
                            Log.d("RRR ADS Native ", "NativeAds_LanguageActivity")
                            NATIVE_ID_LanguageScreens.loadAd()
                            PrefFile.savePref(splashScreen, "isNative_AddTaskScreen", "no")
                        }
                    }


                    splashScreen.scheduleProceed()
                } else {
                    splashScreen.scheduleProceed()
                }
            } else {
                splashScreen.scheduleProceed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            splashScreen.scheduleProceed()
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        // The delegate must be the terms screen, because it is passed as the activity that hosts
        // the consent form.
        val screen = delegate as TermsConditionScreen
        // The form is shown only when the consent state still requires it. The result goes to
        // ConsentDismissListener with kind 1.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            screen, ConsentDismissListener(screen, 1)
        )
    }

    /**
     * The realm passed in must be non-null, because it is used with !!. All reads and the insert
     * happen in the same transaction, so the title check and the id are computed against one
     * consistent state.
     */
    override fun execute(realm: Realm?) {
        val viewTaskScreen = delegate as ViewTaskScreen
        var title = viewTaskScreen.currentTask.getTitle()
        var uniqueTitle = title
        // The count starts at 1, so the first clash gives " (1)". For example, with "Shop" and
        // "Shop (1)" already stored, "Shop" is found, then "Shop (1)" is found, then "Shop (2)" is
        // not found and is used. Suffixes are always appended to the original title, never
        // stacked.
        var count = 1
        var query = realm!!.where(RealmTaskModel::class.java)
        query.equalTo("title", uniqueTitle)
        // Append " (n)" until no stored task has the title
        while (query.findFirst() != null) {
            uniqueTitle = "$title ($count)"
            // A new query is built for each candidate, so each findFirst checks only the current
            // candidate title.
            query = realm.where(RealmTaskModel::class.java)
            query.equalTo("title", uniqueTitle)
            count++
        }
        title = uniqueTitle

        // Date, time, location, notes and items are taken from the current task as they are. Only
        // the title and id differ from the source.
        val taskModel = RealmTaskModel()
        taskModel.date = viewTaskScreen.currentTask.getDate()
        taskModel.title = title
        taskModel.time = viewTaskScreen.currentTask.getTime()
        taskModel.location = viewTaskScreen.currentTask.getLocation()
        taskModel.notes = viewTaskScreen.currentTask.getNotes()
        taskModel.items = viewTaskScreen.currentTask.getItems()
        // The id is one more than max("taskId") on a fresh query over all tasks. It is computed inside this
        // transaction, together with the title check above.
        taskModel.taskId = realm.where(RealmTaskModel::class.java).max("taskId").toLong() + 1
        // Realm's insert stores the unmanaged object without returning a managed copy. The id and
        // title are therefore fixed before this call.
        realm.insert(taskModel)
    }

    /**
     * The delegate must be a MutableList. Responses that are null, or whose data is null or empty,
     * leave the list unchanged.
     */
    override fun accept(response: Any) {
        val eventListResponse = response as EventListResponse?
        if (eventListResponse != null) {
            // When data is absent the size is logged as "NULL", so a missing list can be told
            // apart from an empty one.
            Log.d(
                "@",
                "getAPIData: response name 12 :- ${eventListResponse.getName()} , data size :- ${eventListResponse.getData()?.size?.toString() ?: "NULL"}"
            )

            // Items are appended after any existing entries, in the order received, with no check
            // for duplicates. For example, two responses of three items each leave six entries.
            if (eventListResponse.getData() != null && eventListResponse.getData()!!.size > 0) {
                val list = eventListResponse.getData()
                (delegate as MutableList<Any?>).addAll(list!!)

            }

        }
    }
}
