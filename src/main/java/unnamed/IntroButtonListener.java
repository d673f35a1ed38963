package unnamed;

import android.content.Intent;
import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.IntroScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.PermissionScreen;

/**
 * Intro buttons: mode 0 (Finish, last page) opens PermissionScreen and closes the intro; any other
 * mode (Next) moves the pager one page on.
 */
public final class IntroButtonListener implements View.OnClickListener {
    public final int mode;
    public final IntroScreen screen;

    public IntroButtonListener(IntroScreen introScreen, int mode) {
        this.mode = mode;
        this.screen = introScreen;
    }

    @Override
    public final void onClick(View view) {
        IntroScreen introScreen = this.screen;
        // Only 0 means Finish. Every other value, negative ones included, takes the Next branch.
        if (mode == 0) {
            introScreen.startActivity(new Intent(introScreen, PermissionScreen.class));
            // The intro is finished after the new screen starts, so Back from PermissionScreen
            // does not return to it.
            introScreen.finish();
        } else {
            // The next index comes from currentPage, which the screen must keep in step with the
            // pager. It is not checked against the page count here.
            introScreen.viewPager.setCurrentItem(introScreen.currentPage + 1);
        }
    }
}
