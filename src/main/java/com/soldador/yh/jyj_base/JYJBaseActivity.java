package com.soldador.yh.jyj_base;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.soldador.yh.geturl.GetUrlUtils;
import com.soldador.yh.geturl.UrlValueUtils;

public class JYJBaseActivity extends BaseActivity {

    public interface RequestListener {
        void success();

        void fail();
    }

    /** How many times the launch screen's launch call has failed. */
    protected int checkUrlTimes;

    /**
     * Looks the API address up at a, then b (GetUrlUtils), stores it for the network layer and
     * answers on the main thread.
     */
    public void checkUrl(String a, String b, RequestListener listener) {
        GetUrlUtils.checkUrl(a, b, new GetUrlUtils.GetUrlListener() {
            @Override
            public void success(String url) {
                UrlValueUtils.setApiUrl(url);
                runOnUiThread(listener::success);
            }

            @Override
            public void fali() {
                runOnUiThread(listener::fail);
            }
        });
    }
}
