/*
 * Applies caller-supplied colours to the ColorCustomization held by CalldoradoApplication and
 * saves them, and opens the SDK settings screen. applyColorCustomization first turns null values
 * into transparent. It then copies each element present in the map into index 1 of its matching
 * array. Finally it writes index 1 of most of those arrays into a JSON string, stored under
 * customColorJson through the config editor. openSettings checks the ad configuration to decide
 * whether the settings activity may stay in history, then starts it with the caller's reactivation
 * extra, and neither method keeps state of its own beyond what lives on the application object.
 */
package com.calldorado;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.calldorado.configs.ConfigEditor;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.settings.SettingsActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DebugLog;

/**
 * Static entry points for colour customisation and the SDK's settings (manual number search, dark
 * mode and the legal-acceptance check are in CalldoradoHelper.lib.java, out of the build: no job of
 * this app reaches them). The class is abstract and has only static members, so it is not meant to
 * be instantiated.
 */
public abstract class CalldoradoHelper {

    /**
     * Log tag for the DebugLog calls in openSettings; applyColorCustomization logs under its own
     * literal tag instead.
     */
    public static final String TAG = "h78";

    /**
     * Merges the given colours into the application's customization rather than replacing it. Only
     * elements present as keys overwrite a value, so absent elements keep whatever was already at
     * index 1. For example, a map holding only CardBgColor changes cardBgColors[1] and leaves
     * aftercallBgColors[1] as it was. The JSON saved at the end is built from the arrays, not from
     * the map, so it holds the merged state and not just this call's colours.
     */
    public static void applyColorCustomization(Context context, @NonNull HashMap<Calldorado.ColorElement, Integer> colors) {
        // Index written in the per-element arrays and read back for every JSON field below, so the
        // write half and the save half must use the same value; DarkAccentColor is the only
        // element that ignores it.
        int slot = 1;

        //loop in the given hashmap, if the color asked is null then replace it with transparent
        for (Map.Entry<Calldorado.ColorElement, Integer> entry : colors.entrySet()) {
            // setValue on a HashMap entry changes the caller's map in place, so after this call
            // their map holds Color.TRANSPARENT (0) wherever it held null. The containsKey checks
            // below still match those keys, so such an element is stored as transparent.
            if (entry.getValue() == null) {
                entry.setValue(Color.TRANSPARENT);
            }
        }

        CalldoradoApplication application = CalldoradoApplication.getInstance(context);
        ColorCustomization colorCustomization = application.getColorCustomization();

        // Every block below has the same shape: a present element overwrites index slot of one
        // array. Each element has its own array, except AccentColor and DarkAccentColor, which
        // share accentColors at different indices.
        if (colors.containsKey(Calldorado.ColorElement.AftercallBgColor)) {
            colorCustomization.aftercallBgColors[slot] = colors.get(Calldorado.ColorElement.AftercallBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.CardBgColor)) {
            colorCustomization.cardBgColors[slot] = colors.get(Calldorado.ColorElement.CardBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.CardTextColor)) {
            colorCustomization.cardTextColors[slot] = colors.get(Calldorado.ColorElement.CardTextColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.AftercallAdSeparatorColor)) {
            colorCustomization.aftercallAdSeparatorColors[slot] = colors.get(Calldorado.ColorElement.AftercallAdSeparatorColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoTopTextIconColor)) {
            colorCustomization.infoTopTextIconColors[slot] = colors.get(Calldorado.ColorElement.InfoTopTextIconColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoTopBgColor)) {
            colorCustomization.infoTopBgColors[slot] = colors.get(Calldorado.ColorElement.InfoTopBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoBottomTextIconColor)) {
            colorCustomization.infoBottomTextIconColors[slot] = colors.get(Calldorado.ColorElement.InfoBottomTextIconColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoBottomRightBgColor)) {
            colorCustomization.infoBottomRightBgColors[slot] = colors.get(Calldorado.ColorElement.InfoBottomRightBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoBottomLeftBgColor)) {
            colorCustomization.infoBottomLeftBgColors[slot] = colors.get(Calldorado.ColorElement.InfoBottomLeftBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoCircleBorderColor)) {
            colorCustomization.infoCircleBorderColors[slot] = colors.get(Calldorado.ColorElement.InfoCircleBorderColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoCircleBgColor)) {
            colorCustomization.infoCircleBgColors[slot] = colors.get(Calldorado.ColorElement.InfoCircleBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.InfoCircleImageColor)) {
            colorCustomization.infoCircleImageColors[slot] = colors.get(Calldorado.ColorElement.InfoCircleImageColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.AftercallStatusBarColor)) {
            colorCustomization.aftercallStatusBarColors[slot] = colors.get(Calldorado.ColorElement.AftercallStatusBarColor);
        }

        // From here on some checks have no braces and guard only the single assignment on the next
        // line, so adding a second statement to one of them needs braces.
        if (colors.containsKey(Calldorado.ColorElement.CardSecondaryColor))
            colorCustomization.cardSecondaryColors[slot] = colors.get(Calldorado.ColorElement.CardSecondaryColor);
        if(colors.containsKey(Calldorado.ColorElement.DialogBgColor))
            colorCustomization.dialogBgColors[slot] = colors.get(Calldorado.ColorElement.DialogBgColor);
        if(colors.containsKey(Calldorado.ColorElement.DialogHeaderTextColor))
            colorCustomization.dialogHeaderTextColors[slot] = colors.get(Calldorado.ColorElement.DialogHeaderTextColor);
        if(colors.containsKey(Calldorado.ColorElement.DialogSummaryTextColor))
            colorCustomization.dialogSummaryTextColors[slot] = colors.get(Calldorado.ColorElement.DialogSummaryTextColor);
        if (colors.containsKey(Calldorado.ColorElement.WICTextAndIconColor))
            colorCustomization.wicTextAndIconColors[slot] = colors.get(Calldorado.ColorElement.WICTextAndIconColor);
        if (colors.containsKey(Calldorado.ColorElement.WICBgColor)) {
            DebugLog.i("ColorCustomization", "setting wic bg color");
            colorCustomization.wicBgColors[slot] = colors.get(Calldorado.ColorElement.WICBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.DialogButtonTextColor))
            colorCustomization.dialogButtonTextColors[slot] = colors.get(Calldorado.ColorElement.DialogButtonTextColor);
        if (colors.containsKey(Calldorado.ColorElement.ThemeColor))
            colorCustomization.themeColors[slot] = colors.get(Calldorado.ColorElement.ThemeColor);

        // TabIconColor and TabIconSelectedColor change the in-memory arrays only: the JSON below
        // has no field for tabIconColors or tabIconSelectedColors, so these two colours are not
        // part of the saved string.
        if (colors.containsKey(Calldorado.ColorElement.TabIconColor))
            colorCustomization.tabIconColors[slot] = colors.get(Calldorado.ColorElement.TabIconColor);
        if (colors.containsKey(Calldorado.ColorElement.TabIconSelectedColor))
            colorCustomization.tabIconSelectedColors[slot] = colors.get(Calldorado.ColorElement.TabIconSelectedColor);
        if (colors.containsKey(Calldorado.ColorElement.MainColor)) {
            colorCustomization.mainColors[slot] = colors.get(Calldorado.ColorElement.MainColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.ToolbarColor)) {
            colorCustomization.toolbarColors[slot] = colors.get(Calldorado.ColorElement.ToolbarColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.FeatureBgColor)) {
            colorCustomization.featureBgColors[slot] = colors.get(Calldorado.ColorElement.FeatureBgColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.MainTextColor)) {
            colorCustomization.mainTextColors[slot] = colors.get(Calldorado.ColorElement.MainTextColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.NavigationColor)) {
            colorCustomization.navigationColors[slot] = colors.get(Calldorado.ColorElement.NavigationColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.AccentColor)) {
            colorCustomization.accentColors[slot] = colors.get(Calldorado.ColorElement.AccentColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.TabIconButtonTextColor)) {
            colorCustomization.tabIconButtonTextColors[slot] = colors.get(Calldorado.ColorElement.TabIconButtonTextColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.SelectedTabIconColor)) {
            colorCustomization.selectedTabIconColors[slot] = colors.get(Calldorado.ColorElement.SelectedTabIconColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.FeatureViewCloseColor)) {
            colorCustomization.featureViewCloseColors[slot] = colors.get(Calldorado.ColorElement.FeatureViewCloseColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.NativeFieldToolbarColor)) {
            colorCustomization.nativeFieldToolbarColors[slot] = colors.get(Calldorado.ColorElement.NativeFieldToolbarColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.NativeFieldCloseColor)) {
            colorCustomization.nativeFieldCloseColors[slot] = colors.get(Calldorado.ColorElement.NativeFieldCloseColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.DarkAccentColor)) {
            // DarkAccentColor is stored in slot 3 of accentColors instead of this slot. It also has
            // no entry in the JSON written below, so it is not persisted.
            colorCustomization.accentColors[3] = colors.get(Calldorado.ColorElement.DarkAccentColor);
        }
        if (colors.containsKey(Calldorado.ColorElement.FeatureButtonColor)) {
            colorCustomization.featureButtonColors[slot] = colors.get(Calldorado.ColorElement.FeatureButtonColor);
        }


        // Assigning the object back installs the edited customization on the application, whether
        // or not the getter above handed out the application's own field.
        application.colorCustomization = colorCustomization;
        ConfigEditor configEditor;
        // With no customization object on the application, the saved JSON and the editor's
        // in-memory customColorJson are both set to the empty string, and the method returns
        // without building any JSON.
        if (colorCustomization == null) {
            configEditor = application.configs.getConfigEditor();
            configEditor.customColorJson = "";
            configEditor.putString("customColorJson", "", true, false);
            return;
        }

        // The editor obtained here is used once at the end, both to hold the new JSON string in
        // its field and to write it to storage.
        configEditor = application.configs.getConfigEditor();

        // The keys in this object are the saved names and in places differ from the element and
        // array names. For example, cardTextColors is written as CardHeaderText, featureBgColors
        // as background and themeColors as mainAccentColor. Any reader of customColorJson has to
        // use these exact keys.
        JSONObject object = new JSONObject();

        // Each put has its own try block, so an exception on one key is printed and the remaining
        // keys are still added; the string is saved at the end even if some keys failed.
        try {
            object.put("AcBg", colorCustomization.aftercallBgColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("CardBg", colorCustomization.cardBgColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("CardHeaderText", colorCustomization.cardTextColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("CardSecondaryColor", colorCustomization.cardSecondaryColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("DialogBg", colorCustomization.dialogBgColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("DialogHeaderText", colorCustomization.dialogHeaderTextColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("DialogSummaryText", colorCustomization.dialogSummaryTextColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("AcAdSeparatorColor", colorCustomization.aftercallAdSeparatorColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoTopTextIcon", colorCustomization.infoTopTextIconColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoTopBg", colorCustomization.infoTopBgColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoBottomTextIcon", colorCustomization.infoBottomTextIconColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoBottomRightBg", colorCustomization.infoBottomRightBgColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoBottomLeftBg", colorCustomization.infoBottomLeftBgColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoCircleBorder", colorCustomization.infoCircleBorderColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoCircleBg", colorCustomization.infoCircleBgColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("InfoCircleImage", colorCustomization.infoCircleImageColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("AcStatusBar", colorCustomization.aftercallStatusBarColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            object.put("WICTextAndIconColor", colorCustomization.wicTextAndIconColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("WICBgColor", colorCustomization.wicBgColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("DialogButtonTextColor", colorCustomization.dialogButtonTextColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // ThemeColor ends up under mainAccentColor, not under accent; accent below holds
            // AccentColor.
            object.put("mainAccentColor", colorCustomization.themeColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("main", colorCustomization.mainColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("toolbar", colorCustomization.toolbarColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("background", colorCustomization.featureBgColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("textColor", colorCustomization.mainTextColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("navigation", colorCustomization.navigationColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Only index slot of accentColors is saved here, so this key carries AccentColor and
            // never the value placed at index 3.
            object.put("accent", colorCustomization.accentColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("tabIconButtonText", colorCustomization.tabIconButtonTextColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("selectedTabIcon", colorCustomization.selectedTabIconColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("featureViewClose", colorCustomization.featureViewCloseColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("nativeFieldToolbar", colorCustomization.nativeFieldToolbarColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("nativeFieldClose", colorCustomization.nativeFieldCloseColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("featureButtonsColor", colorCustomization.featureButtonColors[slot]);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The assignment inside the argument sets configEditor.customColorJson and passes that
        // same string to putString, so the editor's field and the saved value cannot drift apart.
        configEditor.putString("customColorJson",configEditor.customColorJson = object.toString(), true, false);
    }

    /**
     * Used to open the in-app settings of the SDK.
     *
     */
    public static void openSettings(final Activity activity) {

        // Decides whether the settings activity may be dropped from history once the user leaves
        // it.
        boolean interstitial;

        // Any exception while walking from the application through ad config and zones, such as a
        // null at one step, is logged and treated as having no settings_enter_interstitial zone,
        // so the settings screen still opens.
        try {
            interstitial = CalldoradoApplication.getInstance(activity).getAdConfig().getZones().hasZone("settings_enter_interstitial");
        } catch (Exception e) {
            DebugLog.d(TAG, e.getMessage());
            interstitial = false;
        }


        // CLEAR_TOP means that if a SettingsActivity is already in the target task, the activities
        // above it are finished and it comes to the front instead of being stacked twice.
        // EXCLUDE_FROM_RECENTS keeps a task started from here out of the recent-apps list.
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // FLAG_ACTIVITY_NO_HISTORY finishes the activity as soon as the user navigates away from
        // it, including when another activity opens on top. It is therefore added only when no
        // settings_enter_interstitial zone was found; with such a zone, the settings screen stays
        // in the task when something is shown over it.
        if (!interstitial) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }

        // The flag value is logged as a decimal int, so it has to be compared against the Intent
        // flag constants to read which flags are set.
        DebugLog.i(TAG, "hasInterstitialOnSettingsEnter=" + interstitial
                + ", flags: " + intent.getFlags());
        // Copies the caller's reactivation extra, defaulting to false when absent, so
        // SettingsActivity sees the same value. This reads activity.getIntent() directly, so the
        // caller must be an activity started with an intent.
        intent.putExtra("reactivation", activity.getIntent().getBooleanExtra("reactivation", false));

        // The activity passed in is both the Intent's context and the one that starts
        // SettingsActivity, so it must still be alive when this runs.
        activity.startActivity(intent);

    }
}
