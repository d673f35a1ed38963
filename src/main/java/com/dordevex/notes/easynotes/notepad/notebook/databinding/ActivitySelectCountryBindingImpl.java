/*
 * Concrete binding for activity_select_country: it finds eleven views by id, passes them to the
 * abstract parent and tracks whether a rebind is pending. The slot numbers in sViewsWithIds decide
 * which array element feeds each constructor argument, and slot 0 is the root. No variables or
 * observable fields are bound, so a rebind does nothing except clear the dirty flags.
 */
package com.dordevex.notes.easynotes.notepad.notebook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.R;

public class ActivitySelectCountryBindingImpl extends ActivitySelectCountryBinding {

    /**
     * This is null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slot in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.llBack1, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.llClose, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.txtEmptyView, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    /**
     * These are the dirty bits, and they start with every bit set. The constructor's invalidateAll
     * then sets them to one bit, so a rebind is pending as soon as construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an array of 11 slots, with the root at 0 and one view for each id in
     * sViewsWithIds at slots 1 through 10.
     */
    public ActivitySelectCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds; for example, etSearch takes bindings[6]
        // because R.id.etSearch maps to 6. Passing 0 local fields tells the parent that no
        // observables are tracked.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (EditText) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[10]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[9]
            );
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write happens inside the lock so that hasPendingBindings and executeBindings
        // see it; requestRebind is called outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and only executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind and this
        // reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        // This only clears the flags, since there are no expressions that write values into the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
