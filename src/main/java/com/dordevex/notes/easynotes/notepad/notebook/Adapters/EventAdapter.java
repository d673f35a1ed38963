/*
 * Shows the tasks of selectedDate as a list of events. Only the first row shows the date block and
 * the event icon. Later rows hide the date entirely and keep the icon's space empty, so titles
 * stay aligned. Each title background is tinted with a theme color read once in the constructor,
 * and the date text is built from selectedDate using the DateFormats formatters. events and
 * selectedDate are public fields set from outside, and selectedDate must be non-null before any
 * row is bound.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.EventListener;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.Views.CalendarAppUtils;
import com.dordevex.notes.easynotes.notepad.notebook.databinding.ListItemEventViewBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import unnamed.ClickDispatcher2;
import unnamed.DateFormats;

public class EventAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    public class EventViewHolder extends RecyclerView.ViewHolder{
        public final ListItemEventViewBinding binding;
        public final EventAdapter adapter = EventAdapter.this;

        public EventViewHolder(ListItemEventViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The dispatcher gets the holder with code 6 and can reach the adapter through its
            // adapter field.
            binding.itemEventText.setOnClickListener(new ClickDispatcher2(this,6));
        }
        }

        public final EventListener listener;
        public final ColorStateList tint;
        public final DateTimeFormatter dayOfWeekFormatter;
        public final DateTimeFormatter monthFormatter;
        public  List events;
        public LocalDate selectedDate ;

        public EventAdapter( Context context,EventListener listener) {
        this.listener = listener;
            // The tint is computed once, from the context passed at construction time.
            this.tint = ColorStateList.valueOf(CalendarAppUtils.getThemeColor(context));
            this.dayOfWeekFormatter = DateFormats.dayOfWeekFormatter();
            this.monthFormatter = DateFormats.monthFormatter();
    }

    @Override
    public int getItemCount() {
        // A null events list gives zero rows, so nothing is bound before it is set.
        return events != null ? events.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EventViewHolder eventHolder = (EventViewHolder) holder;
        // Both branches set visibility because holders are recycled. GONE removes the date block's
        // space, while INVISIBLE keeps the icon's width.
        if(position==0){
            eventHolder.binding.loutDate.setVisibility(View.VISIBLE);
            eventHolder.binding.imgEventIcn.setVisibility(View.VISIBLE);
        }else{
            eventHolder.binding.loutDate.setVisibility(View.GONE);
            eventHolder.binding.imgEventIcn.setVisibility(View.INVISIBLE);
        }
        ViewCompat.setBackgroundTintList(eventHolder.binding.itemEventText, tint);
        eventHolder.binding.itemEventText.setText(((RealmTaskModel) events.get(position)).getTitle());
        // Builds the text as the day-of-week text, a comma and space, the day number, a space and
        // the month text. Every row builds it, though only the first row shows it.
        eventHolder.binding.dayName.setText(dayOfWeekFormatter.format(selectedDate.getDayOfWeek())+", "+selectedDate.getDayOfMonth()+" "+monthFormatter.format(selectedDate.getMonth()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemEventViewBinding binding = ListItemEventViewBinding.inflate(inflater,parent,false);
        return new EventViewHolder(binding);
    }

}
