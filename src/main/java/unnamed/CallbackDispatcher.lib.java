// Library-internal roles of CallbackDispatcher (AppLovin, Firebase, Crashlytics, datatransport,
// compose, Material, Vungle, call SDK), kept as they stood, out of the build: no job of this app
// runs through them. The app's roles (delete completed tasks, its error log, native ad slots,
// consent failure, the holiday request's error fallback) are in CallbackDispatcher.java.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.calldorado.search.Search;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_AddTaskScreens;
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_LanguageScreens;
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_MainScreens;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.CrashlyticsWorker;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.vungle.ads.internal.util.FileUtility;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;

// One callback object for many library interfaces; `kind` selects the behaviour.
public final class CallbackDispatcher implements Function, Realm.Transaction, Realm.Transaction.OnError, DoubleFunction, ComponentRegistrarProcessor, Continuation, Transformer, FileUtility.ObjectInputStreamProvider, LibraryVersionComponent.VersionExtractor, SuccessContinuation, Search.h78, ShapeAppearanceModel.CornerSizeUnaryOperator, NativeAd.OnNativeAdLoadedListener, Deferred.DeferredHandler, SnapPositionInLayout, ConsentInformation.OnConsentInfoUpdateFailureListener, TextInputLayout.LengthCounter, TransportScheduleCallback, io.reactivex.rxjava3.functions.Function, VisualTransformation {
    /**
     * Fixed at construction. apply, e, extract, then(Object) and then(Task) branch on it; a, b, c,
     * d, handle, processRegistrar and provideObjectInputStream ignore it.
     */
    public final int kind;
    /**
     * Any int is accepted; a kind that a switch does not list takes that switch's default branch
     * where it has one.
     */
    public CallbackDispatcher(int kind) {
        super();
        this.kind = kind;
    }
    @Override
    public CornerSize a(CornerSize size) {
        // Convert AbsoluteCornerSize to ClampedCornerSize, else pass through
        if (size instanceof AbsoluteCornerSize) {
            // The clamped size is built from the absolute size's a value. Any other CornerSize,
            // including one that is already clamped, is returned as the same instance.
            return new ClampedCornerSize(((AbsoluteCornerSize) size).a);
        }
        return size;
    }
    @Override
    public Object apply(Object t) {
        // Kind 0 passes the argument on as a tl, and kind 8 passes it as a CrashlyticsReport. The
        // cast throws ClassCastException when the argument's type does not fit the kind.
        switch (kind) {
            case 0:
                return AppLovinNativeAdImpl.x((tl) t);
            case 8:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) t);
        }
    }
    @Override
    public int b(Editable value) {
        // A null Editable counts as 0, so an absent text and an empty one give the same count.
        return value != null ? value.length() : 0;
    }
    @Override
    public void c(Exception e) {
    }
    @Override
    public TransformedText d(AnnotatedString text) {
        // The AnnotatedString is passed through unaltered; only the offset mapping comes from
        // OffsetMapping.Companion.
        return new TransformedText(text, OffsetMapping.Companion.a);
    }
    @Override
    public double e(double d) {
        // sRGB curves applied to the magnitude, sign restored afterwards
        double v = d < 0.0 ? -d : d;
        // Worked example for kind 3 with d = -0.5: v = 0.5 is above the threshold, so (0.5^0.41667
        // - 0.05213) / 0.94787 ≈ 0.7354, and copySign returns -0.7354. Below the threshold the
        // curve is linear: 0.002 / 0.07740 ≈ 0.0258.
        switch (kind) {
            case 3:
                // OETF (linear -> encoded)
                return Math.copySign(v >= 0.0031308049535603718 ? (Math.pow(v, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 : v / 0.07739938080495357, d);
            // Worked example for kind 4 with d = 0.5: (0.94787 * 0.5 + 0.05213)^2.4 ≈ 0.214. Below
            // 0.04045 the linear segment applies, so 0.02 maps to 0.02 * 0.07740 ≈ 0.00155.
            case 4:
                // EOTF (encoded -> linear)
                return Math.copySign(v >= 0.04045 ? Math.pow(0.9478672985781991 * v + 0.05213270142180095, 2.4) : 0.07739938080495357 * v, d);
            // Any other kind returns the input untouched, sign included.
            default:
                return d;
        }
    }
    @Override
    public String extract(Object libraryName) {
        Context context = (Context) libraryName;
        // The argument, whatever its parameter name, is cast to a Context. Kinds 10, 11 and 12
        // pick FirebaseCommonRegistrar.c, b and d respectively; every other kind falls to a.
        switch (kind) {
            case 10:
                return FirebaseCommonRegistrar.c(context);
            case 11:
                return FirebaseCommonRegistrar.b(context);
            case 12:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }
    @Override
    public void handle(Provider provider) {
    }
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's own component list with no filtering or wrapping.
        return registrar.getComponents();
    }
    @Override
    public Task then(Object results) {
        // Kind 14 expects a ConfigContainer, while kind 15 and every other kind expect a
        // ConfigFetchHandler.FetchResponse. A result of the wrong type for the kind fails with
        // ClassCastException before any remote-config call is made.
        switch (kind) {
            case 14:
                ConfigContainer configContainer = (ConfigContainer) results;
                return FirebaseRemoteConfig.c(configContainer);
            case 15:
                ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) results;
                return FirebaseRemoteConfig.e(fetchResponse);
            default:
                ConfigFetchHandler.FetchResponse fetchResponse2 = (ConfigFetchHandler.FetchResponse) results;
                return FirebaseRemoteConfig.f(fetchResponse2);
        }
    }
    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        // Creating the stream, and any IOException that raises, is left entirely to FileUtility.a.
        return FileUtility.a(inputStream);
    }
    @Override
    public Object then(Task task) {
        // Kind 6 hands the task to CrashlyticsWorker.b; every other kind hands it to a. This
        // overload differs from then(Object) only in its parameter type, so the static type at the
        // call site decides which of the two runs.
        switch (kind) {
            case 6:
                return CrashlyticsWorker.b(task);
            default:
                return CrashlyticsWorker.a(task);
        }
    }
}
