// Stand-in for the call SDK (not served here): a phone contact, holding only its name.
package com.calldorado.search.data_models;

public class Contact {
    public String name;
}
