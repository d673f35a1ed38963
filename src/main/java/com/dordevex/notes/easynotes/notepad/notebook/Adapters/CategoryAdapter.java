/*
 * Lists CategoryModel names in a RecyclerView and reports the tapped category to an
 * OnItemClickListener. Each holder is its own click listener and looks up its category in
 * categories by the current adapter position at the moment of the click.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so later edits to it show only after a notify call.
     */
    public final List categories;
    public final CategoryAdapter.OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onCategoryClick(CategoryModel category);
    }


    public CategoryAdapter(ArrayList categories, CategoryAdapter.OnItemClickListener clickListener) {
        this.categories = categories;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.pick_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.ViewHolder holder, int position) {
        CategoryModel category = (CategoryModel) categories.get(position);
        holder.bind(category);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.categories_name_txt);
            itemView.setOnClickListener(this);

        }

        void bind(CategoryModel category) {
            nameText.setText(category.name);
        }

        @Override
        public void onClick(View view) {
            // With no listener, taps do nothing.
            if (clickListener != null) {
                int position = getAdapterPosition();
                // NO_POSITION appears while the row is being removed or a layout is pending;
                // skipping it avoids indexing the list with -1.
                if (position != RecyclerView.NO_POSITION) {
                    // Reads the list at click time, so the reported category matches the current
                    // contents even if the row was rebound.
                    clickListener.onCategoryClick((CategoryModel) categories.get(position));
                }
            }

        }


    }
}
