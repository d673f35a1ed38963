/*
 * Tab click handler for the main screen. Mode 0 shows a new TaskFragment, mode 1 a new CALFragment
 * and any other mode a new UserFragment. Each is followed by updateTabSelection with the matching
 * index 0, 1 or 2.
 */
package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.CALFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.TaskFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.UserFragment;

public final class MainTabClickListener implements View.OnClickListener {
    public final int mode;
    public final MainScreen screen;

    public MainTabClickListener(MainScreen mainScreen, int mode) {
        this.mode = mode;
        this.screen = mainScreen;
    }

    @Override
    public final void onClick(View view) {
        MainScreen mainScreen = this.screen;
        switch (mode) {
            case 0 -> {
                // A fresh fragment is made on every click, so state held in the previous instance
                // is not carried over.
                mainScreen.showFragment(new TaskFragment());
                mainScreen.updateTabSelection(0);
            }
            case 1 -> {
                mainScreen.showFragment(new CALFragment());
                mainScreen.updateTabSelection(1);
            }
            default -> {
                mainScreen.showFragment(new UserFragment());
                mainScreen.updateTabSelection(2);
            }
        }
    }
}
