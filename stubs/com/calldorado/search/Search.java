// Stand-in for the call SDK (not served here): a search result; the stand-in finds no local contacts, so fromContact gives null.
package com.calldorado.search;

import android.content.Context;

import com.calldorado.search.data_models.Item;

import java.util.ArrayList;
import java.util.List;

public class Search {
    public String phoneNumber;
    public final List<Item> items = new ArrayList<>();

    /** Null: the stand-in holds no contacts to build a result from. */
    public static Search fromContact(Context context, String cleanNumber, String contactNumber, boolean local) {
        return null;
    }

    public static String getPhoneNumber(Search search) {
        return search == null ? null : search.phoneNumber;
    }

    public static boolean hasItems(Search search) {
        return search != null && !search.items.isEmpty();
    }

    @Override
    public String toString() {
        return "Search{phoneNumber=" + phoneNumber + ", items=" + items.size() + "}";
    }
}
