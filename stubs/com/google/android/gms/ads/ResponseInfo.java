// Stand-in for Google Mobile Ads (not served here): loads no ad; every load reports 'no fill'.
// Only here because LoadAdError's constructor takes one; the stand-in always passes null.
package com.google.android.gms.ads;

public final class ResponseInfo {

    private ResponseInfo() {
    }
}
