// Stand-in for the call SDK (not served here): one search result item, holding only its name.
package com.calldorado.search.data_models;

public class Item {
    public String name;
}
