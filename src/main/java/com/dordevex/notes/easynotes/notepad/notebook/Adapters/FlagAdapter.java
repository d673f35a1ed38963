/*
 * Shows a list of ImageItem drawables and reports which row was tapped. The caller must set the
 * public fields images and imageClickListener before the list is shown. Binding casts each element
 * to ImageItem and shows its imageRes. A tap anywhere on a row calls onImageClick with that row's
 * current adapter position.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.ImageItem;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.util.List;

import unnamed.ViewInflater;

public class FlagAdapter extends RecyclerView.Adapter<FlagAdapter.ViewHolder> {
    /**
     * Raw list: every element must be an ImageItem, or onBindViewHolder throws ClassCastException.
     */
    public List images;
    public OnImageClickListener imageClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            // The holder listens on the whole row, so a tap outside the image still counts.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            int position = getAdapterPosition();
            // NO_POSITION is returned while a row is being removed or before layout has settled,
            // so such taps are dropped. imageClickListener is called without a null check, so it
            // must be set first.
            if (position != RecyclerView.NO_POSITION) {
                imageClickListener.onImageClick(position);
            }
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.image_item, parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageItem imageItem = (ImageItem) images.get(position);
        holder.imageView.setImageResource(imageItem.imageRes);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public  interface OnImageClickListener {
        void onImageClick(int position);
    }

}
