/*
 * Handles clicks in two rating flows, chosen by which constructor built the listener. Built with a
 * RateUsDialog, caseId 0 to 4 set a one-to-five star rating and caseId 5 opens an e-mail carrying
 * the app version and rating. Any other caseId sends a rated user to the store page and closes the
 * dialog. Built with a MainScreen, onClick goes to onPromptClick, which records the prompt time in
 * the RateUsPrefs preferences and dismisses the prompt, opening the store first in mode 0.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.RateUsDialog;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.AppUtils;

import java.util.Calendar;
import java.util.List;

// Rate-us dialog clicks: star selection, e-mail feedback and Play Store rating, picked by caseId.
// Built with a MainScreen instead, it serves the home screen's rate prompt (see onPromptClick).
public final class RateUsClickListener implements View.OnClickListener {
    public final int caseId;
    public final RateUsDialog dialog;
    /**
     * Read only on the MainScreen path; the RateUsDialog constructor sets it to 0, but that path
     * never reaches onPromptClick.
     */
    public final int mode;
    public final MainScreen screen;
    public final Dialog promptDialog;
    public RateUsClickListener(RateUsDialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
        this.mode = 0;
        this.screen = null;
        this.promptDialog = null;
    }

    public RateUsClickListener(MainScreen mainScreen, Dialog dialog, int mode) {
        this.mode = mode;
        this.screen = mainScreen;
        this.promptDialog = dialog;
        this.caseId = 0;
        this.dialog = null;
    }

    @Override
    public final void onClick(View v) {
        // A non-null screen marks the prompt flow, so the dialog fields, null on this path, are
        // never touched.
        if (screen != null) {
            onPromptClick();
            return;
        }
        RateUsDialog rateUsDialog = this.dialog;
        switch (this.caseId) {
            // Each star case stores caseId plus one as the rating and redraws the stars; for
            // example, caseId 2 gives rating 3.
            case 0:
                rateUsDialog.rating = 1;
                rateUsDialog.updateStars(1);
                break;
            case 1:
                rateUsDialog.rating = 2;
                rateUsDialog.updateStars(2);
                break;
            case 2:
                rateUsDialog.rating = 3;
                rateUsDialog.updateStars(3);
                break;
            case 3:
                rateUsDialog.rating = 4;
                rateUsDialog.updateStars(4);
                break;
            case 4:
                rateUsDialog.rating = 5;
                rateUsDialog.updateStars(5);
                break;
            case 5:
                Context context = rateUsDialog.getContext();
                Intent gmail = new Intent(Intent.ACTION_SEND);
                gmail.setType("text/plain");
                // Lists every activity that can take a plain-text ACTION_SEND, so a mail app can
                // be picked from them.
                List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(gmail, 0);
                ResolveInfo best = null;
                // Prefer a Gmail activity when one is installed
                for (ResolveInfo next : resInfo) {
                    // A package ending in ".gm" or an activity name containing "gmail" counts as a
                    // match; with several matches, the last one in the list wins.
                    if (next.activityInfo.packageName.endsWith(".gm") || next.activityInfo.name.toLowerCase().contains("gmail")) {
                        best = next;
                    }
                }
                String appVersion = "";
                try {
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // Joins version name and code with a dot, so name "2.1" and code 7 give
                    // "2.1.7"; if the lookup fails, it stays empty.
                    appVersion = pInfo.versionName + "." + pInfo.versionCode;
                } catch (PackageManager.NameNotFoundException ex) {
                    ex.printStackTrace();
                }
                String emailId = "feedback@mail.example";
                String appName = context.getString(R.string.app_name);
                String subject = "Feedback for " + appName + " app";
                // The body carries whatever rating the stars last set.
                String message = "Version :- " + appVersion + "\n Rating :- " + rateUsDialog.rating;
                gmail.putExtra(Intent.EXTRA_EMAIL, new String[]{emailId});
                gmail.putExtra(Intent.EXTRA_TEXT, message);
                gmail.putExtra(Intent.EXTRA_SUBJECT, subject);
                // The package is pinned first; when a matching activity was found, setClassName
                // then names the exact component.
                gmail.setPackage("com.google.android.gm");
                if (best != null) {
                    gmail.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                }
                try {
                    context.startActivity(gmail);
                } catch (android.content.ActivityNotFoundException ex) {
                    try {
                        context.startActivity(Intent.createChooser(gmail, "Send email via..."));
                    } catch (android.content.ActivityNotFoundException ignored) {
                    }
                }
                break;
            default:
                // A rating of 0 or less shows a toast and keeps the dialog open; any positive
                // rating, not only five, goes on.
                if (rateUsDialog.rating > 0) {
                    Context context2 = rateUsDialog.getContext();
                    // When the store cannot be opened, no intent is sent but the dialog is still
                    // dismissed below.
                    if (AppUtils.canOpenStore(context2)) {
                        String packageName = context2.getPackageName();
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context2.startActivity(intent);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context2).edit();
                            // The rated flag is saved only after startActivity returns without
                            // throwing.
                            editor.putBoolean("pref_rate_us", true).apply();
                        } catch (android.content.ActivityNotFoundException ex) {
                            try {
                                // Web fallback for when no app handles the market link; the flag
                                // is written on this path as well.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context2.startActivity(intent);
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context2).edit();
                                editor.putBoolean("pref_rate_us", true).apply();
                            } catch (android.content.ActivityNotFoundException ignored) {
                                android.widget.Toast.makeText(context2, "Please install play store", android.widget.Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    rateUsDialog.dismiss();
                } else {
                    android.widget.Toast.makeText(rateUsDialog.getContext(), "Please click on 5 Star to give us rating on play store", android.widget.Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Both modes save the current time under LastRatePromptTime in RateUsPrefs and dismiss the
     * prompt; only mode 0 also opens the store and sets RateClicked.
     */
    private void onPromptClick() {
        Dialog dialog = this.promptDialog;
        Context screen = this.screen;
        switch (mode) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + screen.getPackageName()));
                try {
                    screen.startActivity(intent);
                    // The preferences are written only if startActivity succeeded; any exception
                    // skips them, but the dialog is still dismissed.
                    SharedPreferences.Editor edit = screen.getSharedPreferences("RateUsPrefs", Context.MODE_PRIVATE).edit();
                    edit.putLong("LastRatePromptTime", Calendar.getInstance().getTimeInMillis());
                    edit.putBoolean("RateClicked", true);
                    edit.apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
            }
            // Every mode other than 0 records the prompt time without setting RateClicked.
            default: {
                SharedPreferences.Editor edit = screen.getSharedPreferences("RateUsPrefs", Context.MODE_PRIVATE).edit();
                edit.putLong("LastRatePromptTime", Calendar.getInstance().getTimeInMillis());
                edit.apply();
                dialog.dismiss();
                return;
            }
        }
    }
}
