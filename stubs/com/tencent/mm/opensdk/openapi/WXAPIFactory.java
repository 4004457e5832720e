// Stand-in for the WeChat open SDK (billing; not served by any registry): makes the IWXAPI for an
// app id. paid is the stand-in's one switch: false (unpaid) unless a test sets it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    /** Test switch only: true makes WeChat Pay answer paid (errCode 0). */
    public static boolean paid = false;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI();
    }
}
