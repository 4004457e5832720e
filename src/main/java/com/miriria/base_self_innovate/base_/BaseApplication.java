/*
 * Keeps the running Application in a static field from onCreate, so code without a Context, such
 * as AppUtil's preferences, can reach it.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Application;

public class BaseApplication extends Application {

    private static BaseApplication INSTANCE;

    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
    }
}
