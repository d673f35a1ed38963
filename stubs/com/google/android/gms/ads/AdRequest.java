// Stand-in for Google Mobile Ads (not served here): loads no ad; every load reports 'no fill'.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
