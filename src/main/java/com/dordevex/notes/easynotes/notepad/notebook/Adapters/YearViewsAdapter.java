/*
 * Builds rows from the item_year_view layout, each holding twelve MonthView children with ids
 * monthView_cal1 to monthView_cal12. onCreateViewHolder inflates the layout, looks up the twelve
 * month views and returns a YearViewHolder wrapping the row view; the holder itself stores no
 * child references.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.CustomViews.MonthView;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import unnamed.ViewInflater;

public class YearViewsAdapter extends RecyclerView.Adapter<YearViewsAdapter.YearViewHolder> {

    @NonNull
    @Override
    public YearViewsAdapter.YearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_year_view, parent, false);

        YearViewHolder viewHolder = new YearViewHolder(view);

        // Each lookup searches only the inflated row and returns null if that id is not in
        // item_year_view.
        MonthView monthView1 = view.findViewById(R.id.monthView_cal1);
        MonthView monthView2 = view.findViewById(R.id.monthView_cal2);
        MonthView monthView3 = view.findViewById(R.id.monthView_cal3);
        MonthView monthView4 = view.findViewById(R.id.monthView_cal4);
        MonthView monthView5 = view.findViewById(R.id.monthView_cal5);
        MonthView monthView6 = view.findViewById(R.id.monthView_cal6);
        MonthView monthView7 = view.findViewById(R.id.monthView_cal7);
        MonthView monthView8 = view.findViewById(R.id.monthView_cal8);
        MonthView monthView9 = view.findViewById(R.id.monthView_cal9);
        MonthView monthView10 = view.findViewById(R.id.monthView_cal10);
        MonthView monthView11 = view.findViewById(R.id.monthView_cal11);
        MonthView monthView12 = view.findViewById(R.id.monthView_cal12);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull YearViewsAdapter.YearViewHolder holder, int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    public class YearViewHolder extends RecyclerView.ViewHolder {
        public YearViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

}
