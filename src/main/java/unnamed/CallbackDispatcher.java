package unnamed;

import android.util.Log;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_AddTaskScreens;
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_LanguageScreens;
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_MainScreens;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * One callback object for many interfaces; `kind` selects the behaviour. Also used under the name
 * ConsentFailureListener. The roles that only library internals use are kept in
 * CallbackDispatcher.lib.java, out of the build.
 */
public final class CallbackDispatcher implements Realm.Transaction, Realm.Transaction.OnError, NativeAd.OnNativeAdLoadedListener, ConsentInformation.OnConsentInfoUpdateFailureListener, io.reactivex.rxjava3.functions.Function {
    /**
     * kind is fixed at construction, so an instance always takes the same branch. A kind a method
     * does not list goes to that method's default branch.
     */
    public final int kind;
    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }
    /**
     * Realm calls this inside a write transaction. A failure reaches onError below only when this
     * object is also given as the error callback.
     */
    @Override
    public void execute(Realm realm) {
        // Deletes every completed task
        RealmQuery query = realm.where(RealmTaskModel.class);
        query.equalTo("completed", Boolean.TRUE);
        query.findAll().deleteAllFromRealm();
    }
    /**
     * Used as the holiday request's error fallback: the argument is ignored and the empty
     * Observable is returned, so a failed request completes with no items. (Kinds 0 and 8 are
     * library roles, in CallbackDispatcher.lib.java.)
     */
    @Override
    public Object apply(Object t) {
        switch (kind) {
            default:
                return ObservableEmpty.INSTANCE;
        }
    }
    @Override
    public void onError(Throwable throwable) {
        Log.e("DELETE_LIST", "Error deleting completed tasks: " + throwable.getMessage());
    }
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.d("RRR", formError.getErrorCode() + ": " + formError.getMessage());
    }
    /**
     * Kinds 19 and 20 have their own static slot, and every other kind writes the main-screen
     * slot. A later load replaces the ad already held there.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (kind) {
            case 19:
                NATIVE_ID_AddTaskScreens.nativeAd = nativeAd;
                break;
            case 20:
                if (NATIVE_ID_LanguageScreens.nativeAd != null) {
                    NATIVE_ID_LanguageScreens.nativeAd = null;
                }
                NATIVE_ID_LanguageScreens.nativeAd = nativeAd;
                break;
            default:
                NATIVE_ID_MainScreens.nativeAd = nativeAd;
                break;
        }
    }
}
