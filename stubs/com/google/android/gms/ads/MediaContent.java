// Stand-in for Google Mobile Ads (not served here): loads no ad; every load reports 'no fill'.
package com.google.android.gms.ads;

public interface MediaContent {

    float getAspectRatio();
}
