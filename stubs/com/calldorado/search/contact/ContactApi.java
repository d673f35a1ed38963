// Stand-in for the call SDK (not served here): the contact lookup; it holds no contacts and finds none.
package com.calldorado.search.contact;

import android.content.Context;

import com.calldorado.search.data_models.Contact;

public class ContactApi {
    private static final ContactApi INSTANCE = new ContactApi();

    public static ContactApi getInstance() {
        return INSTANCE;
    }

    public void refreshContacts(Context context, boolean force, String caller) {
    }

    public Contact findContact(Context context, String phoneNumber) {
        return null;
    }
}
