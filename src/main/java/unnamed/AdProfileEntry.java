/*
 * Builds an ad zone from a JSON object holding a "name" string and a "profiles" array, in one of
 * two ways. fromJson reads that array as profile objects and parses each one into the zone's list.
 * fromJsonWithProfiles reads it as profile names and keeps only the matching models parsed from a
 * separate array. In both, a JSON error is printed and parsing goes on, so a partial zone is
 * returned instead of an exception.
 */
package unnamed;

import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ad.data_models.AdProfileModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Ad zone: a name and its list of ad profiles.
public class AdProfileEntry implements Serializable {
    /**
     * Stays null when the JSON has no readable "name".
     */
    public String name = null;
    /**
     * Starts empty, so a zone with no parsed profiles still has a non-null list.
     */
    public AdProfileList adProfileList = new AdProfileList();
    public AdProfileEntry() {
    }
    // Keeps only the profiles whose names the zone lists
    public static AdProfileEntry fromJsonWithProfiles(JSONArray profiles, JSONObject blockprofile) {
        AdProfileEntry adProfileEntry = new AdProfileEntry();
        try {
            adProfileEntry.name = blockprofile.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<String> profilteNameList = new ArrayList();
        try {
            JSONArray profilesArray = blockprofile.getJSONArray("profiles");
            for (int i = 0; i < profilesArray.length(); i++) {
                profilteNameList.add(profilesArray.getString(i));
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // Every entry of the separate array is parsed here, before any name filter; an error at
        // one index stops the loop but keeps the models already added.
        AdProfileList innerAdProfileList = new AdProfileList();
        if (profiles != null) {
            try {
                for (int i2 = 0; i2 < profiles.length(); i2++) {
                    AdProfileModel adProfileModel = AdProfileModel.c(profiles.getJSONObject(i2));
                    adProfileModel.g();
                    innerAdProfileList.add(adProfileModel);
                }
            } catch (JSONException e22) {
                e22.printStackTrace();
            }
        }
        // An empty name list or no parsed models leaves the zone's list empty.
        if (!profilteNameList.isEmpty() && !innerAdProfileList.isEmpty()) {
            Iterator it = profilteNameList.iterator();
            while (it.hasNext()) {
                String profName = (String) it.next();
                Iterator it2 = innerAdProfileList.iterator();
                while (it2.hasNext()) {
                    AdProfileModel innerModel = (AdProfileModel) it2.next();
                    // Matching is exact string equality on each model's h. A name listed twice
                    // adds its models twice, and every model sharing a name is added, in name-list
                    // order.
                    if (profName.equals(innerModel.h)) {
                        innerModel.D = adProfileEntry.name;
                        adProfileEntry.adProfileList.add(innerModel);
                    }
                }
            }
        }
        return adProfileEntry;
    }
    public static AdProfileEntry fromJson(JSONObject blockProfile) {
        AdProfileEntry adProfileEntry = new AdProfileEntry();
        try {
            adProfileEntry.name = blockProfile.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray profileArray = blockProfile.getJSONArray("profiles");
            // A bad entry ends the loop, but the models parsed so far are still assigned below; a
            // missing "profiles" array skips the assignment and keeps the empty default list.
            AdProfileList profilesList = new AdProfileList();
            try {
                for (int i = 0; i < profileArray.length(); i++) {
                    AdProfileModel adProfileMdl = AdProfileModel.c(profileArray.getJSONObject(i));
                    adProfileMdl.g();
                    profilesList.add(adProfileMdl);
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            adProfileEntry.adProfileList = profilesList;
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        return adProfileEntry;
    }
    @Override
    public final String toString() {
        return "AdZone{name='" + this.name + "', adProfileList=" + this.adProfileList.toString() + "}";
    }
    public AdProfileEntry(String name) {
        this.name = name;
    }
}
