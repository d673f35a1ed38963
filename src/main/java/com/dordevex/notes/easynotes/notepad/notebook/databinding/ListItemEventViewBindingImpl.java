/*
 * Concrete binding for list_item_event_view with no bound variables: it finds the layout's views
 * once and afterwards only tracks a dirty flag. The static sViewsWithIds table gives each view id
 * a slot from 1 to 9. mapBindings fills a 10-slot array in which slot 0 is the root
 * RelativeLayout, and the private constructor passes slots 1 to 9 to the base class in its field
 * order. invalidateAll, hasPendingBindings and executeBindings set, test and clear the flag.
 */
package com.dordevex.notes.easynotes.notepad.notebook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordevex.notes.easynotes.notepad.notebook.R;

public class ListItemEventViewBindingImpl extends ListItemEventViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every slot here must stay below the 10 passed to mapBindings; binding a new view means
        // adding an entry and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loutDate, 1);
        sViewsWithIds.put(R.id.dayName, 2);
        sViewsWithIds.put(R.id.taskDetails, 3);
        sViewsWithIds.put(R.id.loutMain, 4);
        sViewsWithIds.put(R.id.imgEventIcn, 5);
        sViewsWithIds.put(R.id.bgLineColor, 6);
        sViewsWithIds.put(R.id.itemEventText, 7);
        sViewsWithIds.put(R.id.txtStarTime, 8);
        sViewsWithIds.put(R.id.txtEndTime, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Begins with all bits set, so the binding is pending before the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListItemEventViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 10 gives the root in slot 0 plus the nine ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListItemEventViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bgLineColor comes first
        // from slot 6, and txtStarTime comes last from slot 8.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root; its inflation tag is cleared before setRootTag stores this binding
        // on it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is ignored and true is returned anyway.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so executing bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
}
