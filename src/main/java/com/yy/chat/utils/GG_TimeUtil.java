/*
 * Formats epoch milliseconds with the given SimpleDateFormat pattern in the default time zone.
 */
package com.yy.chat.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GG_TimeUtil {

    public static String longToString(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
