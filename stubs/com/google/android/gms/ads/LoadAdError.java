// Stand-in for Google Mobile Ads (not served here): loads no ad; every load reports 'no fill'.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        // Drops cause and responseInfo; Google Mobile Ads keeps them for getCause() and
        // getResponseInfo().
        super(code, message, domain);
    }
}
