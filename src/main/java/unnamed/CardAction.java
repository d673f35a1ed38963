/*
 * Models one card action read from JSON and maps its name to a fixed integer action code. fromJson
 * fills type, name and topic id, and getActionCode turns name into that code.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CardAction {
    public String name;
    public String topicId;
    public String type;

    public static CardAction fromJson(JSONObject jSONObject) {
        // The no-arg constructor leaves every field null, so the defaults are set here before any
        // key is read.
        CardAction cardAction = new CardAction();
        cardAction.type = "";
        cardAction.name = "";
        cardAction.topicId = "";
        // Each key is read in its own try, so a missing key leaves only that field as the empty
        // string; for example, JSON with only a name yields type "" and topicId "".
        try {
            cardAction.type = jSONObject.getString("type");
        } catch (JSONException unused) {
        }
        try {
            cardAction.name = jSONObject.getString("name");
        } catch (JSONException unused2) {
        }
        try {
            // The JSON key is the hyphenated topic-id, unlike the field name.
            cardAction.topicId = jSONObject.getString("topic-id");
        } catch (JSONException unused3) {
        }
        return cardAction;
    }

    public final int getActionCode() {
        // type only feeds the debug message under tag CardListAction; the code depends on name
        // alone.
        StringBuilder append = new StringBuilder("name = ").append(this.name).append(",      type = ");
        String str = this.type;
        TextUtils2.debug(append, str, "CardListAction");
        String str2 = this.name;
        // A null name, possible after the no-arg or two-argument constructor, throws
        // NullPointerException here before the switch.
        str2.getClass();
        // Matching is exact and case-sensitive: "weather" gives 310, while "Weather" falls to the
        // default.
        switch (str2) {
            case "car_settings":
                return 640;
            case "favourite":
                return 670;
            case "nativeaction":
                return 400;
            case "alternative_card":
                return 740;
            case "car_addcontact":
                return 620;
            case "corona":
                return 321;
            case "helpus":
                return 390;
            case "abentry":
                return 350;
            case "bannerfree":
                return 380;
            case "feature":
                return 720;
            case "quotes":
                return 520;
            case "search":
                return 690;
            case "reminder":
                return 440;
            case "car_block":
                return 650;
            case "callinfo":
                return 300;
            case "ads":
                return 360;
            case "carousel":
                return 410;
            case "maps":
                return 320;
            case "news":
                return 490;
            case "rate":
                return 450;
            case "warn":
                return 370;
            case "contactinfo":
                return 420;
            case "email":
                return 340;
            case "facts":
                return 510;
            case "no_answer":
                return 680;
            case "car_fastreply":
                return 610;
            case "calllog":
                return 480;
            case "car_callback":
                return 600;
            case "searchgoogle":
                return 460;
            case "car_sendsms":
                return 630;
            case "weather":
                return 310;
            case "car_native":
                return 660;
            case "livenews":
                return 730;
            case "nativead":
                return 500;
            case "greetings":
                return 430;
            // Any unrecognised name, including the empty string fromJson leaves for a missing key,
            // yields 0.
            default:
                return 0;
        }
    }

    public CardAction() {
    }

    /**
     * Builds an action whose type is always "action"; the second argument becomes topicId.
     */
    public CardAction(String str, String str2) {
        this.type = "action";
        this.name = str;
        this.topicId = str2;
    }
}
