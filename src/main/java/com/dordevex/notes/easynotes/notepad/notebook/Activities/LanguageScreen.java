/*
 * Lets the user pick an app language from a fixed list of seven, saves the choice and applies it
 * before moving on to MainScreen. onCreate first fills the top container with a cached native ad
 * if one is ready. It then builds the list of LangModel entries, hands it to a LanguageAdapter
 * together with a click callback, and marks the first entry selected so singleLang starts as its
 * code. The continue icon stores singleLang under "langs" in the "MyPrefs" preferences, switches
 * the locale of this activity's resources through setLocaleForApp, starts MainScreen and finishes
 * this screen.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.LanguageAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Application.MainApplication;
import com.dordevex.notes.easynotes.notepad.notebook.Models.LangModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_LanguageScreens;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.CallbackRouter;
import unnamed.ClickDispatcher2;

public class LanguageScreen extends AppCompatActivity {

    /**
     * Position of the entry selected at start; 0 is the first item added, the English entry with
     * code "en".
     */
    public static final int DEFAULT_INDEX = 0;

    public ImageView back_icon,continue_icon;
    public RecyclerView languageList;
    public LanguageAdapter languageAdapter;
    /**
     * Code of the chosen language; the continue click treats an empty value as no selection.
     */
    public String singleLang = "";
    public SharedPreferences prefs;
    /**
     * Shared by this activity and the adapter, so a selected flag set on an entry here is what the
     * adapter sees.
     */
    public final ArrayList<LangModel> languages = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_screen);

        LinearLayout banner_ad_lay = findViewById(R.id.container);
        show_nativeAds(banner_ad_lay);

        prefs =  getSharedPreferences("MyPrefs", MODE_PRIVATE);
        back_icon = findViewById(R.id.back_icon);
        continue_icon = findViewById(R.id.continue_icon);
        languageList = findViewById(R.id.languageList);

        back_icon.setOnClickListener(new ClickDispatcher2(this,7));

        // Set up RecyclerView
        languageList.setLayoutManager(new LinearLayoutManager(this));
        // Each entry pairs a display-name string, a flag drawable and a language code; list order
        // decides adapter positions, so DEFAULT_INDEX depends on English staying first.
        languages.add(new LangModel(R.string.lang_english, R.drawable.flag_en, "en"));
        languages.add(new LangModel(R.string.lang_spanish, R.drawable.flag_es, "es"));
        languages.add(new LangModel(R.string.lang_french, R.drawable.flag_fr, "fr"));
        languages.add(new LangModel(R.string.lang_portuguese, R.drawable.flag_pt, "pt"));
        languages.add(new LangModel(R.string.lang_german, R.drawable.flag_de, "de"));
        languages.add(new LangModel(R.string.lang_japanese, R.drawable.flag_ja, "ja"));
        languages.add(new LangModel(R.string.lang_russian, R.drawable.flag_ru, "ru"));

        CallbackRouter languageCallback = new CallbackRouter(this,18 );
        LanguageAdapter adapter = new LanguageAdapter();
        adapter.selectedPosition = DEFAULT_INDEX;
        adapter.languages = languages;
        adapter.context = this;
        adapter.clickListener = languageCallback;
        // The list was just filled, so these guards hold and the first entry is flagged before the
        // adapter is attached; the same entry is flagged again below together with singleLang.
        if (languages != null && !languages.isEmpty()) {
            languages.get(DEFAULT_INDEX).selected = true;
            adapter.selectedPosition = DEFAULT_INDEX;
        }
        languageAdapter = adapter;
        languageList.setAdapter(languageAdapter);
        // Default select English
        if (languages != null && !languages.isEmpty()) {
            languages.get(DEFAULT_INDEX).selected = true;
            // Presetting the code means continuing without touching the list saves "en".
            singleLang = languages.get(DEFAULT_INDEX).code;
            languageAdapter.notifyDataSetChanged();
        }
        continue_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an empty code shows the prompt; the preset above avoids it unless
                // singleLang is cleared later.
                if(singleLang.equals("")){
                    Toast.makeText(LanguageScreen.this, "Please select your language", Toast.LENGTH_SHORT).show();
                }
                else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("langs", singleLang);
                    // commit writes synchronously, so the saved code is stored before this
                    // activity finishes.
                    editor.commit();
                    setLocaleForApp(singleLang);
                    startActivity(new Intent(LanguageScreen.this, MainScreen.class));
                    finish();
                }
            }
        });

    }

    /**
     * Uses the ad held in the static NATIVE_ID_LanguageScreens.nativeAd; nothing is loaded here,
     * so when that field is null the container is hidden instead.
     */
    private void show_nativeAds(LinearLayout banner_ad_lay) {
        if (NATIVE_ID_LanguageScreens.nativeAd != null) {
            if (banner_ad_lay.getVisibility() == View.GONE) {
                banner_ad_lay.setVisibility(View.VISIBLE);
            }
            banner_ad_lay.setVisibility(View.VISIBLE);
            // Inflated with the application context and no parent, then placed into the container
            // below.
            NativeAdView adView = (NativeAdView) LayoutInflater.from(MainApplication.appContext).inflate(R.layout.native_ad_language_screen, null);
            NativeAd nativeAd = NATIVE_ID_LanguageScreens.nativeAd;
            // Each asset view is registered with the ad view before being filled; an exception
            // anywhere in this block is dropped, and the view is still added in whatever state it
            // reached.
            try {
                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
                // A missing body or call to action is made INVISIBLE, keeping its space in the
                // layout, while a missing icon below uses GONE and frees its space.
                if (nativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                adView.setNativeAd(nativeAd);
            } catch (Exception e) {
            }
            // Clearing the container first keeps exactly one ad view in it.
            if (adView != null) {
                banner_ad_lay.removeAllViews();
                banner_ad_lay.addView(adView);
            }
        } else {
            banner_ad_lay.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the JVM default locale and the locale of this activity's Resources; for example, code
     * "de" makes later string lookups through these resources pick German resources where they
     * exist.
     */
    private void setLocaleForApp(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

}
