// Stand-in for the call SDK (not served here): the manual-search callback, holding only the failure call CalldoradoHelper makes.
package com.calldorado.search.manual_search;

public interface CDOSearchProcessListener {
    void onSearchFailed(String error);
}
