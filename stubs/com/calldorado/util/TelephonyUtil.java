// Stand-in for the call SDK (not served here): number normalising; it keeps a leading '+' and the digits, and knows no country codes.
package com.calldorado.util;

import android.content.Context;

public class TelephonyUtil {
    /** Returns {normalised number, country code}; the country code is always "". */
    public static String[] normalizeNumber(Context context, String number) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (Character.isDigit(c) || (c == '+' && sb.length() == 0)) {
                sb.append(c);
            }
        }
        return new String[]{sb.toString(), ""};
    }
}
