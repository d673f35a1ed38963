/*
 * Shows LanguageModel entries in a single-choice list, each with a flag and a name read from
 * string resources. The selected entry gets a blue background and white text. The caller fills in
 * languages, context, selectedPosition and clickListener before the list is shown. A tap on
 * another row clears the old item's flag, sets the new one, rebinds both rows and reports the new
 * index. A tap on the row that is already selected does nothing.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.LangModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.util.List;

import unnamed.ViewInflater;

/**
 * Single-choice language list: selectedPosition must point at the item whose selected flag is true,
 * or the click handler clears the wrong row.
 */
public class LanguageAdapter  extends RecyclerView.Adapter<LanguageAdapter.ViewHolder>{

    /**
     * Raw list of LangModel, cast on each access.
     */
    public List languages;
    public Context context;
    public  int selectedPosition;
    public GetClickOnLanguageItem clickListener;


    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView nameView;
        public ImageView flagView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = ViewInflater.inflate(parent, R.layout.item_language, parent,false);
        // The child views are looked up once, here, and kept on the holder, so binding does not
        // search the view tree each time.
        ViewHolder holder = new LanguageAdapter.ViewHolder(view);
        holder.nameView = view.findViewById(R.id.content_txt);
        holder.flagView = view.findViewById(R.id.icon_flag);
        holder.container = view.findViewById(R.id.item_container);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Bind values to each item view

        if (((LangModel)languages.get(position)).selected) {
            // Each branch sets background, text colour and selected state, because a reused holder
            // keeps whatever the last bound row set.
            holder.container.setBackground(ContextCompat.getDrawable(context,R.drawable.blue_background));
            int  color = ContextCompat.getColor(context,R.color.white);
            holder.nameView.setTextColor(color);
            holder.container.setSelected(true);
        } else {
            holder.container.setBackground(ContextCompat.getDrawable(context,R.drawable.white_background));
            int  color = ContextCompat.getColor(context,R.color.blackUpdateToRed);
            holder.nameView.setTextColor(color);
            holder.container.setSelected(false);
        }
        holder.flagView.setImageResource(((LangModel)languages.get(position)).flagRes);
        // nameRes is a string resource id, so the shown name follows the app's current resource
        // language.
        String languageName = context.getResources().getString(((LangModel)languages.get(position)).nameRes);
        holder.nameView.setText(languageName);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with selectedPosition 2 and a tap on row 5, item 2 is unselected and
                // item 5 selected, rows 2 and 5 rebind, selectedPosition becomes 5 and
                // onLanguageSelected(5) is called.
                if (selectedPosition != position) {
                    ((LangModel)languages.get(selectedPosition)).selected = false;
                    notifyItemChanged(selectedPosition);
                    ((LangModel)languages.get(position)).selected = true;
                    notifyItemChanged(position);
                    selectedPosition = position;
                    clickListener.onLanguageSelected(selectedPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a place in the list, not a particular language.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so a holder is only ever reused for the same row
        // index.
        return position;
    }


    public interface GetClickOnLanguageItem{
        public void onLanguageSelected(int position);
    }
}
