// Stand-in for the call SDK (not served here): the log tag, the condition and colour keys, and a record of the accepted conditions.
package com.calldorado;

import android.content.Context;

import java.util.HashMap;

public class Calldorado {
    /** The SDK's log tag, read by the app before it logs a failed SDK call. */
    public static final String a = "Calldorado";

    public enum Condition {
        EULA,
        PRIVACY_POLICY
    }

    /** The colour keys the app and CalldoradoHelper put into a colour map. */
    public enum ColorElement {
        AccentColor,
        AftercallAdSeparatorColor,
        AftercallBgColor,
        AftercallStatusBarColor,
        CardBgColor,
        CardSecondaryColor,
        CardTextColor,
        DarkAccentColor,
        DialogBgColor,
        DialogButtonTextColor,
        DialogHeaderTextColor,
        DialogSummaryTextColor,
        FeatureBgColor,
        FeatureButtonColor,
        FeatureViewCloseColor,
        InfoBottomLeftBgColor,
        InfoBottomRightBgColor,
        InfoBottomTextIconColor,
        InfoCircleBgColor,
        InfoCircleBorderColor,
        InfoCircleImageColor,
        InfoTopBgColor,
        InfoTopTextIconColor,
        MainColor,
        MainTextColor,
        NativeFieldCloseColor,
        NativeFieldToolbarColor,
        NavigationColor,
        SelectedTabIconColor,
        TabIconButtonTextColor,
        TabIconColor,
        TabIconSelectedColor,
        ThemeColor,
        ToolbarColor,
        WICBgColor,
        WICTextAndIconColor
    }

    /**
     * Accepts the given conditions: each entry is recorded in the SDK state of the context's
     * application, where {@link CalldoradoApplication#acceptedConditions} shows it.
     */
    public static void a(Context context, HashMap<Condition, Boolean> conditions) {
        CalldoradoApplication.getInstance(context).acceptedConditions.putAll(conditions);
    }
}
