// Stand-in for the WeChat open SDK (billing; not served by any registry): WeChat's answer to a
// request; errCode 0 ok, -2 user cancelled.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
}
