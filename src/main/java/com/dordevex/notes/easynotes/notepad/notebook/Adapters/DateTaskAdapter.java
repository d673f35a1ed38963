/*
 * Lists the tasks passed in as a RealmResults, one title per row. Each row stores its task as the
 * view tag. A tap on the row goes to a TaskClickListener with code 1, and the menu icon opens a
 * PopupWindow offering mark done or undone and delete. A default Realm instance is opened lazily
 * when the first holder is created and is shared by later holders.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import unnamed.DetailClickListener;
import unnamed.TaskClickListener;
import unnamed.ViewInflater;

public class DateTaskAdapter extends RecyclerView.Adapter<DateTaskAdapter.ViewHolder> {
    public Realm realm;

    /**
     * Typed as a plain List, so it can hold the live RealmResults from the constructor or another
     * list assigned later.
     */
    public List items;

    public DateTaskAdapter(RealmResults results){
        // Kept without copying; a live RealmResults changes its size as the database changes.
        this.items=results;
    }

    @NonNull
    @Override
    public DateTaskAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Opened on the first view holder creation; later holders share it.
        if (realm == null) realm = Realm.getDefaultInstance();
        View view= ViewInflater.inflate(parent, R.layout.task_date_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateTaskAdapter.ViewHolder holder, int position) {
        RealmTaskModel task = (RealmTaskModel) items.get(position);
        holder.titleText.setText(task.getTitle());
        // The popup handler reads this tag at click time to find the task.
        holder.itemView.setTag(task);
    }

    @Override
    public int getItemCount() {
        return items.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_FLAG = 0;
        public final DateTaskAdapter adapter = DateTaskAdapter.this;
        public final TextView titleText;
        public final ImageView menuIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.taskDateTitleView_txt);
            menuIcon=itemView.findViewById(R.id.taskDateItemMenuBtn);
            // This looks up the same view id as menuIcon, so the listener and the popup anchor are
            // the same icon.
            ImageView moreIcon = itemView.findViewById(R.id.taskDateItemMenuBtn);
            moreIcon.setOnClickListener(v -> {
                // Create popup menu
                LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
                View popupView = inflater.inflate(R.layout.popup_menu_layout, null);
                // The last argument makes the window focusable, so a touch outside it or the back
                // key dismisses it.
                PopupWindow popupWindow = new PopupWindow(popupView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);

                TextView markComplete = popupView.findViewById(R.id.popMenuMarkAsRead);
                TextView edit = popupView.findViewById(R.id.popMenuEdit);
                TextView share = popupView.findViewById(R.id.popMenuShare);
                TextView delete = popupView.findViewById(R.id.popMenuDelete);

                // The task is read at click time, so a recycled holder acts on the task it
                // currently shows.
                RealmTaskModel task = (RealmTaskModel) itemView.getTag();

                //Setting Popup menu items
                if(task.isCompleted()){
                    markComplete.setText(R.string.task_mark_undone);
                }
                else{
                    markComplete.setText(R.string.task_mark_done);
                }

                // Both listeners get the popup window so they can close it after acting.
                // Mark-complete uses a DetailClickListener with code 2, and delete uses a
                // TaskPopupClickListener with code 1.
                markComplete.setOnClickListener(new DetailClickListener(this,task,2,popupWindow));
                delete.setOnClickListener(new TaskPopupClickListener(this,task,popupWindow,1));

                popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.popup_menu_bg));
                popupWindow.setElevation(20f);
                // The popup drops below the icon, shifted down by 20 pixels.
                popupWindow.showAsDropDown(menuIcon, 0, 20);
            });
            // Row taps use code 1 here, while AllTaskAdapter rows use code 0.
            itemView.setOnClickListener(new TaskClickListener(itemView, 1));

        }
    }
}
