/*
 * Stores and reads ad-related string settings in the private SharedPreferences file "MyPrefs".
 * getPref and savePref accept the same 18 keys. Each branch uses exactly the key it matched, so
 * the if-chains act only as a whitelist. Any new key therefore needs a branch in both methods.
 * Flags and counts such as "isNative_MainScreen" or "appopen_count" are kept as strings, so
 * callers must parse them. The class also holds three callback interfaces and a static in-memory
 * counter.
 */
package com.dordevex.notes.easynotes.notepad.notebook.adss;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefFile {
    /**
     * Callback contract that carries one string. Nothing in this class invokes it.
     */
    public interface OnGetAllAppDataResonse {
        void onAdIdsReceived(String AdId);
    }
    /**
     * Marker interface with no methods.
     */
    public interface GetProcessFinish {}
    public interface CallBack {
        void onDone();
    }
    /**
     * Static counter that starts at 1 in each process. It lives only in memory and is never
     * written to "MyPrefs", unlike the stored "appopen_count" string.
     */
    public static int appOpenLoadCount = 1;

    public static  String getPref(Context context, String key,String defaultValue)
    {
        // Uses the same file name and mode as savePref, so both methods see one store. key must be
        // non-null, because every branch calls key.equals.
        SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        if (key.equals("ppolicy")){
            // A whitelisted key that was never saved returns defaultValue. For example,
            // getPref(ctx, "NATIVE_ID_MainScreen", "") before any save gives "".
            return prefs.getString("ppolicy",defaultValue);
        } else if(key.equals("g_int")){
            return prefs.getString("g_int",defaultValue);
        }else if(key.equals("g_appopen")){
            return prefs.getString("g_appopen",defaultValue);
        }
        else if(key.equals("NATIVE_ID_LanguageScreen")){
            return prefs.getString("NATIVE_ID_LanguageScreen",defaultValue);
          }
        else if(key.equals("NATIVE_ID_MainScreen")){
            return prefs.getString("NATIVE_ID_MainScreen",defaultValue);
          }
        else if(key.equals("NATIVE_ID_AddTaskScreen")){
            return prefs.getString("NATIVE_ID_AddTaskScreen",defaultValue);
          }
        else if(key.equals("Banner_ID_SplashScreen")){
            return prefs.getString("Banner_ID_SplashScreen",defaultValue);
          }
        else if(key.equals("isShowProgresss")){
            return prefs.getString("isShowProgresss",defaultValue);
          }
        else if(key.equals("appopen_count")){
            return prefs.getString("appopen_count",defaultValue);
          }
         else if(key.equals("isOpenAds")){
            return prefs.getString("isOpenAds",defaultValue);
        }
        else if(key.equals("Appopen_splash")){
            return prefs.getString("Appopen_splash",defaultValue);
        }
        else if(key.equals("int_splash")){
            return prefs.getString("int_splash",defaultValue);
          }
        else if(key.equals("isNative_LanguageScreen")){
            return prefs.getString("isNative_LanguageScreen",defaultValue);
          }
        else if(key.equals("isNative_MainScreen")){
            return prefs.getString("isNative_MainScreen",defaultValue);
          }
        else if(key.equals("isNative_AddTaskScreen")){
            return prefs.getString("isNative_AddTaskScreen",defaultValue);
          }
        else if(key.equals("isBanner_SplashScreen")){
            return prefs.getString("isBanner_SplashScreen",defaultValue);
          }
        else if(key.equals("int_LanguageActivity")){
            return prefs.getString("int_LanguageActivity",defaultValue);
          }
        else if(key.equals("isInterestitial")){
            return prefs.getString("isInterestitial",defaultValue);
          }
        else {
            // A key outside the whitelist returns null, not defaultValue. For example,
            // getPref(ctx, "other", "x") gives null.
            return null;
        }
    }

    public static void  savePref(Context context, String key, String value)
    {
        SharedPreferences prefs  = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Changes stay on this editor until the commit below.
        SharedPreferences.Editor editor = prefs.edit();
            if(key.equals("ppolicy")){
            editor.putString("ppolicy",value);
            }
            else if(key.equals("g_int")){
            editor.putString("g_int",value);
                }
            else if(key.equals("g_appopen")){
                editor.putString("g_appopen",value);
            }
        else if(key.equals("NATIVE_ID_LanguageScreen")){
            editor.putString("NATIVE_ID_LanguageScreen",value);
        }
        else if(key.equals("NATIVE_ID_MainScreen")){
            editor.putString("NATIVE_ID_MainScreen",value);
        }
        else if(key.equals("NATIVE_ID_AddTaskScreen")){
            editor.putString("NATIVE_ID_AddTaskScreen",value);
        }
        else if(key.equals("Banner_ID_SplashScreen")){
            editor.putString("Banner_ID_SplashScreen",value);
        }
        else if(key.equals("isShowProgresss")){
            editor.putString("isShowProgresss",value);
        }
        else if(key.equals("appopen_count")){
            editor.putString("appopen_count",value);
        }
        else if(key.equals("isOpenAds")){
            editor.putString("isOpenAds",value);
        }
        else if(key.equals("Appopen_splash")){
            editor.putString("Appopen_splash",value);
        }
        else if(key.equals("int_splash")){
            editor.putString("int_splash",value);
        }
        else if(key.equals("isNative_LanguageScreen")){
            editor.putString("isNative_LanguageScreen",value);
        }
        else if(key.equals("isNative_MainScreen")){
            editor.putString("isNative_MainScreen",value);
        }
        else if(key.equals("isNative_AddTaskScreen")){
            editor.putString("isNative_AddTaskScreen",value);
        }
        else if(key.equals("isBanner_SplashScreen")){
            editor.putString("isBanner_SplashScreen",value);
        }
        else if(key.equals("int_LanguageActivity")){
            editor.putString("int_LanguageActivity",value);
        }
        else if(key.equals("isInterestitial")){
            editor.putString("isInterestitial",value);
        }
        // Runs even when no branch matched, so an unknown key commits an empty edit and nothing
        // changes. commit writes synchronously and blocks the caller, and its boolean result is
        // ignored here.
        editor.commit();
    }
}
