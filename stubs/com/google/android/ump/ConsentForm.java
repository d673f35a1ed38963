// Stand-in for Google's consent library UMP (not served here): consent is never required, no form is shown.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }
}
