/*
 * Holds the views of the activity_select_country layout as public final fields and offers static
 * ways to build that holder, either by inflating the layout or by binding a view that was already
 * inflated. Every inflate and bind path ends in a ViewDataBinding helper keyed by
 * R.layout.activity_select_country. The concrete subclass finds the views and passes them in
 * through the constructor. Wherever the caller gives no component, the default component from
 * DataBindingUtil fills the gap.
 */
package com.dordevex.notes.easynotes.notepad.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.R;

/**
 * The class is abstract, and ActivitySelectCountryBindingImpl is the subclass that looks up each
 * view and hands it to the constructor.
 */
public abstract class ActivitySelectCountryBinding extends ViewDataBinding {
  /**
   * This is the root view of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final ImageView llBack1;

  @NonNull
  public final ImageView llClose;

  @NonNull
  public final ImageView llSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmptyView;

  /**
   * Each view reference is stored once, and because the fields are final a binding never switches
   * to a different view after it is built. _localFieldCount goes to ViewDataBinding, which uses it
   * to size its tracking of observable fields.
   */
  public ActivitySelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, EditText etSearch, ImageView llBack, ImageView llBack1,
      ImageView llClose, ImageView llSearch, ProgressBar progress, RecyclerView recyclerView,
      RelativeLayout searchLayout, Toolbar toolbar, TextView txtEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.etSearch = etSearch;
    this.llBack = llBack;
    this.llBack1 = llBack1;
    this.llClose = llClose;
    this.llSearch = llSearch;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.txtEmptyView = txtEmptyView;
  }

  /**
   * Example: inflate(inflater) calls inflate(inflater, default component), which calls
   * inflateInternal(inflater, layout, null, false, default). The view is built with no parent and
   * is not attached to anything.
   */
  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when the parent is known, so layout params come from root; attachToRoot
   * decides whether the new view is also added to it.
   */
  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in the next method, and both pass the same layout
   * id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivitySelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_select_country.
    return (ActivitySelectCountryBinding)bind(component, view, R.layout.activity_select_country);
  }
}
