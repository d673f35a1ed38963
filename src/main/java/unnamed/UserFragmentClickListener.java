/*
 * Handles drawer clicks for a UserFragment, one instance per clickable view with the action fixed
 * at construction. Actions that open a screen start the activity from the fragment's context and
 * then toggle the drawer, while action 2 only expands or collapses a list inside the drawer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.SettingScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.StarTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.UserFragment;
import com.dordevex.notes.easynotes.notepad.notebook.R;

/**
 * Drawer click handler; action picks what a click does, and any value outside 0 to 2 opens settings.
 */
public final class UserFragmentClickListener implements View.OnClickListener {

    public final int action;
    public final UserFragment fragment;

    public UserFragmentClickListener(UserFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.fragment.toggleDrawer();
                return;
            case 1:
                // Starts StarTaskScreen from the fragment's context, then toggles the drawer as
                // the new screen opens.
                this.fragment.startActivity(new Intent(this.fragment.getContext(), StarTaskScreen.class));
                this.fragment.toggleDrawer();
                return;
            case 2:
                // Expand or collapse the section and flip its arrow
                if (fragment.navCategoryList.getVisibility() == View.VISIBLE) {
                    fragment.navCategoryList.setVisibility(View.GONE);
                    fragment.navButton.setImageResource(R.drawable.ic_expand_arrow);
                    fragment.navButton.setRotation(0.0F);
                } else {
                    fragment.navCategoryList.setVisibility(View.VISIBLE);
                    fragment.navButton.setImageResource(R.drawable.ic_expand_arrow);
                    fragment.navButton.setRotation(180.0F);
                }
                return;
            default:
                // Reached for action 3 and above and for negatives, working like case 1 but
                // opening SettingScreen.
                this.fragment.startActivity(new Intent(this.fragment.getContext(), SettingScreen.class));
                this.fragment.toggleDrawer();
                return;
        }
    }
}
