/*
 * Resolves data binding objects for three layouts: a layout resource id maps to a local constant,
 * then the root view's tag, which must read "layout/<name>_0", picks the binding class to build. A
 * reverse table maps those tags back to resource ids, and another names four binding variable ids.
 * Layouts from the base adapters library and the calldorado module go to the mappers listed as
 * dependencies.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordevex.notes.easynotes.notepad.notebook.databinding.ActivitySelectCountryBindingImpl;
import com.dordevex.notes.easynotes.notepad.notebook.databinding.ItemAllEventBindingImpl;
import com.dordevex.notes.easynotes.notepad.notebook.databinding.ListItemEventViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray returns 0 for a missing key, and 0 is read below
   * as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 1;

  private static final int LAYOUT_ITEMALLEVENT = 2;

  private static final int LAYOUT_LISTITEMEVENTVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_event, LAYOUT_ITEMALLEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event_view, LAYOUT_LISTITEMEVENTVIEW);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException and a mismatched tag throws IllegalArgumentException
      // naming the tag received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
          if ("layout/activity_select_country_0".equals(tag)) {
            return new ActivitySelectCountryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLEVENT: {
          if ("layout/item_all_event_0".equals(tag)) {
            return new ItemAllEventBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_all_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEVENTVIEW: {
          if ("layout/list_item_event_view_0".equals(tag)) {
            return new ListItemEventViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_event_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for null or empty arrays and for every layout id, after throwing if a known
   * layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/item_all_event_0" to R.layout.item_all_event; null or unknown tags
   * give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For example 3 gives "onClickClass"; ids outside 0 to 3 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A new list and new mapper instances are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calldorado.android.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "includingz");
      sKeys.put(2, "includus");
      sKeys.put(3, "onClickClass");
    }
  }

  /**
   * Each tag here must match the exact string compared in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      sKeys.put("layout/item_all_event_0", R.layout.item_all_event);
      sKeys.put("layout/list_item_event_view_0", R.layout.list_item_event_view);
    }
  }
}
