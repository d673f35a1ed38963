/*
 * Reacts to the dismissal of a consent form from the Google User Messaging Platform, with kind
 * picking which activity the listener was built for. Kind 0 expects a SettingScreen and shows or
 * hides its privacy-options row depending on whether privacy options are required. Any other kind
 * expects a TermsConditionScreen, logs either the form error or success, and marks the policy as
 * accepted.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.SettingScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.TermsConditionScreen;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final AppCompatActivity activity;

    /**
     * activity must be the class that kind expects, or the cast in onConsentFormDismissed throws
     * ClassCastException.
     */
    public ConsentDismissListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (this.kind) {
            case 0:
                SettingScreen settingScreen = (SettingScreen) activity;
                if (settingScreen.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    settingScreen.privacyOptionsLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    settingScreen.privacyOptionsLayout.setVisibility(View.GONE);
                    return;
                }
            default:
                TermsConditionScreen termsConditionScreen = (TermsConditionScreen) activity;
                if (formError != null) {
                    Log.w("RRR", formError.getErrorCode() + ": " + formError.getMessage());
                } else {
                    Log.d("RRR", "Consent Granted");
                }
                // Set on both paths, with or without a form error.
                termsConditionScreen.policyAccepted = true;
                return;
        }
    }
}
