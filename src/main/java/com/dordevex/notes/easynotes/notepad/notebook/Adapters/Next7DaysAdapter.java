/*
 * Shows RealmTaskModel items by title and a short date. The caller sets tasks, which is a public
 * field. Binding parses each task's date string with the pattern "dd MMMM yyyy" in the default
 * locale and writes it back as "dd-MM".
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.ViewInflater;

public class Next7DaysAdapter extends RecyclerView.Adapter<Next7DaysAdapter.ViewHolder> {
    public List<RealmTaskModel> tasks;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewInflater.inflate(parent, R.layout.item_next7days, parent,false);
        ViewHolder holder = new ViewHolder(view);
        holder.titleView = view.findViewById(R.id.title);
        holder.dateView = view.findViewById(R.id.date);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RealmTaskModel task = tasks.get(position);
        // Set the title of the task
        holder.titleView.setText(task.getTitle());

        // Format and set the date of the task (only day and month)
        String originalDate = task.getDate();
        // Both formats use the default locale, so the stored month name must be in the device's
        // current language to parse. A two-digit day, full month name and four-digit year become
        // day and month number, such as "05-03".
        DateFormat inputFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        DateFormat outputFormat = new SimpleDateFormat("dd-MM", Locale.getDefault());


        String formattedDate = "";
        // On a ParseException the trace is printed and the date text is set to empty, so a bad
        // date shows a blank instead of ending the bind.
        try {
            formattedDate = outputFormat.format(inputFormat.parse(originalDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.dateView.setText(formattedDate);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}
