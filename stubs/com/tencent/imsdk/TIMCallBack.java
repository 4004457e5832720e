// Stand-in for the Tencent IM SDK (a plain stand-in for the IM service): the answer to login/logout.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
