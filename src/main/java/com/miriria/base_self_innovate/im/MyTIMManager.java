/*
 * A single shared object that ends the IM session through TIMManager.
 */
package com.miriria.base_self_innovate.im;

import com.miriria.base_self_innovate.util.LogUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

public class MyTIMManager {

    private static final MyTIMManager instance = new MyTIMManager();

    public static MyTIMManager getInstance() {
        return instance;
    }

    /** Ends the IM session. */
    public void IMLogout() {
        // The logout is asynchronous and its outcome is only logged, so callers get no signal of
        // success or failure.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.d("IM logout failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtil.d("IM logout");
            }
        });
    }
}
