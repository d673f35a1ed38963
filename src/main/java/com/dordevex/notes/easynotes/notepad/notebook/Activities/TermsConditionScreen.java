/*
 * Asks for fresh consent information as soon as the screen opens. The accept button stays inert
 * until policyAccepted has been set, by the consent flow or by a failed update.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import unnamed.DelegatingCallback;

/**
 * Terms and consent. The consent form runs through DelegatingCallback and ConsentDismissListener,
 * which set policyAccepted; the accept button then opens the intro pages.
 */
public class TermsConditionScreen extends AppCompatActivity {

    public boolean policyAccepted;
    public ConsentInformation consentInformation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition);

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The last argument is the failure callback: when the update fails, policyAccepted is set
        // anyway, so the accept button still works.
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new DelegatingCallback(this, 0), formError -> policyAccepted = true);

        findViewById(R.id.acceptButton).setOnClickListener(v -> {
            // A tap that comes before the consent flow has set the flag does nothing. The user has
            // to tap again later.
            if (!policyAccepted) {
                return;
            }
            startActivity(new Intent(this, IntroScreen.class));
            finish();
        });
    }
}
