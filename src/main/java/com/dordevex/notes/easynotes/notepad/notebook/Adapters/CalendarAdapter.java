/*
 * Shows one month as a grid of day cells. days holds each cell's text, with blank cells as empty
 * strings. Tapping a cell moves selectedPosition, redraws the old and new cells, and passes the
 * day to OnItemListener, padded to two digits. On bind, the selected cell gets a ring and white
 * text while the others get brown text. If month is the current month and year, the cell whose
 * number equals today's day gets the today background, which is drawn over any selection.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.time.LocalDate;
import java.util.ArrayList;

import unnamed.ViewInflater;

public class CalendarAdapter extends RecyclerView.Adapter <CalendarAdapter.CalendarViewHolder>{

    public final ArrayList days;
    public final OnItemListener listener;
    /**
     * A value of -1 means no cell is selected yet; it is shared by every holder through the outer
     * instance.
     */
    public int selectedPosition=-1;
    public final LocalDate month;

    public CalendarAdapter(ArrayList days, OnItemListener listener, LocalDate month) {
        this.days = days;
        this.listener = listener;
        this.month = month ;
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.calender_cell,parent,false);

        return new CalendarViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarAdapter.CalendarViewHolder holder, int position) {
        // Elements must be Strings, since they are cast here and again when searching for today.
        holder.dayText.setText((CharSequence) days.get(position));
        if(position==selectedPosition){
            holder.dayText.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.selected_day_ring));
            holder.dayText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),android.R.color.white));
        }
        else{
            // Holders are recycled, so the unselected branch must clear the ring and color that an
            // earlier bind may have set.
            holder.dayText.setBackground(null);
            holder.dayText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.brown));

        }

        // Highlight today's cell when the shown month is the current one
            int day = LocalDate.now().getDayOfMonth();
            // Recomputed on every bind by scanning all of days, and it stays -1 when another month
            // is shown. For example, if today is the 7th and days starts with three empty strings
            // followed by "1" to "7", today becomes 9.
            int today = -1;
            if (LocalDate.now().getMonthValue() == month.getMonthValue() && LocalDate.now().getYear() == month.getYear()) {
                for (int i = 0; i < days.size(); i++) {
                    String dayStr = (String) days.get(i);
                    // The emptiness check keeps parseInt away from blank cells, which would throw
                    // NumberFormatException.
                    if (!dayStr.isEmpty() && Integer.parseInt(dayStr) == day) {
                        today = i;
                        break;
                    }
                }
            }

            // This runs after the selection styling, so today's look overrides the ring when both
            // apply to one cell.
            if (position == today) {
                holder.dayText.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.today_img));
                holder.dayText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), android.R.color.white));
            }
        }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView dayText;
        public final OnItemListener listener;

        public CalendarViewHolder(@NonNull View itemView, OnItemListener listener) {
            super(itemView);
           dayText =  itemView.findViewById(R.id.cellDayTextView_txt);
           this.listener = listener;
           itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v){
            final int position = getAdapterPosition();
            if(position != RecyclerView.NO_POSITION){
                // The old value is saved before being overwritten so that both the previously
                // selected cell and the new one are rebound.
                int previousPosition = selectedPosition ;
                selectedPosition = position ;
                notifyItemChanged(previousPosition);
                notifyItemChanged(selectedPosition);
                // The text is read from the view, not from days. "7" becomes "07", "12" passes
                // unchanged, and an empty cell sends an empty string.
                String dayString = (String) dayText.getText();
                if (dayString.length() == 1) {
                    dayString = "0" + dayString;  // Format single digit days with leading zero
                }
                listener.onDaySelected(dayString);
                Log.d("onItem",dayString);
                Log.d("onItem", (String) dayText.getText());
            }
        }

    }
    public interface OnItemListener{
        void onDaySelected(String selectedDay);
    }
}
