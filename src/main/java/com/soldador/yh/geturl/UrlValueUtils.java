/*
 * Stores one API URL string in a private shared-preferences file. getApiUrl returns an empty
 * string until setApiUrl has been called, and apply() writes the value in the background.
 */
package com.soldador.yh.geturl;

import android.content.Context;

import com.soldador.yh.jyj_base.JYJBaseApplication;

public class UrlValueUtils {

    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";

    private static final String API_URL = "API_URL";

    public static String getApiUrl() {
        return JYJBaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).getString(API_URL, "");
    }

    public static void setApiUrl(String s) {
        JYJBaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).edit().putString(API_URL, s).apply();
    }

}
