/*
 * Handles two SyncEventScreen buttons. Action 0 behaves like a back press, and any other action
 * opens ChooseCountryActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.ChooseCountryActivity;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SyncEventScreen;

public final class PositionClickListener implements View.OnClickListener {
    public final int action;
    public final SyncEventScreen screen;

    public PositionClickListener(SyncEventScreen syncEventScreen, int action) {
        this.action = action;
        this.screen = syncEventScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SyncEventScreen syncEventScreen = this.screen;
        switch (this.action) {
            case 0:
                syncEventScreen.onBackPressed();
                return;
            default:
                // SyncEventScreen is not finished here, so it stays below ChooseCountryActivity.
                // CountryConfirmListener later finishes the country screen and starts MainScreen.
                syncEventScreen.startActivity(new Intent(syncEventScreen, ChooseCountryActivity.class));
                return;
        }
    }
}
