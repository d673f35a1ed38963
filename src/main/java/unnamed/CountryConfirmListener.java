/*
 * Handles the confirm click on ChooseCountryActivity. It gathers the names of the holiday entries
 * marked selected and stores them through PreferencesUtility.saveCountryList, then closes the
 * activity and opens MainScreen. Both action branches run the same steps, so the action value does
 * not change the outcome.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.ChooseCountryActivity;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.PreferencesUtility;

import java.util.ArrayList;

public final class CountryConfirmListener implements View.OnClickListener {
    public final int action;
    public final ChooseCountryActivity activity;

    public CountryConfirmListener(ChooseCountryActivity chooseCountryActivity, int action) {
        this.action = action;
        this.activity = chooseCountryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChooseCountryActivity chooseCountryActivity = this.activity;
        switch (this.action) {
            case 0:
                try {
                    // Names are kept in list order, and if nothing is selected an empty list is
                    // saved. For example, with selected flags true, false, true on three entries,
                    // the first and third names are saved.
                    ArrayList selectedNames = new ArrayList();
                    for (int i = 0; i < chooseCountryActivity.holidays.size(); i++) {
                        if (chooseCountryActivity.holidays.get(i).selected) {
                            selectedNames.add(chooseCountryActivity.holidays.get(i).name);
                        }
                    }
                    PreferencesUtility.saveCountryList(chooseCountryActivity, selectedNames);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // finish closes the country screen, and MainScreen is then started from that
                // activity's context.
                chooseCountryActivity.finish();
                chooseCountryActivity.startActivity(new Intent(chooseCountryActivity, MainScreen.class));
                return;
            default:
                try {
                    ArrayList selectedNames = new ArrayList();
                    for (int i = 0; i < chooseCountryActivity.holidays.size(); i++) {
                        if (chooseCountryActivity.holidays.get(i).selected) {
                            selectedNames.add(chooseCountryActivity.holidays.get(i).name);
                        }
                    }
                    PreferencesUtility.saveCountryList(chooseCountryActivity, selectedNames);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                chooseCountryActivity.finish();
                chooseCountryActivity.startActivity(new Intent(chooseCountryActivity, MainScreen.class));
                return;
        }
    }
}
