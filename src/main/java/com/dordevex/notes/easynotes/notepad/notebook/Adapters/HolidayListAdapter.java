/*
 * Lists NationalHoliday entries, each with a check box, a name and an optional icon, and passes
 * check changes to ChooseCountryActivity.SetSelectCountry. The constructor builds one Glide
 * RequestManager and one RequestOptions (disk cache for all, no animation, center crop), and every
 * bind reuses them. Binding sets the box from the model before attaching the listener, and
 * recycling removes the listener. Restoring a row's checked state therefore never reports a change
 * of its own.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ChooseCountryActivity;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.modes.NationalHoliday;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public class HolidayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    public final Context context;
    /**
     * This is the caller's list, stored without copying, so changes the caller makes reach the
     * rows only after a notify call.
     */
    public final List holidays;
    public final RequestManager requestManager;
    public final RequestOptions requestOptions;
    public final ChooseCountryActivity.SetSelectCountry listener;

    public HolidayListAdapter(Context context, ArrayList holidays, ChooseCountryActivity.SetSelectCountry listener) {
        this.context = context;
        this.holidays = holidays;
        this.listener = listener;
        this.requestManager = Glide.with(context);
        // Built once here, so binding does not create a new options object per row.
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().transform(
                        new CenterCrop());

    }


    public class DetailsViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView title;
        public final ImageView iconView;


        public DetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            title = itemView.findViewById(R.id.holidaytitle);
            iconView = itemView.findViewById(R.id.iconview);
            LinearLayout itemCard = itemView.findViewById(R.id.itemcard);
            // The check box is tinted from a ColorStateList, so its colour can differ by state,
            // such as checked and unchecked.
            ColorStateList colorStateList = context.getColorStateList(R.color.checkcolor);
            checkBox.setButtonTintList(colorStateList);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.item_holiday_list, parent,false);
        return new DetailsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailsViewHolder detailsViewHolder = (DetailsViewHolder) holder;
        NationalHoliday details = (NationalHoliday) holidays.get(position);

        // Both branches set the box because a reused holder still shows the previous row's state.
        if(details.selected ){
            detailsViewHolder.checkBox.setChecked(true);
        } else {
            detailsViewHolder.checkBox.setChecked(false);
        }

        detailsViewHolder.title.setText(details.name);
        int icon = details.icon;

        // An icon of -1 means no icon: nothing is loaded, and a reused row's earlier load is
        // cancelled and its image cleared.
        if (icon != -1){
            // The resource id is boxed to Integer, so Glide loads it as a drawable resource id.
            requestManager.load(Integer.valueOf(icon)).apply(requestOptions).into(detailsViewHolder.iconView);
        } else {
            requestManager.clear(detailsViewHolder.iconView);
        }
        // The callback reports the position captured at this bind. It does not change
        // details.selected itself, so the model changes only if the listener changes it.
        detailsViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCountryChecked(position, isChecked);
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        DetailsViewHolder detailsViewHolder = (DetailsViewHolder) holder;
        // Clearing the listener here stops the next bind's setChecked from firing this row's old
        // callback with its old position.
        detailsViewHolder.checkBox.setOnCheckedChangeListener(null);
    }


    @Override
    public int getItemCount() {
        return holidays.size();
    }

}
