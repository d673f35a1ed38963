// Stand-in for the call SDK (not served here): a phone number handed to a manual search.
package com.calldorado.search.manual_search;

public class CDOPhoneNumber {
    public final String phoneNumber;

    public CDOPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
