/*
 * Runs a three-page swipeable intro whose bottom controls switch between a Next icon and a Finish
 * label depending on the visible page. onCreate binds the views, attaches a
 * FragmentStatePagerAdapter that builds one fragment per page, and registers a page-change
 * listener. That listener records the selected index in currentPage and then calls
 * updatePageButtons. The two controls get click listeners built from this activity plus a code, 0
 * for Finish and 1 for Next. updatePageButtons also runs once at the end of onCreate, so the first
 * page shows Next before any swipe happens.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordevex.notes.easynotes.notepad.notebook.Fragments.FirstFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.SecondFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.ThirdFragment;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import unnamed.IntroButtonListener;

public class IntroScreen extends AppCompatActivity {

    public SharedPreferences prefs;
    public ViewPager viewPager;
    public TextView finishButton;
    public ImageView nextButton;
    /**
     * Index of the page the pager last reported as selected; it starts at 0 to match
     * setCurrentItem(0) and is the only input updatePageButtons reads.
     */
    public int currentPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_screen);

        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        // Initialize views
        viewPager = findViewById(R.id.viewPager);
        finishButton = findViewById(R.id.finishButton);
        nextButton = findViewById(R.id.nextButton);

        // Set up the ViewPager adapter
        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);  // Start at the first page

        // Handle page changes using ViewPager.addOnPageChangeListener()
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {

                currentPage = position;
                updatePageButtons();
            }
        });

        // Handle the Finish button click
        finishButton.setOnClickListener(new IntroButtonListener(this,0));

        // Handle the Next button click
        nextButton.setOnClickListener(new IntroButtonListener(this,1));

        // Initially update button visibility
        updatePageButtons();
    }

    /**
     * Exactly one of the two controls is visible at a time: index 2, the last of the adapter's
     * three pages, shows Finish and hides Next, and any other index, such as 0 or 1, does the
     * reverse.
     */
    public void updatePageButtons() {
        if (currentPage == 2) {  // If on the last page, show Finish button
            nextButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
        } else {  // Otherwise, show Next button
            finishButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Page factory for the pager; getCount and getItem must agree on three pages, so adding a page
     * means raising the count, adding a case, and moving the Finish check in updatePageButtons.
     */
    public class ViewPageAdapter extends FragmentStatePagerAdapter {


        public ViewPageAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return 3; // Since we have 3 intro screens
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new FirstFragment();
                case 1:
                    return new SecondFragment();
                case 2:
                    return new ThirdFragment();
            }
            // Reached only for positions outside 0 to 2, which the pager does not ask for while
            // getCount returns 3.
            return null;
        }
    }
}
