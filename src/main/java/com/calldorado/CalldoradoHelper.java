package com.calldorado;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.configs.Configs;
import com.calldorado.configs.SettingsConfig;
import com.calldorado.configs.ConfigEditor;
import com.calldorado.receivers.chain.SearchReceiverWorker;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.search.data_models.Item;
import com.calldorado.search.manual_search.CDOPhoneNumber;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.search.manual_search.LoadingActivity;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.util.TelephonyUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DebugLog;
import unnamed.SearchResultCache;
import unnamed.PermissionHelper;
import unnamed.SettingType;
import unnamed.TextUtils2;
import unnamed.SettingModel;
import unnamed.SettingsStore;
import unnamed.SearchState;

/**
 * Static entry points for colour customisation, settings, manual number search, dark mode and the
 * legal-acceptance check. The class is abstract and has only static members, so it is not meant to
 * be instantiated.
 */
public abstract class CalldoradoHelper {

    public static final String TAG = "h78";

    /**
     * Writes every colour present in the map into slot 1 of the matching ColorCustomization array
     * and then stores the whole slot-1 set as JSON under "customColorJson". Keys missing from the
     * map keep their current slot-1 value, and that value is still written to the JSON.
     */
    public static void applyColorCustomization(Context context, @NonNull HashMap<Calldorado.ColorElement, Integer> colors) {
        // Every colour array is indexed with this slot. The only exception is DarkAccentColor,
        // which uses slot 3 of accentColors.
        int n = 1;

        //loop in the given hashmap, if the color asked is null then replace it with transparent
        for (Map.Entry<Calldorado.ColorElement, Integer> entry : colors.entrySet()) {
            // A key mapped to null is turned into Color.TRANSPARENT (0) in the caller's own map.
            // Without this, unboxing the null into an int array slot below would throw a
            // NullPointerException.
            if (entry.getValue() == null) {
                entry.setValue(Color.TRANSPARENT);
            }
        }

        CalldoradoApplication application = CalldoradoApplication.getInstance(context);
        ColorCustomization colorCustomization = application.getColorCustomization();

        if (colors.containsKey(Calldorado.ColorElement.AftercallBgColor)) {
            colorCustomization.aftercallBgColors[n] = colors.get(Calldorado.ColorElement.AftercallBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.CardBgColor)) {
            colorCustomization.cardBgColors[n] = colors.get(Calldorado.ColorElement.CardBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.CardTextColor)) {
            colorCustomization.cardTextColors[n] = colors.get(Calldorado.ColorElement.CardTextColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.AftercallAdSeparatorColor)) {
            colorCustomization.aftercallAdSeparatorColors[n] = colors.get(Calldorado.ColorElement.AftercallAdSeparatorColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoTopTextIconColor)) {
            colorCustomization.infoTopTextIconColors[n] = colors.get(Calldorado.ColorElement.InfoTopTextIconColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoTopBgColor)) {
            colorCustomization.infoTopBgColors[n] = colors.get(Calldorado.ColorElement.InfoTopBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoBottomTextIconColor)) {
            colorCustomization.infoBottomTextIconColors[n] = colors.get(Calldorado.ColorElement.InfoBottomTextIconColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoBottomRightBgColor)) {
            colorCustomization.infoBottomRightBgColors[n] = colors.get(Calldorado.ColorElement.InfoBottomRightBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoBottomLeftBgColor)) {
            colorCustomization.infoBottomLeftBgColors[n] = colors.get(Calldorado.ColorElement.InfoBottomLeftBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoCircleBorderColor)) {
            colorCustomization.infoCircleBorderColors[n] = colors.get(Calldorado.ColorElement.InfoCircleBorderColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoCircleBgColor)) {
            colorCustomization.infoCircleBgColors[n] = colors.get(Calldorado.ColorElement.InfoCircleBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoCircleImageColor)) {
            colorCustomization.infoCircleImageColors[n] = colors.get(Calldorado.ColorElement.InfoCircleImageColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.AftercallStatusBarColor)) {
            colorCustomization.aftercallStatusBarColors[n] = colors.get(Calldorado.ColorElement.AftercallStatusBarColor);
        }

        if (colors.containsKey(Calldorado.ColorElement.CardSecondaryColor))
            colorCustomization.cardSecondaryColors[n] = colors.get(Calldorado.ColorElement.CardSecondaryColor);
        if(colors.containsKey(Calldorado.ColorElement.DialogBgColor))
            colorCustomization.dialogBgColors[n] = colors.get(Calldorado.ColorElement.DialogBgColor);
        if(colors.containsKey(Calldorado.ColorElement.DialogHeaderTextColor))
            colorCustomization.dialogHeaderTextColors[n] = colors.get(Calldorado.ColorElement.DialogHeaderTextColor);
        if(colors.containsKey(Calldorado.ColorElement.DialogSummaryTextColor))
            colorCustomization.dialogSummaryTextColors[n] = colors.get(Calldorado.ColorElement.DialogSummaryTextColor);
        if (colors.containsKey(Calldorado.ColorElement.WICTextAndIconColor))
            colorCustomization.wicTextAndIconColors[n] = colors.get(Calldorado.ColorElement.WICTextAndIconColor);
        if (colors.containsKey(Calldorado.ColorElement.WICBgColor)) {
            DebugLog.i("ColorCustomization", "setting wic bg color");
            colorCustomization.wicBgColors[n] = colors.get(Calldorado.ColorElement.WICBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.DialogButtonTextColor))
            colorCustomization.dialogButtonTextColors[n] = colors.get(Calldorado.ColorElement.DialogButtonTextColor);
        if (colors.containsKey(Calldorado.ColorElement.ThemeColor))
            colorCustomization.themeColors[n] = colors.get(Calldorado.ColorElement.ThemeColor);

        if (colors.containsKey(Calldorado.ColorElement.TabIconColor))
            colorCustomization.tabIconColors[n] = colors.get(Calldorado.ColorElement.TabIconColor);
        if (colors.containsKey(Calldorado.ColorElement.TabIconSelectedColor))
            colorCustomization.tabIconSelectedColors[n] = colors.get(Calldorado.ColorElement.TabIconSelectedColor);
        if (colors.containsKey(Calldorado.ColorElement.MainColor)) {
            colorCustomization.mainColors[n] = colors.get(Calldorado.ColorElement.MainColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.ToolbarColor)) {
            colorCustomization.toolbarColors[n] = colors.get(Calldorado.ColorElement.ToolbarColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.FeatureBgColor)) {
            colorCustomization.featureBgColors[n] = colors.get(Calldorado.ColorElement.FeatureBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.MainTextColor)) {
            colorCustomization.mainTextColors[n] = colors.get(Calldorado.ColorElement.MainTextColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.NavigationColor)) {
            colorCustomization.navigationColors[n] = colors.get(Calldorado.ColorElement.NavigationColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.AccentColor)) {
            colorCustomization.accentColors[n] = colors.get(Calldorado.ColorElement.AccentColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.TabIconButtonTextColor)) {
            colorCustomization.tabIconButtonTextColors[n] = colors.get(Calldorado.ColorElement.TabIconButtonTextColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.SelectedTabIconColor)) {
            colorCustomization.selectedTabIconColors[n] = colors.get(Calldorado.ColorElement.SelectedTabIconColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.FeatureViewCloseColor)) {
            colorCustomization.featureViewCloseColors[n] = colors.get(Calldorado.ColorElement.FeatureViewCloseColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.NativeFieldToolbarColor)) {
            colorCustomization.nativeFieldToolbarColors[n] = colors.get(Calldorado.ColorElement.NativeFieldToolbarColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.NativeFieldCloseColor)) {
            colorCustomization.nativeFieldCloseColors[n] = colors.get(Calldorado.ColorElement.NativeFieldCloseColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.DarkAccentColor)) {
            // DarkAccentColor is stored in slot 3 of accentColors instead of slot n. It also has
            // no entry in the JSON written below, so it is not persisted.
            colorCustomization.accentColors[3] = colors.get(Calldorado.ColorElement.DarkAccentColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.FeatureButtonColor)) {
            colorCustomization.featureButtonColors[n] = colors.get(Calldorado.ColorElement.FeatureButtonColor);
        }


        // The mutated object is assigned back to the application before it is serialised. Readers
        // of application.colorCustomization see the new colours even if the JSON write below
        // fails.
        application.colorCustomization = colorCustomization;
        ConfigEditor configEditor;
        if (colorCustomization == null) {
            configEditor = application.configs.getConfigEditor();
            configEditor.customColorJson = "";
            // An empty string stored under "customColorJson" stands for "no custom colours". The
            // in-memory field and the stored value are cleared together so that they match.
            configEditor.putString("customColorJson", "", true, false);
            return;
        }

        configEditor = application.configs.getConfigEditor();

        // These JSON keys are the persisted format. Renaming a key here means values already saved
        // under the old name are no longer matched by whatever reads them back.
        JSONObject object = new JSONObject();

        // Each put has its own try block. A JSONException on one key only drops that key, and the
        // remaining colours are still written.
        try {
            object.put("AcBg", colorCustomization.aftercallBgColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("CardBg", colorCustomization.cardBgColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("CardHeaderText", colorCustomization.cardTextColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("CardSecondaryColor", colorCustomization.cardSecondaryColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("DialogBg", colorCustomization.dialogBgColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("DialogHeaderText", colorCustomization.dialogHeaderTextColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("DialogSummaryText", colorCustomization.dialogSummaryTextColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("AcAdSeparatorColor", colorCustomization.aftercallAdSeparatorColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoTopTextIcon", colorCustomization.infoTopTextIconColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoTopBg", colorCustomization.infoTopBgColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoBottomTextIcon", colorCustomization.infoBottomTextIconColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoBottomRightBg", colorCustomization.infoBottomRightBgColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoBottomLeftBg", colorCustomization.infoBottomLeftBgColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoCircleBorder", colorCustomization.infoCircleBorderColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoCircleBg", colorCustomization.infoCircleBgColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoCircleImage", colorCustomization.infoCircleImageColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("AcStatusBar", colorCustomization.aftercallStatusBarColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            object.put("WICTextAndIconColor", colorCustomization.wicTextAndIconColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("WICBgColor", colorCustomization.wicBgColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("DialogButtonTextColor", colorCustomization.dialogButtonTextColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // themeColors is stored under "mainAccentColor" and not under a name derived from the
            // field. Keep this key together with any reader of it.
            object.put("mainAccentColor", colorCustomization.themeColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("main", colorCustomization.mainColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("toolbar", colorCustomization.toolbarColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("background", colorCustomization.featureBgColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("textColor", colorCustomization.mainTextColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("navigation", colorCustomization.navigationColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("accent", colorCustomization.accentColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("tabIconButtonText", colorCustomization.tabIconButtonTextColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("selectedTabIcon", colorCustomization.selectedTabIconColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("featureViewClose", colorCustomization.featureViewCloseColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("nativeFieldToolbar", colorCustomization.nativeFieldToolbarColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("nativeFieldClose", colorCustomization.nativeFieldCloseColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("featureButtonsColor", colorCustomization.featureButtonColors[n]);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The in-memory customColorJson and the stored preference receive the same string in one
        // expression, so the two cannot diverge after this call.
        configEditor.putString("customColorJson",configEditor.customColorJson = object.toString(), true, false);
    }

    /**
     * Used to open the in-app settings of the SDK.
     *
     */
    public static void openSettings(final Activity activity) {

        // This value decides whether the settings screen stays in the back stack when the user
        // leaves it.
        boolean interstitial;

        try {
            // Any failure while reaching the "settings_enter_interstitial" zone, including a null
            // along the chain, is treated as "no interstitial" rather than blocking the settings
            // screen.
            interstitial = CalldoradoApplication.getInstance(activity).getAdConfig().getZones().hasZone("settings_enter_interstitial");
        } catch (Exception e) {
            DebugLog.d(TAG, e.getMessage());
            interstitial = false;
        }


        Intent mIntent = new Intent(activity, SettingsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the same intent work when the activity is started from a
        // non-activity context elsewhere. CLEAR_TOP reuses an existing settings instance instead
        // of stacking copies.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        if (!interstitial) {
            // Without an interstitial the settings activity is not kept in history once the user
            // leaves it. With an interstitial it stays in the back stack.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }

        DebugLog.i(TAG, "hasInterstitialOnSettingsEnter=" + interstitial
                + ", flags: " + mIntent.getFlags());
        // The "reactivation" flag from the calling activity's intent is forwarded, with false as
        // the default when it is absent.
        mIntent.putExtra("reactivation", activity.getIntent().getBooleanExtra("reactivation", false));

        activity.startActivity(mIntent);

    }


    /**
     * Used to search for a number and show the result
     *
     * @param context              context
     * @param cdoPhoneNumber       CDOPhoneNumber
     * @param searchProcessListener CDOSearchProcessListener
     */
    public static void searchNumber(Context context,
                                    @NonNull CDOPhoneNumber cdoPhoneNumber,
                                    @Nullable CDOSearchProcessListener searchProcessListener
            , boolean local) {


        // Validation order is: null, then empty or 128 characters and longer, then illegal
        // characters. Each failure reports its own error code to the listener, if there is one,
        // and then falls through to the final log line.
        String phoneNumber = cdoPhoneNumber.phoneNumber;

        if (phoneNumber != null) {
            // The length limit is exclusive: a number of 127 characters is accepted and one of 128
            // is rejected.
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() < 128) {

                // The limit of 2 is enough to tell whether any of the characters : ! " ; < > = | &
                // ? appear. A single element means none were found. For example, "123?4" splits
                // into two parts and is rejected.
                String[] strSplitArray = phoneNumber.split("[:!\";<>=|&?]", 2);

                if (strSplitArray.length <= 1) {
                    // The contact cache is refreshed before the lookup below, so contacts added
                    // since the last refresh can be matched.
                    ContactApi.getInstance().refreshContacts(null, false, "h78 search()");

                    Configs configs = CalldoradoApplication.getInstance(context).configs;
                    // Searching requires a completed handshake. Without one, nothing is searched
                    // and the listener receives no callback.
                    if (configs.getHandshakeConfig().handshakeDone) {
                        Contact contact = null;
                        String ph = "";
                        DebugLog.log(TAG, "Starting search - handshake ok");

                        // The search is registered before the rate check on the next lines, so
                        // this attempt already counts toward the limit that canSearchManually
                        // evaluates.
                        configs.getSettingsConfig().registerSearch(true);

                        DebugLog.log(TAG, "canSearchManually = " + configs.getSettingsConfig().canSearchManually());
                        if (configs.getSettingsConfig().canSearchManually()) {
                            Search search = null;
                            // The local contact lookup runs only when WRITE_CONTACTS is granted.
                            // Otherwise search stays null and the code goes straight to the server
                            // search.
                            if (PermissionHelper.isPermissionGranted(context,
                                    Manifest.permission.WRITE_CONTACTS)) {

                                boolean isContact = false;
                                String contactNumber = cdoPhoneNumber.phoneNumber;
                                try {
                                    // The number is normalised before the first lookup. A
                                    // NullPointerException from normalising or from the lookup is
                                    // treated as "no contact", and the raw number is tried next.
                                    String[] numberCountryCode = TelephonyUtil.normalizeNumber(context, contactNumber);
                                    ph = numberCountryCode[0];
                                    DebugLog.i(TAG, "cleanNumber = " + ph);

                                    contact = ContactApi.getInstance().findContact(context,
                                            ph);
                                } catch (NullPointerException ex) {
                                    contact = null;
                                }

                                if (contact != null && contact.name != null && !contact.name.isEmpty()) {
                                    isContact = true;
                                    // When the normalised number matched a named contact, the
                                    // normalised form is passed on as the contact number.
                                    // Otherwise the raw input is kept.
                                    contactNumber = ph;

                                } else {
                                    contact = ContactApi.getInstance().findContact(context,
                                            cdoPhoneNumber.phoneNumber);
                                    if (contact != null && contact.name != null && !contact.name.isEmpty()) {
                                        isContact = true;
                                    }

                                }
                                TextUtils2.logBoolean("isContact = ", TAG, isContact);

                                // Search.fromContact receives the normalised number and the chosen
                                // contact number whether or not a contact was found. A null result
                                // is what sends the flow to a server search.
                                search = Search.fromContact(context,
                                        ph,
                                        contactNumber,
                                        local);
                            }

                            if (search == null) { // If contact wasn't found -> Server Search
                                DebugLog.i(TAG, "contactSearch==null making a serversearch");

                                // With no listener, LoadingActivity is opened to show progress.
                                // With a listener, the caller is notified through SearchState
                                // instead and no activity is started.
                                if (searchProcessListener == null) {
                                    DebugLog.i(TAG, "searchProcessListener is null");
                                    Intent searchLoadingIntent = new Intent(context, LoadingActivity.class);
                                    searchLoadingIntent.putExtra("LOCAL_CONTACT", false);
                                    searchLoadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    context.startActivity(searchLoadingIntent);
                                } else {
                                    SearchState.getInstance(context).listener = searchProcessListener;
                                }

                                // The number is stored in SearchState before the search starts, so
                                // the state already holds it when results arrive.
                                SearchState.getInstance(context).phoneNumber = cdoPhoneNumber.phoneNumber;
                                // Server-search statistics are recorded only for non-local
                                // searches.
                                if (!local)
                                    CalldoradoApplication.getInstance(context).getSearchStats().onServerSearch(cdoPhoneNumber.phoneNumber);
                                SearchReceiverWorker.c(context, cdoPhoneNumber.phoneNumber, false, true, local);
                            } else {
                                DebugLog.i(TAG, "contactSearch=" + search.toString());

                                // Local searches and regular searches are stored in separate
                                // configs. Listeners are notified after either store.
                                if (local) {
                                    CalldoradoApplication.getInstance(context).configs.getLocalSearchConfig().setLocalSearch(search, "h78 1");
                                } else {
                                    CalldoradoApplication.getInstance(context).configs.getSettingsConfig().setSearch(search, "h78 2");
                                }
                                CalldoradoApplication.getInstance(context).getSearchNotifier().notifyListeners(context, null);

                                if (!local) {
                                    // For non-local searches, the result is cached by phone
                                    // number. The cached name is the first item's name, or null
                                    // when the search has no items.
                                    SearchResultCache.getInstance(context).save(Search.getPhoneNumber(search),
                                            Search.hasItems(search) ? ((Item) search.items.get(0)).name : null);
                                    CalldoradoApplication.getInstance(context).getSearchStats().onContactSearch(Search.getPhoneNumber(search));
                                }


                                if (searchProcessListener == null) {
                                    Intent searchLoadingIntent = new Intent(context, LoadingActivity.class);
                                    // LOCAL_CONTACT is true here and false in the server branch
                                    // above, so LoadingActivity can tell a local result from a
                                    // pending server search.
                                    searchLoadingIntent.putExtra("LOCAL_CONTACT", true);
                                    searchLoadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    context.startActivity(searchLoadingIntent);
                                } else {
                                    SearchState.getInstance(context).listener = searchProcessListener;
                                    // With a listener, the contact-found callback is fired before
                                    // the finished callback, and both fire synchronously within
                                    // this call.
                                    SearchState.getInstance(context).onContactFound();
                                    SearchState.getInstance(context).onSearchFinished(local);
                                }

                            }
                        } else {
                            try {
                                SettingsConfig settingsConfig = configs.getSettingsConfig();
                                // The throttle shown in the message is the stored "searchThrottle"
                                // value. It falls back to defaultSearchThrottle when that
                                // preference is unset.
                                int max = settingsConfig.defaultSearchThrottle;
                                int throttle = settingsConfig.preferences.getInt("searchThrottle", max);
                                // The exception is thrown only to be caught right below, logged,
                                // and turned into the ERROR_SEARCH_LIMIT_PER_MINUTE_REACHED
                                // callback.
                                throw new Exception("Search too fast - limited to " + throttle
                                        + " a minute.");

                            } catch (Exception e) {
                                e.printStackTrace();
                                if (searchProcessListener != null) {
                                    searchProcessListener.onSearchFailed(
                                            "ERROR_SEARCH_LIMIT_PER_MINUTE_REACHED");
                                }
                            }

                        }
                    } else {
                        DebugLog.d(TAG, "Not starting search - handshake not performed");
                        try {
                            throw new RuntimeException("Please initialize before searching");
                        } catch (RuntimeException ignored) {
                        }
                    }
                    // Every path with a valid number returns here, so the "Phone input errors" log
                    // below is reached only after a validation failure.
                    return;
                } else {
                    try {
                        throw new Exception("Phonenumber contains illegal characters");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (searchProcessListener != null) {
                            searchProcessListener.onSearchFailed(
                                    "ERROR_PHONENUMBER_CONTAINS_ILLEGAL_CHARS");
                        }
                    }

                }
            } else {
                try {
                    throw new Exception("Phonenumber is not correct length");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (searchProcessListener != null) {
                        searchProcessListener.onSearchFailed(
                                "ERROR_PHONENUMBER_INCORRECT_LENGTH");
                    }
                }

            }
        } else {
            if (searchProcessListener != null) {
                searchProcessListener.onSearchFailed("ERROR_PHONENUMBER_NULL");
            }
        }

        DebugLog.d(TAG, "Phone input errors");


    }

    /**
     * Dark mode is stored in three places: the settings config field, its persisted setting, and
     * the "DarkMode" entry of SettingsStore. A "DARK_MODE_EVENT" local broadcast is also sent. The
     * Boolean is unboxed below, so a null argument throws there.
     */
    public static void setDarkMode(Context context, Boolean b) {
        CalldoradoApplication application = CalldoradoApplication.getInstance(context);
        SettingsConfig config = application.configs.getSettingsConfig();

        config.darkModeUi = b;
        config.saveSetting("darkModeUI", b, true, false);

        Intent intentDarkMode = new Intent("DARK_MODE_EVENT");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intentDarkMode);

        SettingsStore settingsStore = SettingsStore.getInstance(context);
        boolean enabled = b;
        SettingModel setting = settingsStore.settings.find(new SettingType("DarkMode"));
        // When no "DarkMode" setting exists, the store is still saved, only without that entry
        // changed.
        if (setting != null) {
            setting.enabled = enabled;
        }
        settingsStore.save();
    }

    /**
     * @return true if Eula and privacy has been accepted by the user
     */
    public static boolean isEulaAndPrivacyAccepted(Context context) {
        CalldoradoApplication application = CalldoradoApplication.getInstance(context);
        Configs configs = application.configs;
        if (configs.getLegalConfig().getAcceptedSteps() != null && configs.getLegalConfig().getAcceptedSteps().contains("eula") && configs.getLegalConfig().getAcceptedSteps().contains("privacy")) {
            return true;
        }
        return false;
    }


}
