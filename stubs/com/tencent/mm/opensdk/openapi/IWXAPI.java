// Stand-in for the WeChat open SDK (billing; not served by any registry): sends a request to
// "WeChat", which answers unpaid (errCode -2, user cancelled) unless a test set WXAPIFactory.paid.
// The answer, which on a phone comes back through the app's pay entry activity, goes on the main
// thread to the handler given with setEventHandler.
package com.tencent.mm.opensdk.openapi;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class IWXAPI {
    private IWXAPIEventHandler eventHandler;

    public boolean registerApp(String appId) {
        return true;
    }

    public void setEventHandler(IWXAPIEventHandler handler) {
        eventHandler = handler;
    }

    public boolean sendReq(BaseReq req) {
        final BaseResp resp = new BaseResp();
        resp.errCode = WXAPIFactory.paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onResp(resp);
                }
            }
        });
        return true;
    }
}
