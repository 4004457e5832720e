// Stand-in for the WeChat open SDK (billing; not served by any registry): receives WeChat's answer
// to a request sent through IWXAPI.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
