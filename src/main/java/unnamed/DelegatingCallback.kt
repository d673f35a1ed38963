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

    override fun onAdIdsReceived(response: String?) {
        val splashScreen: SplashScreen = delegate as SplashScreen
        try {
            // An empty response, or a code other than 1, skips saving and goes straight on. Any
            // exception, such as bad JSON or a null response hitting `!!`, is printed, and the
            // splash goes on all the same.
            if (response != "") {
                val jSONObject = JSONObject(response!!)
                if (jSONObject.getInt("code") == 1) {
                    val jSONObjectNew = jSONObject.getJSONObject("data").getJSONObject("adsId")
                    // Every key is written on each success. A key missing from "adsId" is stored
                    // as an empty string, so values from earlier runs do not survive.
                    PrefFile.savePref(
                        splashScreen, "ppolicy", if (jSONObjectNew.has("ppolicy")) jSONObjectNew.getString("ppolicy") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "g_int", if (jSONObjectNew.has("g_int")) jSONObjectNew.getString("g_int") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "g_appopen", if (jSONObjectNew.has("g_appopen")) jSONObjectNew.getString("g_appopen") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "NATIVE_ID_LanguageScreen", if (jSONObjectNew.has("NATIVE_ID_LanguageScreen")) jSONObjectNew.getString(
                            "NATIVE_ID_LanguageScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "NATIVE_ID_MainScreen", if (jSONObjectNew.has("NATIVE_ID_MainScreen")) jSONObjectNew.getString(
                            "NATIVE_ID_MainScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "NATIVE_ID_AddTaskScreen", if (jSONObjectNew.has("NATIVE_ID_AddTaskScreen")) jSONObjectNew.getString(
                            "NATIVE_ID_AddTaskScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "Banner_ID_SplashScreen", if (jSONObjectNew.has("Banner_ID_SplashScreen")) jSONObjectNew.getString(
                            "Banner_ID_SplashScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isShowProgresss", if (jSONObjectNew.has("isShowProgresss")) jSONObjectNew.getString(
                            "isShowProgresss"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "appopen_count", if (jSONObjectNew.has("appopen_count")) jSONObjectNew.getString(
                            "appopen_count"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isOpenAds", if (jSONObjectNew.has("isOpenAds")) jSONObjectNew.getString("isOpenAds") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "Appopen_splash", if (jSONObjectNew.has("Appopen_splash")) jSONObjectNew.getString("Appopen_splash") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "int_splash", if (jSONObjectNew.has("int_splash")) jSONObjectNew.getString("int_splash") else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isNative_LanguageScreen", if (jSONObjectNew.has("isNative_LanguageScreen")) jSONObjectNew.getString(
                            "isNative_LanguageScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isNative_MainScreen", if (jSONObjectNew.has("isNative_MainScreen")) jSONObjectNew.getString(
                            "isNative_MainScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isNative_AddTaskScreen", if (jSONObjectNew.has("isNative_AddTaskScreen")) jSONObjectNew.getString(
                            "isNative_AddTaskScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isBanner_SplashScreen", if (jSONObjectNew.has("isBanner_SplashScreen")) jSONObjectNew.getString(
                            "isBanner_SplashScreen"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "int_LanguageActivity", if (jSONObjectNew.has("int_LanguageActivity")) jSONObjectNew.getString(
                            "int_LanguageActivity"
                        ) else ""
                    )
                    PrefFile.savePref(
                        splashScreen, "isInterestitial", if (jSONObjectNew.has("isInterestitial")) jSONObjectNew.getString("isInterestitial") else ""
                    )
                    // The interstitial is preloaded only when the saved flag is exactly "yes".
                    if (PrefFile.getPref(splashScreen, "isInterestitial", "no") == "yes") {
                        IntAds.loadAd(splashScreen)
                    }
                    val baseApplication: Application = MainApplication.instance
                    val background = AppOpenBackground()
                    // The handler starts with no cached ad and a load time of 0. It is registered
                    // for activity callbacks so it can follow the current activity, which starts
                    // as the splash screen.
                    background.appOpenAd = null
                    background.loadTime = 0L
                    background.application = baseApplication
                    background.currentActivity = splashScreen
                    baseApplication.registerActivityLifecycleCallbacks(background)
                    ProcessLifecycleOwner.get().lifecycle.addObserver(background)
                    if (splashScreen.languageUnset) {
                        if (PrefFile.getPref(splashScreen, "isNative_LanguageScreen", "no") == "yes") {
                            Log.d("RRR ADS Native ", "NativeAds_LanguageActivity")
                            NATIVE_ID_LanguageScreens.loadAd()
                            // This replaces the server value for this key that was saved just
                            // above.
                            PrefFile.savePref(splashScreen, "isNative_AddTaskScreen", "no")
                        }
                    }


                    // All paths without an exception end by scheduling the next step.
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
        val screen = delegate as TermsConditionScreen
        // The form is shown only when the consent state still requires it. The result goes to
        // ConsentDismissListener with kind 1.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            screen, ConsentDismissListener(screen, 1)
        )
    }

    override fun execute(realm: Realm?) {
        val viewTaskScreen = delegate as ViewTaskScreen
        var title = viewTaskScreen.currentTask.getTitle()
        var uniqueTitle = title
        var count = 1
        var query = realm!!.where(RealmTaskModel::class.java)
        query.equalTo("title", uniqueTitle)
        // Append " (n)" until no stored task has the title
        while (query.findFirst() != null) {
            // The suffix is always built from the original title, so the names never nest. With
            // "Shop" and "Shop (1)" stored, the copy is named "Shop (2)". The count goes up after
            // each candidate, so the first candidate tried is "(1)".
            uniqueTitle = "$title ($count)"
            query = realm.where(RealmTaskModel::class.java)
            query.equalTo("title", uniqueTitle)
            count++
        }
        title = uniqueTitle

        // The new row copies the current task's fields. Only the title and the id differ from the
        // task on screen.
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
        realm.insert(taskModel)
    }

    override fun accept(response: Any) {
        val eventListResponse = response as EventListResponse?
        if (eventListResponse != null) {
            Log.d(
                "@",
                "getAPIData: response name 12 :- ${eventListResponse.getName()} , data size :- ${eventListResponse.getData()?.size?.toString() ?: "NULL"}"
            )

            // A null response or empty data adds nothing. Otherwise the items are appended, so
            // `delegate` must be a mutable list.
            if (eventListResponse.getData() != null && eventListResponse.getData()!!.size > 0) {
                val list = eventListResponse.getData()
                (delegate as MutableList<Any?>).addAll(list!!)

            }

        }
    }
}
