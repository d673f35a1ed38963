/*
 * A rating dialog with five star images and two text buttons. A RateUsClickListener built with
 * this dialog and an index handles every tap. The stars show whatever rating holds when
 * updateStars is called.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import unnamed.RateUsClickListener;

/**
 * Five stars, a feedback button and a rate button, all handled by RateUsClickListener: stars
 * 0-4, feedback 5, rate 6.
 */
public class RateUsDialog extends Dialog {

    /**
     * Starts at 0, so the first time the dialog is shown all five stars are empty.
     */
    public int rating;
    public ImageView[] stars;

    public RateUsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Fills the first count stars and empties the rest. */
    public final void updateStars(int count) {
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < count ? R.drawable.fill_star : R.drawable.empty_star);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);

        // The order of the array is the order of the stars on screen, and its index is the one
        // given to each star's listener.
        stars = new ImageView[]{findViewById(R.id.rate_star_1), findViewById(R.id.rate_star_2), findViewById(R.id.rate_star_3),
                findViewById(R.id.rate_star_4), findViewById(R.id.rate_star_5)};
        for (int i = 0; i < stars.length; i++) {
            stars[i].setOnClickListener(new RateUsClickListener(this, i));
        }
        findViewById(R.id.rate_feedback_text).setOnClickListener(new RateUsClickListener(this, 5));
        findViewById(R.id.rate_now_text).setOnClickListener(new RateUsClickListener(this, 6));
        // Called after the listeners are set, so the stars show the current rating when the dialog
        // opens.
        updateStars(rating);
    }
}
