/*
 * Base data-binding class for the list_item_event_view layout, exposing its nine id-bearing views
 * as public final fields. The constructor only stores the views the subclass hands in, in the
 * parameter order the subclass reads them from its bindings array. The static inflate overloads
 * supply DataBindingUtil's default component where none is given and reach
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads wrap an already inflated
 * view the same way through ViewDataBinding.bind.
 */
package com.dordevex.notes.easynotes.notepad.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordevex.notes.easynotes.notepad.notebook.R;

public abstract class ListItemEventViewBinding extends ViewDataBinding {
  /**
   * Comes from slot 6 of the mapped bindings; the other fields likewise come from the slots listed
   * in the subclass's id table.
   */
  @NonNull
  public final TextView bgLineColor;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final ImageView imgEventIcn;

  @NonNull
  public final TextView itemEventText;

  /**
   * Comes from slot 1, the lowest id slot; slot 0 is the root layout, which has no field here.
   */
  @NonNull
  public final LinearLayout loutDate;

  @NonNull
  public final LinearLayout loutMain;

  @NonNull
  public final LinearLayout taskDetails;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStarTime;

  public ListItemEventViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgLineColor, TextView dayName, ImageView imgEventIcn, TextView itemEventText,
      LinearLayout loutDate, LinearLayout loutMain, LinearLayout taskDetails, TextView txtEndTime,
      TextView txtStarTime) {
    // Each view reference is assigned exactly once here; the fields are final, so they cannot be
    // rebound after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLineColor = bgLineColor;
    this.dayName = dayName;
    this.imgEventIcn = imgEventIcn;
    this.itemEventText = itemEventText;
    this.loutDate = loutDate;
    this.loutMain = loutMain;
    this.taskDetails = taskDetails;
    this.txtEndTime = txtEndTime;
    this.txtStarTime = txtStarTime;
  }

  @NonNull
  public static ListItemEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated subclass the data binding runtime builds for the
    // inflated view.
    return ViewDataBinding.<ListItemEventViewBinding>inflateInternal(inflater, R.layout.list_item_event_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the root to a parent
    // itself.
    return ViewDataBinding.<ListItemEventViewBinding>inflateInternal(inflater, R.layout.list_item_event_view, null, false, component);
  }

  public static ListItemEventViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEventViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the library's bind to this layout's type.
    return (ListItemEventViewBinding)bind(component, view, R.layout.list_item_event_view);
  }
}
