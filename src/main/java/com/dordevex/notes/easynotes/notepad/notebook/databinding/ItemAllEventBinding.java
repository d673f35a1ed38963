/*
 * Base data-binding class for the item_all_event layout, holding its single RecyclerView as a
 * public final field. The static inflate overloads that take no component fill in
 * DataBindingUtil's default component, and every inflate path ends in
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads wrap a view that is
 * already inflated through ViewDataBinding.bind. The data binding runtime maps the layout id to
 * the concrete subclass that is actually returned.
 */
package com.dordevex.notes.easynotes.notepad.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.R;

public abstract class ItemAllEventBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass pulls out of its mapped bindings array.
   */
  @NonNull
  public final RecyclerView rvEvent;

  public ItemAllEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEvent = rvEvent;
  }

  @NonNull
  public static ItemAllEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated subclass the data binding runtime instantiates for the
    // inflated view.
    return ViewDataBinding.<ItemAllEventBinding>inflateInternal(inflater, R.layout.item_all_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAllEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllEventBinding>inflateInternal(inflater, R.layout.item_all_event, null, false, component);
  }

  public static ItemAllEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
    return (ItemAllEventBinding)bind(component, view, R.layout.item_all_event);
  }
}
